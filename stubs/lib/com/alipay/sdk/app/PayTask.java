// Stand-in for the Alipay client SDK (com.alipay.sdk, billing: not available here): payV2 answers
// unpaid ("6001", cancelled by the user). Only test code can make it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set only by tests: payV2 then answers paid and notifies the merchant as the provider would. */
    static boolean paidForTests;

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order. orderInfo is an &-joined key=value string with URL-encoded values. Blocks
     * (callers run it off the main thread). Answers resultStatus, memo and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (!paidForTests) {
            answer.put("resultStatus", "6001");
            answer.put("memo", "用户中途取消");
            answer.put("result", "");
            return answer;
        }
        Map<String, String> order = parse(orderInfo);
        String notifyUrl = order.get("notify_url");
        String outTradeNo = order.get("out_trade_no");
        if (outTradeNo == null && order.get("biz_content") != null) {
            try {
                outTradeNo = new JSONObject(order.get("biz_content")).optString("out_trade_no", null);
            } catch (JSONException e) {
                outTradeNo = null;
            }
        }
        if (notifyUrl != null && outTradeNo != null) {
            notifyMerchant(notifyUrl, outTradeNo);
        }
        answer.put("resultStatus", "9000");
        answer.put("memo", "");
        answer.put("result", outTradeNo == null ? "" : "{\"out_trade_no\":" + JSONObject.quote(outTradeNo) + "}");
        return answer;
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        if (orderInfo == null) {
            return order;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        return order;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POSTs out_trade_no and trade_status=TRADE_SUCCESS (form-encoded) to the merchant's notify_url. */
    private static void notifyMerchant(String notifyUrl, String outTradeNo) {
        try {
            byte[] body = ("out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8")
                    + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    Log.w("PayTask", "notify_url answered HTTP " + code);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("PayTask", "notify_url failed: " + e);
        }
    }
}
