// Stand-in for the app's API server (JDK HttpServer + Gson; state in memory, seeded from stubserver/data.json).
//
// Protocol: POST form to "/" with api=<name> and the call's parameters; answers {"state":"ok"|"fail","msg":..,"data":..}.
// Handler shape: one class per area (AccountApi, GameApi, FindApi, HomeApi), each with
//     static void register(Map<String, ApiServer.Handler> handlers, DataStore store)
// that puts one Handler per api name. A Handler gets the form parameters and returns the whole answer,
// built with ApiServer.ok(data), ApiServer.ok(msg, data) or ApiServer.fail(msg).
// The logged-in user (if any) comes as uid + token: store.user(params) finds it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {
    public interface Handler {
        JsonObject handle(Map<String, String> params);
    }

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static final AtomicInteger requests = new AtomicInteger();

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        DataStore store = new DataStore();
        Map<String, Handler> handlers = new HashMap<>();
        AccountApi.register(handlers, store);
        GameApi.register(handlers, store);
        FindApi.register(handlers, store);
        HomeApi.register(handlers, store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> answer(ex, handlers));
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Number of api calls answered so far. */
    public static int requests() {
        return requests.get();
    }

    public static JsonObject ok(Object data) {
        return ok("", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return reply("ok", msg, data);
    }

    public static JsonObject fail(String msg) {
        return reply("fail", msg, null);
    }

    private static JsonObject reply(String state, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static void answer(HttpExchange ex, Map<String, Handler> handlers) throws IOException {
        JsonObject reply;
        requests.incrementAndGet();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            params.putAll(parse(body));
            Handler h = handlers.get(params.get("api"));
            synchronized (ApiServer.class) {
                reply = h == null ? fail("未知接口: " + params.get("api")) : h.handle(params);
            }
        } catch (RuntimeException e) {
            reply = fail("服务器错误: " + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> m = new HashMap<>();
        if (form == null || form.isEmpty()) return m;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
