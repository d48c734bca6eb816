package com.elrinex.ygjy.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request bean into the form fields of a call.
 */
public class JsonUtil {

    /**
     * One entry per field of the object's class and its superclasses (BaseReq's token included),
     * keyed by the field name, with String.valueOf of the value. Static, transient and synthetic
     * fields and null values are left out. A field of a subclass wins over a superclass field of
     * the same name.
     */
    public static Map<String, String> object2Map(Object object) {
        Map<String, String> map = new LinkedHashMap<>();
        if (object == null) {
            return map;
        }
        for (Class<?> cls = object.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read field " + field, e);
                }
                if (value != null) {
                    map.put(field.getName(), String.valueOf(value));
                }
            }
        }
        return map;
    }
}
