package com.raldenor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in for the app's backend (the servers behind RetrofitApi's http://app.example/ and
 * http://pay.example/ base URLs, and the OSS bucket the feedback photos go to). It is not the real
 * server: it answers each endpoint the app's jobs call from the seed file stubs/backend/seed.json,
 * with the envelope the app reads (result, errcode, errmsg, data), checks logins against the seed
 * users, hands out tokens and keeps the writes in memory so that the matching reads show them. It
 * checks no signature; what it works out is listed in stubs/backend/README.md.
 *
 * From a test: {@code StandInBackend backend = StandInBackend.start(0); backend.baseUrl(); backend.stop();}
 * From a shell: {@code java com.raldenor.backend.StandInBackend [port] [seed.json]} (default port 8089,
 * or the system property backend.port; the seed file from the system property backend.seed).
 */
public class StandInBackend {

    /** The error code the app answers by going back to LoginActivity. */
    static final String TOKEN_ERROR = "30001";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** A 1x1 grey PNG, served for the seed's image URLs. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");

    private final HttpServer server;
    private final String baseUrl;
    final Store store;
    final Map<String, Handler> handlers = new HashMap<>();
    /** OSS objects (PutObject) and uploaded avatars, by path. */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    interface Handler {
        JsonElement handle(Call call) throws Fail;
    }

    /** A failure answered with result "fail" and the given errcode. */
    static class Fail extends Exception {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its form fields (body and query) and, when it carries a valid token, its user. */
    static class Call {
        final String path;
        final Map<String, String> params;
        JsonObject user;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        long num(String name) {
            try {
                return Long.parseLong(get(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private StandInBackend(int port, Path seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String seedText = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        store = new Store(JsonParser.parseString(seedText.replace("{base}", baseUrl)).getAsJsonObject());
        Handlers.register(this);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 = any free port) with the seed from {@link #seedFile()}. */
    public static StandInBackend start(int port) throws IOException {
        return start(port, seedFile());
    }

    public static StandInBackend start(int port, Path seedFile) throws IOException {
        return new StandInBackend(port, seedFile);
    }

    /** Both base URLs of the app (app and pay paths) resolve against this one, e.g. http://127.0.0.1:8089/. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Replaces what an endpoint answers with the given data (JSON), e.g. a higher min_version for the update job. */
    public void setData(String path, String json) {
        synchronized (store) {
            JsonObject spec = new JsonObject();
            spec.add("data", JsonParser.parseString(json.replace("{base}", baseUrl)));
            store.endpoints.add(normalize(path), spec);
        }
    }

    /** Forgets every write and upload: the seed's state again. */
    public void reset() {
        synchronized (store) {
            store.reset();
            objects.clear();
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The system property backend.seed, else stubs/backend/seed.json under the working directory. */
    static Path seedFile() {
        return Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        StandInBackend backend = start(port, args.length > 1 ? Paths.get(args[1]) : seedFile());
        System.out.println("Stand-in backend listening on " + backend.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getRawPath());
            String method = exchange.getRequestMethod();
            byte[] body = readAll(exchange.getRequestBody());
            if ("PUT".equals(method)) {
                objects.put(path, body);
                exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(body).toUpperCase() + "\"");
                exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(exchange, 200, "application/octet-stream", new byte[0]);
                return;
            }
            if (path.endsWith(".apk")) {
                send(exchange, 200, "application/vnd.android.package-archive",
                        "stand-in apk".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (objects.containsKey(path)) {
                send(exchange, 200, "image/jpeg", objects.get(path));
                return;
            }
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PNG);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(body, StandardCharsets.UTF_8), params);
            JsonObject envelope = answer(new Call(path, params));
            int status = "40400".equals(envelope.get("errcode").getAsString()) ? 404 : 200;
            send(exchange, status, "application/json;charset=UTF-8",
                    GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject answer(Call call) {
        synchronized (store) {
            try {
                Handler handler = handlers.get(call.path);
                JsonObject spec = store.endpoints.has(call.path) ? store.endpoints.getAsJsonObject(call.path) : null;
                if (handler == null && spec == null) {
                    throw new Fail("40400", "stand-in backend: no such endpoint " + call.path);
                }
                call.user = store.sessions.get(call.get("token"));
                boolean open = spec != null && spec.has("open") && spec.get("open").getAsBoolean();
                if (call.user == null && !open && !Handlers.OPEN.contains(call.path)) {
                    throw new Fail(TOKEN_ERROR, "登录已失效，请重新登录");
                }
                JsonElement data = handler != null ? handler.handle(call) : store.fromSpec(spec, call);
                return envelope("success", "0", "", data);
            } catch (Fail fail) {
                return envelope("fail", fail.code, fail.getMessage(), JsonNull.INSTANCE);
            }
        }
    }

    static JsonObject envelope(String result, String code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", result);
        envelope.addProperty("errcode", code);
        envelope.addProperty("errmsg", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelope;
    }

    /** Paths reach the server as Retrofit builds them: with or without a leading slash, spaces trimmed. */
    static String normalize(String rawPath) {
        String path = decode(rawPath).trim().replaceAll("/{2,}", "/");
        return path.startsWith("/") ? path : "/" + path;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                into.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            } else if (!pair.isEmpty()) {
                into.put(decode(pair), "");
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }
}
