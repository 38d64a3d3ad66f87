/*
 * Stand-in for the shop's back end, which cannot be had here (a whole shop would outgrow all its
 * callers). It serves a JSON data file on loopback: the file maps an endpoint name (the last path
 * segment) to its stored value, and a few generic rules answer requests from it:
 * - a stored {"status":N,"msg":..} answers that status;
 * - addFriends adds the user (from "userInfo") with the request's id to the friends list,
 *   deleteFriends and refuseCollect remove the element with that id from the friends and collect
 *   lists;
 * - a request with "page" slices the one array field of the stored object, 10 to a page, after
 *   keeping only elements that match the request's other parameters they carry ("filter": any
 *   field equal to it);
 * - a request with a parameter ending in "Id" against a stored array answers the element whose id
 *   equals it;
 * - else the stored value. An unknown endpoint answers status 260.
 * Replies are {"status":256,"msg":"yes","data":..}.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {
    private static final int PAGE_SIZE = 10;
    private static HttpServer server;
    private static JsonObject data;

    /** Arguments: port (8765), data file (stubs/shop.json). */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : "stubs/shop.json");
        System.out.println("shop server on port " + server.getAddress().getPort());
    }

    public static synchronized void start(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ShopServer::handle);
        server.start();
    }

    /** Not under the class lock: stopping waits for the handler, which may be waiting for that lock. */
    public static void stop() {
        HttpServer running;
        synchronized (ShopServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject reply;
        synchronized (ShopServer.class) {
            reply = answer(path.substring(path.lastIndexOf('/') + 1), params);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject answer(String name, Map<String, String> params) {
        JsonElement stored = data.get(name);
        String id = null;
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().endsWith("Id")) {
                id = param.getValue();
            }
        }
        if (stored != null && stored.isJsonObject() && stored.getAsJsonObject().has("status")) {
            JsonObject status = stored.getAsJsonObject();
            return reply(status.get("status").getAsInt(), status.has("msg") ? status.get("msg").getAsString() : "", null);
        }
        switch (name) {
            case "addFriends":
                JsonElement user = find(data.getAsJsonArray("userInfo"), id);
                if (user == null) {
                    return reply(260, "no user " + id, null);
                }
                listOf("getFriendsList").add(user);
                return reply(256, "yes", null);
            case "deleteFriends":
                return remove(listOf("getFriendsList"), id);
            case "refuseCollect":
                return remove(listOf("getCollectList"), id);
        }
        if (stored == null) {
            return reply(260, "unknown endpoint " + name, null);
        }
        if (params.containsKey("page")) {
            return page(stored.getAsJsonObject(), params);
        }
        if (stored.isJsonArray() && id != null) {
            JsonElement element = find(stored.getAsJsonArray(), id);
            return element == null ? reply(260, "no " + name + " " + id, null) : reply(256, "yes", element);
        }
        return reply(256, "yes", stored);
    }

    private static JsonObject page(JsonObject stored, Map<String, String> params) {
        String field = arrayField(stored);
        JsonArray kept = new JsonArray();
        for (JsonElement element : stored.getAsJsonArray(field)) {
            if (matches(element.getAsJsonObject(), params)) {
                kept.add(element);
            }
        }
        int page = Integer.parseInt(params.get("page"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, kept.size()); i++) {
            slice.add(kept.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("pageSize", PAGE_SIZE);
        result.addProperty("totalRecords", kept.size());
        result.add(field, slice);
        return reply(256, "yes", result);
    }

    private static boolean matches(JsonObject element, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equals("filter")) {
                boolean any = false;
                for (Map.Entry<String, JsonElement> field : element.entrySet()) {
                    any |= field.getValue().isJsonPrimitive() && field.getValue().getAsString().equals(param.getValue());
                }
                if (!any) {
                    return false;
                }
            } else if (!param.getKey().equals("page") && element.has(param.getKey())
                    && !element.get(param.getKey()).getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static JsonArray listOf(String name) {
        JsonObject stored = data.getAsJsonObject(name);
        return stored.getAsJsonArray(arrayField(stored));
    }

    private static String arrayField(JsonObject stored) {
        for (Map.Entry<String, JsonElement> field : stored.entrySet()) {
            if (field.getValue().isJsonArray()) {
                return field.getKey();
            }
        }
        throw new IllegalStateException("no list in " + stored);
    }

    private static JsonElement find(JsonArray array, String id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element;
            }
        }
        return null;
    }

    private static JsonObject remove(JsonArray array, String id) {
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("id").getAsString().equals(id)) {
                it.remove();
                return reply(256, "yes", null);
            }
        }
        return reply(260, "no " + id, null);
    }

    private static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
