/*
 * A serializable class with no fields or methods, so its instances carry no data.
 */
package com.elrinex.ygjy.model;

import java.io.Serializable;

public class MixedBean implements Serializable {
}
