// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import java.util.Map;

/**
 * What an api handler is and how it fails. A handler gets the request fields and returns the
 * "data" of the reply (null for the calls the app reads as BlankHttpResponse).
 */
public final class Api {

    private Api() {
    }

    public interface Handler {
        Object handle(Map<String, String> params);
    }

    /** Answered as {"code":0,"msg":message,"data":null}; the app shows the message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** Answered with HTTP 401: no token, or one that a newer login or a logout made stale. */
    public static class Unauthorized extends RuntimeException {
        public Unauthorized() {
            super("登录已失效，请重新登录");
        }
    }

    /** A field the call cannot do without. */
    public static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("参数错误：" + name);
        }
        return value.trim();
    }
}
