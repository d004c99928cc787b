package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's websocket push server, on a free loopback port. A client subscribes
 * with "cachesub:&lt;token&gt;:android" and receives the messages kept for its token; it acknowledges
 * each with "feedmsg:&lt;token&gt;:&lt;msgId&gt;:android", and an unacknowledged message is sent again at
 * its next subscription.
 */
public final class PushServer extends WebSocketServer {

    private final Map<String, WebSocket> subscribers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> pending = new ConcurrentHashMap<>();
    private final List<String> acks = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private PushServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    public static PushServer begin() throws InterruptedException {
        PushServer server = new PushServer();
        server.setReuseAddr(true);
        server.start();
        server.started.await(10, TimeUnit.SECONDS);
        return server;
    }

    /** The address the app's wsurl setting is given. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/broad";
    }

    /** Keeps a message (JSON with a msgId) for the token and sends it if the token is subscribed. */
    public void push(String token, String msgId, String json) {
        pending.computeIfAbsent(token, t -> new ConcurrentHashMap<>()).put(msgId, json);
        WebSocket socket = subscribers.get(token);
        if (socket != null && socket.isOpen()) {
            socket.send(json);
        }
    }

    /** The acknowledgements received, as "token:msgId". */
    public List<String> acks() {
        return acks;
    }

    public boolean subscribed(String token) {
        WebSocket socket = subscribers.get(token);
        return socket != null && socket.isOpen();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String[] parts = message.split(":");
        if (parts.length == 3 && "cachesub".equals(parts[0])) {
            subscribers.put(parts[1], conn);
            pending.getOrDefault(parts[1], Map.of()).values().forEach(conn::send);
        } else if (parts.length == 4 && "feedmsg".equals(parts[0])) {
            acks.add(parts[1] + ":" + parts[2]);
            Map<String, String> kept = pending.get(parts[1]);
            if (kept != null) {
                kept.remove(parts[2]);
            }
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscribers.values().remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
