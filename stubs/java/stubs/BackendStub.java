/*
 * Stand-in for the app's backend server, which can't be had here (stubs/ only, never part of the app).
 * An HTTP server on 127.0.0.1 (port 18089, or -Dstub.port) serving the endpoints the app calls from
 * in-memory state seeded from stubs/data/seed.json (or -Dstub.seed). Sign-in codes are written to the
 * log as "[stub] sign-in code for +380...: 1234" and are readable in-process through lastCode(phone).
 * Run alone: java -cp <classes>:<gson.jar> stubs.BackendStub (from the project directory).
 */
package stubs;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubs.Store.obj;

/**
 * Requests reach the shared Store one at a time. ensureStarted builds one Store and one Api and
 * binds the server once per JVM. After that, every request goes through handle. It gathers the
 * method, path, decoded query, the Authorization and Geo-Position headers and the body into an
 * Api.Req. It reads the body as form text or as a JSON object, then calls Api.dispatch while
 * holding the Store's lock. Bad JSON and values of the wrong kind become 400 replies with a type;
 * other runtime errors become 500. Each request also resets Store.base from its Host header, so
 * image and payment links point where the client connected. png builds a 64 by 64 one-colour PNG
 * per name and caches it, taking the colour from the name's hash.
 */
public final class BackendStub {

    private static String url;
    private static Store store;
    private static Api api;
    private static final boolean LOG_REQUESTS = Boolean.getBoolean("stub.log");
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private BackendStub() {
    }

    public static void main(String[] args) throws Exception {
        System.out.println("[stub] backend stand-in listening on " + ensureStarted());
        Thread.currentThread().join();
    }

    /** Starts the stand-in once per JVM and returns its base URL, e.g. http://127.0.0.1:18089/. */
    public static synchronized String ensureStarted() {
        if (url != null) return url;
        int port = Integer.getInteger("stub.port", 18089);
        try {
            store = new Store(Path.of(System.getProperty("stub.seed", "stubs/data/seed.json")));
            api = new Api(store);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.createContext("/", BackendStub::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-http");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread so that the server's own thread is a daemon too and never
            // keeps a test or launcher JVM alive.
            Thread starter = new Thread(server::start, "stub-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in could not start on 127.0.0.1:" + port + " (working directory "
                    + Path.of("").toAbsolutePath() + "): " + e, e);
        }
        url = "http://127.0.0.1:" + port + "/";
        return url;
    }

    /** The sign-in code last made for a phone (any format, e.g. "+380501112233"), or null. */
    public static String lastCode(String phone) {
        Store s = store;
        if (s == null) return null;
        synchronized (s) {
            return s.codes.get(Store.digits(phone));
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Api.Req r = new Api.Req();
            r.method = exchange.getRequestMethod().toUpperCase();
            r.path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.isEmpty()) continue;
                    r.query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            r.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            r.geo = exchange.getRequestHeaders().getFirst("Geo-Position");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = exchange.getRequestHeaders().getFirst("Host");
            Api.Reply reply;
            synchronized (store) {
                store.base = "http://" + (host == null ? "127.0.0.1:" + exchange.getLocalAddress().getPort() : host) + "/";
                try {
                    // a web page's form (the payment page) comes as fields, the app's requests as JSON
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) r.form = body;
                    else if (!body.isBlank()) r.body = JsonParser.parseString(body).getAsJsonObject();
                    try {
                        reply = api.dispatch(r);
                    } catch (NumberFormatException | ClassCastException | IllegalStateException | UnsupportedOperationException e) {
                        // a value of the wrong kind in the request, e.g. text where an id belongs
                        System.out.println("[stub] " + r.method + " " + r.path + ": bad value: " + e);
                        reply = Api.Reply.json(400, obj("type", "VALUE_INVALID"));
                    }
                } catch (com.google.gson.JsonParseException | IllegalStateException e) {
                    reply = Api.Reply.json(400, obj("type", "INVALID_JSON"));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Api.Reply.json(500, obj("type", "SERVER_ERROR"));
                }
            }
            if (LOG_REQUESTS || reply.status() >= 500) {
                System.out.println("[stub] " + r.method + " " + r.path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + reply.status());
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), reply.bytes().length == 0 ? -1 : reply.bytes().length);
            exchange.getResponseBody().write(reply.bytes());
        }
    }

    /** A plain one-colour PNG for any image name (the seed names images; there is no art). */
    static byte[] png(String name) {
        return IMAGES.computeIfAbsent(name, n -> {
            int[] palette = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};
            int rgb = palette[Math.floorMod(n.hashCode(), palette.length)];
            int size = 64;
            byte[] raw = new byte[size * (1 + size * 3)];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int at = y * (1 + size * 3) + 1 + x * 3;
                    raw[at] = (byte) (rgb >> 16);
                    raw[at + 1] = (byte) (rgb >> 8);
                    raw[at + 2] = (byte) rgb;
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) packed.write(buffer, 0, deflater.deflate(buffer));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        });
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        writeInt(out, data.length);
        out.writeBytes(head);
        out.writeBytes(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
