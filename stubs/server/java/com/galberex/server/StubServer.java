package com.galberex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's back end (not to be had here): an HTTP server on 127.0.0.1 answering
 * the DevMvpService paths that the app's jobs call, with {status, msg, data} as the presenters
 * parse it. It keeps its own state (State) and prints the SMS codes it issues to its log.
 * Each part of the app registers its paths in its own *Routes class.
 * Run alone: java ... com.galberex.server.StubServer [port]
 */
public class StubServer {

    /** A request: its method, path and the query and form parameters together. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Req(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The logged-in user the token names, or a Fail with status -2 (the app goes to log-in). */
        public State.User user(State state) {
            State.User u = state.userByToken(get("token"));
            if (u == null) throw new Fail(-2, "请重新登录");
            return u;
        }
    }

    /** Answers a request with the data part of the reply; throws Fail for a non-zero status. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply with a non-zero status (or 0 for a refused check) and its message, without data. */
    public static class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    /** The URL query of the latest request on each path (what a proxy or server log would keep). */
    public final Map<String, String> queries = new ConcurrentHashMap<>();
    private HttpServer http;
    /** The Zichan part's paths, whose coin records other parts' trades write too. */
    ZichanRoutes zichan;

    public StubServer() {
        new CoreRoutes(this).register();
        new AccountRoutes(this).register();
        new PersonalServicesRoutes(this).register();
        new CaifuRoutes(this).register();
        new FundRoutes(this).register();
        new JiedianRoutes(this).register();
        new WalletHomeRoutes(this).register();
        (zichan = new ZichanRoutes(this)).register();
    }

    /** Registers a path (without the leading slash), for any HTTP method. */
    public void on(String path, Handler handler) {
        if (routes.put(path, handler) != null) log("WARNING: path registered twice, the later one answers: " + path);
    }

    /** The data that the handler registered for the path gives for the request (another part's answer). */
    public Object answer(String path, Req req) throws Exception {
        return routes.get(path).handle(req);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl());
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void log(String line) {
        System.out.println("[stub-server] " + line);
        System.out.flush();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        queries.put(path, String.valueOf(ex.getRequestURI().getRawQuery()));
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        JSONObject reply = new JSONObject(true);
        Handler h = routes.get(path);
        if (h == null) {
            reply.put("status", 404);
            reply.put("msg", "no such path: " + path);
            reply.put("data", null);
        } else {
            try {
                Object data;
                synchronized (state) {
                    data = h.handle(new Req(ex.getRequestMethod(), path, params));
                }
                reply.put("status", 0);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (Fail f) {
                reply.put("status", f.status);
                reply.put("msg", f.getMessage());
                reply.put("data", null);
            } catch (Exception e) {
                reply.put("status", 500);
                reply.put("msg", String.valueOf(e));
                reply.put("data", null);
            }
        }
        log(ex.getRequestMethod() + " /" + path + " " + params.keySet() + " -> " + reply.get("status"));
        byte[] out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }
}
