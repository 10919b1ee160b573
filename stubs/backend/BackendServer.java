package backend;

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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * In-memory stand-in of the app's server. Routes live under /api/ and are keyed by the path after
 * it; every reply is {"status","msg","payload"}.
 */
public final class BackendServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final int PAGE_SIZE = 20;

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(boolean open, Handler handler) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final State state;
    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;

    private BackendServer(State state) {
        this.state = state;
        Accounts.install(this);
        Social.install(this);
        Wallet.install(this);
        Info.install(this);
        Rooms.install(this);
        Gifts.install(this);
        Store.install(this);
    }

    public static BackendServer start(int port) {
        BackendServer s = new BackendServer(State.fromSeed());
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/api/", s::serve);
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        s.state.baseUrl = s.baseUrl();
        return s;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A route that needs a known token in Authorization; r.user is the caller. */
    public void route(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** A route open without a token (r.user is the token's user when one is sent, else null). */
    public void open(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        if (ex.getRequestURI().getPath().equals("/api/media")) {
            State.Media m;
            synchronized (state) {
                m = state.media(query(ex.getRequestURI().getRawQuery()).getOrDefault("id", ""));
            }
            ex.getResponseHeaders().set("Content-Type", m == null ? "text/plain" : m.type());
            ex.sendResponseHeaders(m == null ? 404 : 200, m == null ? -1 : m.bytes().length);
            try (OutputStream os = ex.getResponseBody()) {
                if (m != null) os.write(m.bytes());
            }
            return;
        }
        try {
            String path = ex.getRequestURI().getRawPath().substring("/api/".length());
            Route route = routes.get(path);
            if (route == null) throw new Fail(404, "Not found: " + path);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            Req r = new Req(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), json(body), state);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (state) {
                r.token = token;
                r.user = token == null ? null : state.userByToken(token);
                if (!route.open && r.user == null) throw new Fail(401, "Unauthenticated");
                if (!route.open && r.user.banned) throw new Fail(403, "Your account is banned");
                out = wrap(route.handler.handle(r));
            }
        } catch (Fail f) {
            code = f.http;
            out = reply(f.status, f.getMessage(), new JsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = reply(0, String.valueOf(e), new JsonObject());
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject wrap(Object result) {
        if (result instanceof Reply rp) return reply(rp.status, rp.msg, rp.payload);
        if (result instanceof Top t) {
            JsonObject o = reply(1, "Success", t.body);
            t.body.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        }
        return reply(1, "Success", result);
    }

    private static JsonObject reply(int status, String msg, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("payload", payload == null ? new JsonObject() : tree(payload));
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            try {
                v = URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
            m.put(k, v);
        }
        return m;
    }

    private static JsonObject json(String body) {
        if (body.startsWith("{")) {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        }
        return new JsonObject();
    }

    // ---- replies and JSON helpers ----

    /** Success with a message other than "Success". */
    public static Reply ok(String msg, Object payload) {
        return new Reply(1, msg, payload);
    }

    /** A 200 reply with a status other than 1 (0 = ordinary failure); the app shows msg. */
    public static Reply status(int status, String msg, Object payload) {
        return new Reply(status, msg, payload);
    }

    public static Reply fail(String msg) {
        return new Reply(0, msg, null);
    }

    public record Reply(int status, String msg, Object payload) {
    }

    /** Success whose keys are also copied to the top level beside status/msg (RewardRM reads them there). */
    public record Top(JsonObject body) {
    }

    /** Thrown anywhere in a handler: answers HTTP {@code http} with {status, msg}. */
    public static final class Fail extends RuntimeException {
        final int http, status;

        public Fail(int http, String msg) {
            this(http, 0, msg);
        }

        public Fail(int http, int status, String msg) {
            super(msg);
            this.http = http;
            this.status = status;
        }

        /** A business error the app shows as is (HTTP 420). */
        public static Fail shown(String msg) {
            return new Fail(420, msg);
        }
    }

    public static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        return GSON.toJsonTree(v);
    }

    /** obj("k1", v1, "k2", v2, ...) */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    public static <T> JsonArray arr(Collection<T> items, Function<T, ?> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(tree(f.apply(t)));
        return a;
    }

    /** {currentPage, lastPage, <listKey>: items of that page} */
    public static <T> JsonObject page(List<T> items, int page, String listKey, Function<T, ?> f) {
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(items.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        List<T> slice = new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
        return obj("currentPage", page, "lastPage", last, listKey, arr(slice, f));
    }

    /** A request: query, JSON body, the caller. Readers look in the body first, then the query. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final State st;
        public User user;
        public String token;

        Req(String method, String path, Map<String, String> query, JsonObject body, State st) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.st = st;
        }

        /** The value as text; null when absent, JSON null, empty or "null". */
        public String str(String key) {
            String v = null;
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (v == null) v = query.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public String str(String key, String def) {
            String v = str(key);
            return v == null ? def : v;
        }

        /** Like str, but URL-decoded (the app URL-encodes some free texts). */
        public String text(String key) {
            String v = str(key);
            if (v == null) return null;
            try {
                return URLDecoder.decode(v, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return v;
            }
        }

        public String need(String key) {
            String v = str(key);
            if (v == null) throw new Fail(200, key + " is required");
            return v;
        }

        public int num(String key, int def) {
            String v = str(key);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int num(String key) {
            return num(key, 0);
        }

        public int needNum(String key) {
            need(key);
            return num(key);
        }

        public boolean flag(String key) {
            String v = str(key, "0");
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        public int page() {
            return Math.max(1, num("page", 1));
        }

        public JsonElement raw(String key) {
            return body.get(key);
        }
    }

    public static JsonPrimitive s(String v) {
        return new JsonPrimitive(v == null ? "" : v);
    }
}
