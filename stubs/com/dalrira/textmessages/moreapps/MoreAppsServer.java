package com.dalrira.textmessages.moreapps;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * Stand-in for the more-apps API server (a fixed address that can't be reached here): a local HTTP server on
 * 127.0.0.1 and a free port that answers {@code POST <base>/index.php} with the form field {@code account_name},
 * as MoreDataApiSms.getMoreList sends it, with {@code {"MESSAGE", "STATUS", "DATA": [{appIcon, appName,
 * appDescription, appBanner, appLink}]}} (MoreAppSms). The apps come from a JSON data file, an object that maps each
 * account name to its list of apps; it is read on every request. STATUS is 1 with the account's apps, 0 with an
 * empty list for an unknown or missing account. Point the client at it with the system property moreapps.url.
 */
public final class MoreAppsServer implements AutoCloseable {
    /** The data file of {@link #start()}: the file named by the system property moreapps.data, else this resource. */
    public static final String DEFAULT_DATA = "/moreapps/moreapps.json";

    private final HttpServer server;
    private final URL data;

    private MoreAppsServer(URL data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static MoreAppsServer start() throws IOException {
        String file = System.getProperty("moreapps.data");
        URL data = file != null ? Paths.get(file).toUri().toURL() : MoreAppsServer.class.getResource(DEFAULT_DATA);
        if (data == null) {
            throw new IOException("no more-apps data file: set moreapps.data or ship " + DEFAULT_DATA);
        }
        return new MoreAppsServer(data);
    }

    public static MoreAppsServer start(URL data) throws IOException {
        return new MoreAppsServer(data);
    }

    /** The base URL to give the client (ends with "/", as Retrofit requires). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/moreapps/api/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().endsWith("/index.php")) {
                send(exchange, 404, reply("not found", 0, new JsonArray()));
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, reply("POST only", 0, new JsonArray()));
            } else {
                String account = formField(exchange.getRequestBody(), "account_name");
                JsonElement apps = account == null ? null : accounts().get(account);
                if (apps != null && apps.isJsonArray()) {
                    send(exchange, 200, reply("success", 1, apps.getAsJsonArray()));
                } else {
                    send(exchange, 200, reply("no apps for account_name " + account, 0, new JsonArray()));
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 500, reply(String.valueOf(e.getMessage()), 0, new JsonArray()));
        } finally {
            exchange.close();
        }
    }

    private JsonObject accounts() throws IOException {
        try (Reader in = new InputStreamReader(data.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static String formField(InputStream body, String name) throws IOException {
        String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static JsonObject reply(String message, int status, JsonArray apps) {
        JsonObject o = new JsonObject();
        o.addProperty("MESSAGE", message);
        o.addProperty("STATUS", status);
        o.add("DATA", apps);
        return o;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
