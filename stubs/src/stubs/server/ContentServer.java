// The app's content server, as a local stand-in: the app reads backgrounds, event videos, event
// notifications, the holiday list and the theme store from BaseActivity.getBaseUrl() (system
// property "lich365.content.url"). This small HTTP server serves the files under
// stubs/server/content/ on 127.0.0.1 only, on port 18365 (the default URL; "lich365.content.port"
// if set, 0 = any free port) or, if that port is taken, a free one, and points "lich365.content.url"
// at itself. It calls out nowhere. A folder answers with its index.html.
//
// The files hold links under the default base http://127.0.0.1:18365/; a .json or .html file is
// served with the server's own base in their place. The fields the app decrypts (AESUtils) are kept
// plain here and encrypted as served: "data" of background/background_*.json and "theme" of
// store_theme.json, AES/CBC/PKCS5 + Base64 with the app's key and vector.
//
// ContentServer.start() before the app starts (idempotent, also across class loaders: a server
// already answering at "lich365.content.url" is reused); ContentServer.stop() to shut it. The
// content folder is "lich365.content.dir" if set, else stubs/server/content under the working
// directory or one of its parents.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ContentServer {
    public static final String URL_PROPERTY = "lich365.content.url";
    public static final String DIR_PROPERTY = "lich365.content.dir";
    public static final String PORT_PROPERTY = "lich365.content.port";
    public static final int DEFAULT_PORT = 18365;
    private static final String DEFAULT_URL = "http://127.0.0.1:" + DEFAULT_PORT + "/";
    // The app's key and vector of the encrypted server fields (BaseActivity.getKey/getVector).
    private static final String KEY = "lich365.pelvaro.net/assets/key32";
    private static final String VECTOR = "lich365-iv-16byt";

    private static HttpServer server;
    private static ExecutorService executor;

    private ContentServer() {
    }

    /** Starts the server if none is running and returns the base URL ("http://127.0.0.1:PORT/"). */
    public static synchronized String start() {
        if (server != null) {
            return System.getProperty(URL_PROPERTY);
        }
        String current = System.getProperty(URL_PROPERTY);
        if (current != null && answers(current)) {
            return current;
        }
        Path root = contentRoot();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer s;
        try {
            try {
                s = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT)), 0);
            } catch (BindException taken) {
                s = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the content server", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lich365-content-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        String url = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        s.createContext("/", exchange -> serve(exchange, root, url));
        s.start();
        server = s;
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    static Path contentRoot() {
        String configured = System.getProperty(DIR_PROPERTY);
        if (configured != null) {
            return new File(configured).toPath().toAbsolutePath().normalize();
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/server/content");
            if (candidate.isDirectory()) {
                return candidate.toPath().normalize();
            }
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("stubs/server/content not found from " + System.getProperty("user.dir")
                + "; set -D" + DIR_PROPERTY);
    }

    private static void serve(HttpExchange exchange, Path root, String base) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                send(exchange, 405, null, "text/plain");
                return;
            }
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8.name());
            Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (Files.isDirectory(file)) {
                file = file.resolve("index.html");
            }
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 404, null, "text/plain");
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json") || name.endsWith(".html")) {
                body = served(new String(body, StandardCharsets.UTF_8), name, base).getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, 200, "HEAD".equals(method) ? null : body, contentType(file.getFileName().toString()),
                    body.length);
        } finally {
            exchange.close();
        }
    }

    /** A text file as served: the server's own base for the default one, then its encrypted field encrypted. */
    private static String served(String text, String name, String base) {
        text = text.replace(DEFAULT_URL, base);
        String field = name.equals("store_theme.json") ? "theme" : name.startsWith("background_") ? "data" : null;
        if (field == null) {
            return text;
        }
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        json.addProperty(field, encrypt(json.get(field).toString()));
        return json.toString();
    }

    private static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(VECTOR.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        send(exchange, code, body, type, body == null ? 0 : body.length);
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type, long length)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.getResponseHeaders().set("Content-Length", Long.toString(code == 200 ? length : 0));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    /** True when something answers HTTP at the given base URL, which must be a loopback address. */
    private static boolean answers(String baseUrl) {
        try {
            URL url = new URL(baseUrl);
            if (!InetAddress.getByName(url.getHost()).isLoopbackAddress()) {
                return false;
            }
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(500);
            conn.setReadTimeout(500);
            conn.getResponseCode();
            conn.disconnect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
