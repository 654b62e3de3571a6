package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game's server, app.service.example:9448 (stubs/hosts points that name at this
 * machine): customer service, the server's time, the activity page, and the paths that ZPActivity
 * asks, each answering JSON. It keeps the players' prop counts for the rank in memory.
 */
public final class GameServer {
    private static HttpServer server;
    private static final Map<String, Integer> propCounts = new ConcurrentHashMap<>();
    private static final Map<String, Integer> giftCodes = Map.of("GIFT2026", 3, "NEWYEAR", 5);
    private static final Map<String, String> probabilities =
            Map.of("ZP", "30,25,20,15,10", "ZD", "50,30,20", "SJ", "40,40,20", "DJ", "60,30,10");

    /** Starts the server once; a second start while it listens does nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9448), 0);
        } catch (IOException e) {
            return; // already listening, started by another class loader of this JVM
        }
        server.createContext("/", GameServer::answer);
        server.start();
    }

    /** Stops the server, so that requests get no answer, until start is called again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String imsi = q.getOrDefault("imsi", "");
        String body;
        switch (exchange.getRequestURI().getPath()) {
            case "/getMillisecond.php":
                body = String.valueOf(System.currentTimeMillis() / 1000);
                break;
            case "/complain/link.php":
                body = q.getOrDefault("ChannelID", "").isEmpty() ? "{\"status\":0}"
                        : "{\"status\":1,\"phone\":\"4001234567\",\"QQ\":\"123456789\",\"email\":\"service@game.example\"}";
                break;
            case "/allAct/index.php":
                body = "<html><body>活动 " + q.get("ProID") + "</body></html>";
                break;
            case "/zp/status.php":
                body = "{\"progress\":\"" + probabilities.getOrDefault(q.get("type"), "") + "\"}";
                break;
            case "/zp/prop.php":
                propCounts.put(imsi, Integer.parseInt(q.get("cnt")));
                body = "{\"status\":1}";
                break;
            case "/zp/rank.php":
                Integer mine = propCounts.get(imsi);
                long ahead = propCounts.values().stream().filter(c -> mine != null && c > mine).count();
                body = "{\"rank\":" + (mine == null ? 0 : ahead + 1) + "}";
                break;
            case "/zp/award.php":
            case "/zp/exchange.php":
                body = "{\"status\":" + (imsi.isEmpty() ? 0 : 1) + "}";
                break;
            case "/zp/code.php":
                Integer id = giftCodes.get(q.get("cdkey"));
                body = "{\"status\":" + (id == null ? 0 : 1) + ",\"id\":" + (id == null ? 0 : id) + "}";
                break;
            case "/zp/feedback.php":
                boolean ok = !q.getOrDefault("qq", "").isEmpty() && !q.getOrDefault("text", "").isEmpty();
                body = "{\"status\":" + (ok ? 1 : 0) + "}";
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }
}
