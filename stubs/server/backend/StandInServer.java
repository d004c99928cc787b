package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which cannot be had: one HTTP server on 127.0.0.1 (a free port)
 * that serves every host the app names (the host setting points them all here). Each request is
 * routed by the {@code method} query parameter of the RPC-style {@code I/?method=...} and
 * {@code api/?method=...} endpoints, else by its REST path, to the handler an {@link Area}
 * registered (a route "folder/*" takes every path under the folder); the answer is the app's
 * envelope: {@code code}, {@code code_str}, {@code info}, {@code token}, {@code url}. The data a
 * run gives it comes from a JSON data file. An area of the app adds its endpoints as one class
 * implementing {@link Area}, listed in {@link #areas}.
 */
public final class StandInServer {

    /** The endpoint groups, one class per area. */
    private static List<Area> areas(Data data) {
        Pictures pictures = new Pictures();
        Captcha captcha = new Captcha(data);
        Accounts accounts = new Accounts(data, captcha, pictures);
        Social social = new Social(data, accounts, pictures);
        accounts.social = social;
        Money money = new Money(data, accounts);
        return List.of(accounts, new Shell(data, pictures), new Scores(data), new Numbers(data), social,
                new Home(data, social), new Lottery(data), new Matches(data, money), captcha, money, pictures);
    }

    private static final Gson GSON = new GsonBuilder().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private volatile Map<String, Handler> routes;
    private volatile Map<Class<?>, Area> areaByClass;
    private volatile Sessions sessions;
    private volatile String maintenanceTips;
    private volatile String maintenanceUrl;

    private StandInServer(Data data) throws IOException {
        load(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** The areas, their state and the sessions made afresh from the data. */
    private void load(Data data) {
        Map<String, Handler> newRoutes = new HashMap<>();
        Map<Class<?>, Area> newAreas = new HashMap<>();
        for (Area area : areas(data)) {
            area.register(newRoutes);
            newAreas.put(area.getClass(), area);
        }
        sessions = new Sessions();
        areaByClass = newAreas;
        routes = newRoutes;
        Data.Maintenance maintenance = data.maintenance();
        maintenance(maintenance == null ? null : maintenance.tips, maintenance == null ? null : maintenance.url);
    }

    /** Forgets all that was stored and starts again from the given data file, on the same port. */
    public void reset(Path dataFile) throws IOException {
        load(Data.load(dataFile));
    }

    /** Starts a server on a free loopback port with the data of the given file (null: no data). */
    public static StandInServer start(Path dataFile) throws IOException {
        return new StandInServer(Data.load(dataFile));
    }

    /** The base the host setting is set to, e.g. http://127.0.0.1:34567. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The area of the given class, for a run's own checks (e.g. the SMS code a phone got). */
    public <T extends Area> T area(Class<T> type) {
        return type.cast(areaByClass.get(type));
    }

    /** While set, every request is answered with the maintenance code, these tips and this page. */
    public void maintenance(String tips, String url) {
        maintenanceTips = tips;
        maintenanceUrl = url;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        try {
            Call call = new Call(exchange, sessions);
            if (maintenanceTips != null) {
                throw new Reply(Reply.MAINTENANCE, maintenanceTips).url(maintenanceUrl);
            }
            Handler handler = routes.get(call.route());
            if (handler == null && call.route().contains("/")) {
                // a route registered as "folder/*" answers for each path under it
                handler = routes.get(call.route().substring(0, call.route().lastIndexOf('/')) + "/*");
            }
            if (handler == null) {
                status = 404;
                throw new Reply(404, "no such method: " + call.route());
            }
            Object info = handler.handle(call);
            if (info instanceof Raw) {
                send(exchange, status, ((Raw) info).type, ((Raw) info).body);
                return;
            }
            envelope.put("code", 0);
            envelope.put("code_str", "");
            envelope.put("info", info);
            if (call.issuedToken() != null) {
                envelope.put("token", call.issuedToken());
            }
        } catch (Reply reply) {
            envelope.put("code", reply.code);
            envelope.put("code_str", reply.getMessage());
            if (reply.url != null) {
                envelope.put("url", reply.url);
            }
        }
        send(exchange, status, "application/json; charset=utf-8",
                GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Answers one request: returns the envelope's info, or throws a {@link Reply} with a code. */
    public interface Handler {
        Object handle(Call call) throws Reply;
    }
}
