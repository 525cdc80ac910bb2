/*
 * Serves loopback HTTP through one root context: anything but a POST to a path ending in
 * /api/queryConfigByKey gets a 404 with no body. Otherwise the form body's key is looked up in the
 * JSON file, and a match puts closeAd and obj, copied as they stand, into a code-200 reply. A
 * missing key field also gets code 0, still with HTTP status 200.
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's config server, which is not here: answers
 * POST .../api/queryConfigByKey with form field key as {code, msg, closeAd, obj}, from a JSON file
 * that maps each key to its closeAd and obj (read again for every request). An unknown key gets
 * code 0. Arguments: port (0 for any free one) and the file; it listens on loopback only.
 */
public class ConfigServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("config server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, Path configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, configs));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path configs) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String key = form(new String(readAll(exchange), StandardCharsets.UTF_8)).get("key");
        JsonObject config;
        try (Reader reader = Files.newBufferedReader(configs, StandardCharsets.UTF_8)) {
            config = key == null ? null : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(key);
        }
        JsonObject reply = new JsonObject();
        if (config == null) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", "no config for key " + key);
        } else {
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("closeAd", config.get("closeAd"));
            reply.add("obj", config.get("obj"));
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }
}
