package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend server, which can't be had: a small HTTP server on this machine
 * (127.0.0.1) answering the app's requests from the data folder and from what each request sends.
 * <ul>
 * <li>POST {@code /asg-portal/portal/client/{code}}: JSON params in the body, the caller in the
 * {@code datas} header (plain JSON: the app's debug mode sends nothing encrypted). Answer
 * {@code {"code":0,"msg":"","timestamp":…,"data":{…}}}; failures carry a non-zero code and a msg
 * (9 no user yet, 400 malformed body or missing param, 404 unknown code).</li>
 * <li>POST {@code /asg-portal/console/uploadfile}: multipart files, answered with their addresses,
 * served back from {@code /asg-portal/console/file/}.</li>
 * <li>GET {@code /huodong/client/**}: the H5 pages under the data folder's {@code huodong/}.</li>
 * <li>POST {@code /api/v2/series} and {@code /api/v2/materials}: the ad layer's server; the
 * series of the slots {@code data/ad/slots.json} lists (AdSeries), "no ad" for any other.</li>
 * </ul>
 * Run: {@code mvn -B -q compile exec:java [-Dexec.args="PORT DATA_DIR"]}; in-process:
 * {@link #start(int)} (port 0 takes a free port), {@link #port()}, {@link #stop()}.
 */
public final class LocalServer {
    public static final int DEFAULT_PORT = 18080;
    public static final Path DEFAULT_DATA = Path.of("stubs", "server", "data");
    private static final String CLIENT = "/asg-portal/portal/client/";
    private static final String FILES = "/asg-portal/console/file/";
    private static final String PAGES = "/huodong/client/";
    /** The books' covers: the catalogue's books without a cover of their own show data/covers/cover.png; the pop-ups show popup.png. */
    static final String COVERS = "/covers/";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    final ServerData data;
    /** The paths of the ad layer's requests, in order (what the layer asked for). */
    public final java.util.List<String> adRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Codes codes;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private LocalServer(HttpServer http, ServerData data) {
        this.http = http;
        this.data = data;
        this.codes = new Codes(data);
    }

    public static LocalServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static LocalServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer s = new LocalServer(http, new ServerData(dataDir));
        http.createContext(CLIENT, s::client);
        http.createContext("/asg-portal/console/uploadfile", s::upload);
        http.createContext(FILES, s::file);
        http.createContext(PAGES, s::page);
        http.createContext(COVERS, s::cover);
        http.createContext("/api/v2/", s::ad);
        http.createContext(StartCodes.DOWNLOADS, StartCodes::download);
        http.createContext(OldCodes.PATH, new OldCodes(s.data)::handle);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LocalServer s = start(port, args.length > 1 ? Path.of(args[1]) : DEFAULT_DATA);
        System.out.println("Local server on http://127.0.0.1:" + s.port() + " (data " + s.data.dir + ")");
    }

    private void client(HttpExchange ex) throws IOException {
        String code = ex.getRequestURI().getPath().substring(CLIENT.length());
        JsonObject out, who = null;
        try {
            JsonObject head = object(ex.getRequestHeaders().getFirst("datas"));
            if (head == null) head = new JsonObject();
            JsonObject params = object(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (params == null) throw new Codes.ApiError(400, "request body is not a JSON object");
            synchronized (data) {
                StartCodes.refuseClosed(data.findUser(head));
                out = envelope(0, "", codes.answer(code, new Codes.Call(params, head, data.findUser(head))));
                who = data.findUser(head);
                StartCodes.account(out, head, who);
            }
        } catch (Codes.ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        }
        if (who != null) out.addProperty("userId", ServerData.str(who, "userId"));
        send(ex, 200, "application/json; charset=utf-8", bytes(ex, out.toString()));
    }

    /** The JSON object in the text; empty text is an empty object, anything else not an object is null. */
    private static JsonObject object(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("timestamp", System.currentTimeMillis());
        o.add("data", data);
        return o;
    }

    /** Multipart upload (each part one file): keeps the files, answers {"addresses":[…]} in part order. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        byte[] body = ex.getRequestBody().readAllBytes();
        JsonArray addresses = new JsonArray();
        if (b >= 0) {
            byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int next = indexOf(body, sep, at + sep.length);
                int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at) + 4;
                if (next < 0 || start < 4 || start > next) break;
                String headers = new String(body, at, start - at, StandardCharsets.UTF_8);
                String name = headers.replaceAll("(?s).*filename=\"(?:[^\"]*/)?([^\"/]*)\".*", "$1");
                String id = UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                uploads.put(id, Arrays.copyOfRange(body, start, next - 2));
                addresses.add("{base}" + FILES + id);
                at = next;
            }
        }
        JsonObject out = addresses.isEmpty() ? envelope(400, "no file in upload", null) : envelope(0, "", new JsonObject());
        if (!addresses.isEmpty()) out.getAsJsonObject("data").add("addresses", addresses);
        send(ex, 200, "application/json; charset=utf-8", bytes(ex, out.toString()));
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void file(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring(FILES.length());
        byte[] f = uploads.get(id);
        if (f == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, id.endsWith(".png") ? "image/png" : id.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", f);
    }

    /** H5 pages from the data folder's huodong/, e.g. /huodong/client/app_agreement/agreement.html. */
    private void page(HttpExchange ex) throws IOException {
        Path root = data.dir.resolve("huodong").toAbsolutePath().normalize();
        Path f = root.resolve(ex.getRequestURI().getPath().substring(PAGES.length())).normalize();
        if (f.startsWith(root) && Files.isRegularFile(f)) {
            send(ex, 200, "text/html; charset=utf-8", bytes(ex, Files.readString(f, StandardCharsets.UTF_8)));
        } else {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>Page not found</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A cover image from the data folder's covers/, e.g. /covers/cover.png. */
    private void cover(HttpExchange ex) throws IOException {
        Path root = data.dir.resolve("covers").toAbsolutePath().normalize();
        Path f = root.resolve(ex.getRequestURI().getPath().substring(COVERS.length())).normalize();
        if (f.startsWith(root) && Files.isRegularFile(f)) send(ex, 200, "image/png", Files.readAllBytes(f));
        else send(ex, 404, "text/plain", "no such cover".getBytes(StandardCharsets.UTF_8));
    }

    /** The ad layer's series (AdSeries fills the slots its data lists) and materials (none: every other slot is unfilled). */
    private void ad(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        adRequests.add(path);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!path.equals("/api/v2/series") && !path.equals("/api/v2/materials")) {
            send(ex, 404, "text/plain", "unknown ad path".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject filled;
        try {
            filled = path.equals("/api/v2/series") ? AdSeries.answer(data, body) : null;
        } catch (Exception e) {
            filled = null;
        }
        JsonObject out = filled == null ? envelope(70000, "no ad", null) : envelope(0, "", filled);
        out.addProperty("sid", UUID.randomUUID().toString());
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The text with {base} put as this server's address as the caller reached it. */
    private byte[] bytes(HttpExchange ex, String text) {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        return text.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
