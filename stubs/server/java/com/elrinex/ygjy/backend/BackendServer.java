// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend on 127.0.0.1 at the port of the app's base_url setting, one per JVM.
 * "POST /api/<name>" runs the handler registered under <name> with the form fields (and query
 * parameters) and answers the envelope {"code":1,"msg":...,"data":...}; "PUT /uploads/<name>"
 * stores a file and "GET /uploads/<name>" serves it; "GET /api/Web/info?id=N" serves the page N of
 * home.json's pages as HTML.
 */
public class BackendServer {
    private static final String CONFIG = "src/main/res/values/config.xml";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static BackendServer instance;

    private final Map<String, Api.Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Store store;
    private final HomeApi home;
    private final int port;
    private final HttpServer server;
    private final ExecutorService pool;

    /** Starts the backend, or returns the one this JVM already runs. */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer(configuredPort(), readSeed());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** The backend this JVM runs, or null. */
    public static synchronized BackendServer running() {
        return instance;
    }

    /** Runs the backend alone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        System.out.println("Backend stand-in listening on " + backend.url(""));
        Thread.currentThread().join();
    }

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.port = port;
        store = new Store(seed);
        new AccountApi(store).register(this);
        new AppApi(store).register(this);
        home = new HomeApi(this);
        home.register();
        new RescueApi(this).register();
        new ShopApi(this).register();
        new WalletApi(this).register();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/uploads/", this::uploads);
        server.createContext("/images/", this::images);
        server.createContext("/api/Web/info", this::webInfo);
        server.setExecutor(pool);
        server.start();
    }

    public void stop() {
        synchronized (BackendServer.class) {
            server.stop(0);
            pool.shutdownNow();
            if (instance == this) {
                instance = null;
            }
        }
    }

    public int port() {
        return port;
    }

    public Store store() {
        return store;
    }

    /** Makes "api/<name>" run the handler. */
    public void handle(String name, Api.Handler handler) {
        handlers.put(name, handler);
    }

    /** Keeps a file and returns the address it is served at. */
    public String putUpload(String name, byte[] body) {
        uploads.put(name, body);
        return url("uploads/" + name);
    }

    private void api(HttpExchange ex) throws IOException {
        try {
            Api.Handler handler = handlers.get(ex.getRequestURI().getPath().substring("/api/".length()));
            if (handler == null) {
                reply(ex, 404, envelope(0, "接口不存在", null));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, envelope(0, "请使用 POST", null));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                params.put("file", storeMultipartFile(type, readAll(ex.getRequestBody())));
            } else {
                parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(params);
            }
            reply(ex, 200, envelope(1, "操作成功", data));
        } catch (Api.Fail e) {
            reply(ex, 200, envelope(0, e.getMessage(), null));
        } catch (Api.Unauthorized e) {
            reply(ex, 401, envelope(0, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, envelope(0, "服务器错误", null));
        }
    }

    private void uploads(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/uploads/".length());
        if ("PUT".equals(ex.getRequestMethod())) {
            putUpload(name, readAll(ex.getRequestBody()));
            reply(ex, 200, new byte[0], null);
            return;
        }
        byte[] file = uploads.get(name);
        if (!"GET".equals(ex.getRequestMethod()) || file == null) {
            reply(ex, 404, new byte[0], null);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        reply(ex, 200, file, type != null ? type : "application/octet-stream");
    }

    /** The placeholder images of the seed data (test resources, images/). */
    private void images(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        InputStream in = name.contains("/") ? null : BackendServer.class.getResourceAsStream("/images/" + name);
        if (in == null) {
            reply(ex, 404, new byte[0], null);
            return;
        }
        reply(ex, 200, readAll(in), "image/png");
    }

    /** The agreement, about and privacy pages (ids 1 to 3) and those the seed links name. */
    private void webInfo(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        String html = home.page(query.get("id"));
        if (!"GET".equals(ex.getRequestMethod()) || html == null) {
            reply(ex, 404, new byte[0], null);
            return;
        }
        reply(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** The address of a placeholder image of the seed data. */
    public String imageUrl(String name) {
        return url("images/" + name);
    }

    /** The address of a path on this backend, e.g. "api/alipay_notify". */
    public String url(String path) {
        return "http://127.0.0.1:" + port + "/" + path;
    }

    /**
     * Stores the part named "file" of a multipart body (api/commonUpload) and returns its address,
     * which the handler answers as data.
     */
    private String storeMultipartFile(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !part.contains("name=\"file\"") || !name.find()) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String file = System.currentTimeMillis() + "_" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            return putUpload(file, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        throw new Api.Fail("请选择文件");
    }

    /** A seed file of the test resources, e.g. "/home.json", as JSON. */
    public static JsonObject readJson(String resource) {
        InputStream in = BackendServer.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return GSON.toJson(body);
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        reply(ex, status, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void reply(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** All of the stream, which is then closed. */
    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** The port of base_url in the app's config.xml, read from the working directory. */
    private static int configuredPort() throws IOException {
        String xml = new String(Files.readAllBytes(Paths.get(CONFIG)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"base_url\"[^>]*>\\s*https?://[^/:<]+:(\\d+)").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("no base_url with a port in " + CONFIG);
        }
        return Integer.parseInt(m.group(1));
    }

    private static JsonObject readSeed() {
        return readJson("/seed.json");
    }
}
