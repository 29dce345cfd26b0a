/*
 * Backend stand-in (the app's real backend, update server and WeChat sign-in server cannot be had):
 * a small HTTP server on this machine (JDK com.sun.net.httpserver + Gson) that answers the app's
 * ApiService, UpdateService and WechatService paths from in-memory State, and serves the images,
 * uploads and APK file it hands out, and the file server's images (AppConfig.getFileUrl).
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Runs an HTTP server on the loopback address and parses each request into a Req: query fields,
 * url-encoded or multipart body fields, lower-cased headers and uploaded files. It then routes the
 * request. Image paths get a generated PNG, cached per path. Upload paths return bytes held in
 * State. Download paths return a generated archive. All other paths go to Api while holding the
 * lock on State. A null Api result becomes a bare 404, an HttpErr becomes its code with a
 * {code,msg} JSON body, and any other object is written as JSON. Any other failure gives a 500
 * with no body.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: its path (no leading slash), query and form/multipart fields, headers, uploaded files. */
    static class Req {
        String method, path;
        final Map<String, String> p = new HashMap<>(), h = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        String str(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int num(String k) { try { return Integer.parseInt(str(k)); } catch (NumberFormatException e) { return 0; } }
        long lng(String k) { try { return Long.parseLong(str(k)); } catch (NumberFormatException e) { return 0; } }
        String header(String k) { return h.get(k.toLowerCase()); }
    }
    static class Part { String filename, type; byte[] data; }
    /** A reply other than JSON, or with another HTTP code. */
    static class Raw {
        final int code; final String type; final byte[] body; final String location;
        Raw(int code, String type, byte[] body, String location) { this.code = code; this.type = type; this.body = body; this.location = location; }
        static Raw text(String s) { return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8), null); }
    }
    /** Answers with an HTTP error code and {code,msg}, which the app's ExceptionHandler reads. */
    static class HttpErr extends RuntimeException {
        final int code;
        HttpErr(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State state;
    private final Api api;
    private final String base;
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
    private byte[] apk;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = State.load(GSON, base);
        api = new Api(state, base);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public State state() { return state; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = start(port);
        System.out.println("[backend] stand-in running at " + s.baseUrl());
    }

    private void exchange(HttpExchange ex) {
        try {
            Req r = read(ex);
            Object out;
            try {
                out = route(r);
            } catch (HttpErr e) {
                out = new Raw(e.code, "application/json; charset=utf-8", GSON.toJson(Api.m("code", e.code, "msg", e.getMessage())).getBytes(StandardCharsets.UTF_8), null);
            }
            Raw raw = out instanceof Raw ? (Raw) out
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8), null);
            ex.getResponseHeaders().set("Content-Type", raw.type);
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
            boolean head = "HEAD".equals(r.method);
            ex.sendResponseHeaders(raw.code, head || raw.body.length == 0 ? -1 : raw.body.length);
            if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
        } catch (Throwable t) {
            t.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private Object route(Req r) {
        String p = r.path;
        // Every image path gets a single-colour 96x96 PNG whose colour comes from the path's hash,
        // so the reply never holds real picture content.
        if (p.startsWith("img/") || p.startsWith("ddk/icon/") || p.startsWith("ddk/qrcode/")) return new Raw(200, "image/png", pngs.computeIfAbsent(p, BackendServer::png), null);
        if (p.startsWith("upload/")) {
            byte[] b;
            synchronized (state) { b = state.uploads.get(p.substring(7)); }
            if (b == null) throw new HttpErr(404, "找不到服务");
            return new Raw(200, p.endsWith(".png") ? "image/png" : "image/jpeg", b, null);
        }
        if (p.startsWith("download/")) return new Raw(200, "application/vnd.android.package-archive", apk(), null);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        Object out;
        synchronized (state) { out = p.startsWith("s/") || p.startsWith("goods/") ? api.linkPage(p) : api.call(p, r); }
        // an unknown path gets a bare 404, as a web server answers it
        return out != null ? out : new Raw(404, "text/plain", new byte[0], null);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        for (Map.Entry<String, java.util.List<String>> e : ex.getRequestHeaders().entrySet())
            if (!e.getValue().isEmpty()) r.h.put(e.getKey().toLowerCase(), e.getValue().get(0));
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = r.header("content-type") == null ? "" : r.header("content-type");
        if (type.startsWith("multipart/")) multipart(body, type, r);
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), r.p);
        Map<String, String> shown = new HashMap<>(r.p);
        shown.replaceAll((k, v) -> k.startsWith("password") || k.equals("secret") ? "***" : v);
        System.out.println("[backend] " + r.method + " /" + r.path + " " + shown);
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            try {
                into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) { }
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\""),
            FILE = Pattern.compile("(?i)filename=\"([^\"]*)\""), CTYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    static void multipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int hdrEnd = indexOf(body, crlf2, start);
            int next = hdrEnd < 0 ? -1 : indexOf(body, delim, hdrEnd + 4);
            if (next < 0) break;
            String hdr = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher n = NAME.matcher(hdr), f = FILE.matcher(hdr), c = CTYPE.matcher(hdr);
            if (n.find()) {
                if (f.find()) {
                    Part part = new Part();
                    part.filename = f.group(1);
                    part.type = c.find() ? c.group(1) : "application/octet-stream";
                    part.data = data;
                    r.files.put(n.group(1), part);
                } else r.p.put(n.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 96x96 PNG of one light colour picked from the name. */
    static byte[] png(String name) {
        int hash = name.hashCode(), w = 96;
        int r = 150 + (hash & 0x5f), g = 150 + ((hash >> 8) & 0x5f), b = 150 + ((hash >> 16) & 0x5f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < w; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) { z.write(r); z.write(g); z.write(b); }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w); ih.writeInt(w); ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length); d.write(t); d.write(data); d.writeInt((int) crc.getValue());
    }

    /** An APK-shaped zip (manifest text plus filler bytes), big enough for the download progress to move. */
    private synchronized byte[] apk() {
        // The archive has a plain-text manifest, random filler where dex code would be, and no
        // signature, so Android cannot install it as a package; it only gives a download something
        // to fetch.
        if (apk == null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write(("<manifest package=\"com.galrator.xiaoxiake\" versionCode=\"" + state.app.versionCode
                            + "\" versionName=\"" + state.app.versionName + "\"/>").getBytes(StandardCharsets.UTF_8));
                    zip.putNextEntry(new ZipEntry("classes.dex"));
                    byte[] filler = new byte[256 * 1024];
                    new Random(7).nextBytes(filler);
                    zip.write(filler);
                }
                apk = out.toByteArray();
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return apk;
    }
}
