package backend.live;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the live module's servers: the HTTP side. MServices.php dispatches the form field
 * "method" to a registered LiveMethod; image.php draws a captcha and remembers it per imei;
 * the stats posts are accepted; /images/ are pictures, /download/app_android the module's app
 * archive and /upload/android/UPPayPluginExPro3.0.apk the UnionPay plugin's (the same placeholder). Method modules are loaded by class name when present
 * (each has {@code public static void register(LiveService s)}).
 */
public final class LiveService implements HttpHandler {
    private static final String[] MODULES = {"backend.live.RoomMethods", "backend.live.RoomFeatureMethods", "backend.live.AccountMethods",
            "backend.live.SongMethods"};

    private final Map<String, LiveMethod> methods = new ConcurrentHashMap<>();
    private final LiveServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    LiveService(LiveServer server) {
        this.server = server;
        for (String module : MODULES) {
            try {
                Class.forName(module).getMethod("register", LiveService.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // module not written
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(module, e);
            }
        }
    }

    LiveStore store() {
        return server.store;
    }

    public void add(String method, LiveMethod handler) {
        methods.put(method, handler);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> params = readParams(ex, files);
            if (path.endsWith("/MServices.php")) {
                reply(ex, 200, "application/json", dispatch(params, files).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/image.php")) {
                // the app appends its arguments to the path without "?": take imei from there too
                String imei = params.get("imei");
                int at = path.indexOf("imei=");
                if (imei == null && at >= 0) {
                    imei = path.substring(at + 5);
                }
                reply(ex, 200, "image/png", captcha(imei));
            } else if (path.startsWith("/room/") || path.startsWith("/logo/") || path.startsWith("/gift/")
                    || path.startsWith("/images/")) {
                reply(ex, 200, "image/png", picture(path));
            } else if (path.equals("/download/app_android") || path.equals("/upload/android/UPPayPluginExPro3.0.apk")) {
                reply(ex, 200, "application/vnd.android.package-archive", appArchive());
            } else if (path.endsWith(".php")) {
                // other pages (stats posts, photo.php): a method registered under the page name
                reply(ex, page(path.substring(path.lastIndexOf('/') + 1), params, files));
            } else {
                reply(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Page {
        final String type;
        final byte[] body;

        Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** A registered page answers with its bytes (image/jpeg) or its data as JSON; else {"flag":1}. */
    private Page page(String name, Map<String, String> params, Map<String, byte[]> files) {
        LiveMethod handler = methods.get(name);
        Object data = null;
        if (handler != null) {
            try {
                data = handler.call(new LiveCall(name, new JsonObject(), params.get("uid"), params.get("imei"),
                        params, files, server));
            } catch (LiveError e) {
                data = null;
            }
        }
        if (data instanceof byte[]) {
            return new Page("image/jpeg", (byte[]) data);
        }
        String json = data == null ? "{\"flag\":1}" : gson.toJson(data);
        return new Page("application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, Page page) throws IOException {
        reply(ex, page.body.length == 0 ? 404 : 200, page.type, page.body);
    }

    String dispatch(Map<String, String> params, Map<String, byte[]> files) {
        String method = params.get("method");
        JsonObject out = new JsonObject();
        out.addProperty("servertime", System.currentTimeMillis() / 1000);
        LiveMethod handler = method == null ? null : methods.get(method);
        if (handler == null) {
            out.addProperty("status", 0);
            out.addProperty("errorcode", 404);
            return out.toString();
        }
        JsonObject args = new JsonObject();
        String a = params.get("args");
        if (a != null && !a.isEmpty()) {
            try {
                // BaseProtocol URL-encodes the JSON before it is form-encoded
                args = JsonParser.parseString(URLDecoder.decode(a, "UTF-8")).getAsJsonObject();
            } catch (Exception e) {
                out.addProperty("status", 0);
                out.addProperty("errorcode", 400);
                return out.toString();
            }
        }
        LiveCall call = new LiveCall(method, args, params.get("uid"), params.get("imei"), params, files, server);
        try {
            Object data = handler.call(call);
            out.addProperty("status", 1);
            out.addProperty("errorcode", 0);
            if (data != null) {
                out.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            }
        } catch (LiveError e) {
            out.addProperty("status", 0);
            out.addProperty("errorcode", e.code);
        }
        return out.toString();
    }

    private byte[] captcha(String imei) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (server.store) {
            server.store.captchas.put(imei == null ? "" : imei, code);
        }
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
        g.drawString(code, 12, 22);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The module's app offered by the entrance screen, and the UnionPay plugin: a plain archive (no real app is built here). */
    private static byte[] appArchive() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A plain picture for the rooms', stars' and gifts' image paths: one colour from the path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> readParams(HttpExchange ex, Map<String, byte[]> files) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=")) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
