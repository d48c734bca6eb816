// Stand-in for the Tencent COS upload SDK (com.tencent.cos, not served by any registry): uploads a
// file with an HTTP PUT to <endpoint>uploads/<cosPath>, its path segments percent-encoded (the
// backend stand-in stores and serves it), and reports that URL.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CosXmlSimpleService {

    private final String mEndpoint;

    /** endpoint is a base URL ending in "/", e.g. http://127.0.0.1:38080/ */
    public CosXmlSimpleService(Context context, String endpoint) {
        mEndpoint = endpoint;
    }

    /** Uploads srcPath as cosPath on a background thread; the listener is called on that thread. */
    public void upload(final String cosPath, final String srcPath, final CosXmlResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = mEndpoint + "uploads/" + Uri.encode(cosPath, "/");
                int code;
                try {
                    code = put(url, readFile(srcPath));
                } catch (IOException e) {
                    listener.onFail("upload failed: " + e);
                    return;
                }
                if (code >= 200 && code < 300) {
                    CosXmlResult result = new CosXmlResult();
                    result.httpCode = code;
                    result.accessUrl = url;
                    listener.onSuccess(result);
                } else {
                    listener.onFail("upload failed: HTTP " + code);
                }
            }
        }, "cos-upload").start();
    }

    private static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    private static int put(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
