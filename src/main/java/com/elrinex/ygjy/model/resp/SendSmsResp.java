/*
 * A serializable response type with no fields, so a reply mapped to it exposes nothing to read.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

public class SendSmsResp implements Serializable {
}
