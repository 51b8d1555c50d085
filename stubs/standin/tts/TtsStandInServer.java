// Stand-in for the online TTS server that app.section.core.TtsController posts to (a text2audio
// service that can't be had here). It answers the same form request (tok, tex, per, spd, aue, ...)
// with speech made from the posted text by espeak-ng (Debian package espeak-ng), or with the
// server's JSON error form. The audio is WAV PCM (the player detects it by its content); it is sent
// under the audio/mp3 content type that the client checks for.
package standin.tts;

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
import java.util.Map;

public class TtsStandInServer {
    public static final String PATH = "/text2audio";

    private final HttpServer server;

    /** Listens on 127.0.0.1; port 0 picks a free port. */
    public TtsStandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL to hand to the client as its server URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            String token = form.get("tok");
            // The client URL-encodes the text before the form encodes it again.
            String text = form.containsKey("tex") ? URLDecoder.decode(form.get("tex"), "UTF-8") : "";
            if (token == null || token.isEmpty()) {
                sendJson(exchange, 502, "token is invalid");
            } else if (text.trim().isEmpty()) {
                sendJson(exchange, 501, "text is empty");
            } else {
                byte[] audio = speak(text, parseInt(form.get("spd"), 5));
                if (audio == null) {
                    sendJson(exchange, 503, "synthesis failed");
                } else {
                    send(exchange, "audio/mp3", audio);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * WAV speech of the text; spd 0..15 as the service's speed scale. Null when it fails. The WAV
     * header leaves its sizes open, as espeak-ng writes it to a stream, so that audio the client
     * joins from several fragments plays on to its end.
     */
    static byte[] speak(String text, int spd) throws IOException {
        int wordsPerMinute = 80 + Math.max(0, Math.min(15, spd)) * 20;
        Process p = new ProcessBuilder("espeak-ng", "-v", "cmn", "-s", String.valueOf(wordsPerMinute),
                "--stdout", text).start();
        p.getErrorStream().close();
        byte[] wav = readAll(p.getInputStream());
        try {
            return p.waitFor() == 0 && wav.length > 44 ? wav : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static void sendJson(HttpExchange exchange, int errNo, String msg) throws IOException {
        String json = "{\"err_no\":" + errNo + ",\"err_msg\":\"" + msg + "\"}";
        send(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in by hand: java standin.tts.TtsStandInServer [port]. */
    public static void main(String[] args) throws IOException {
        TtsStandInServer s = new TtsStandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        s.start();
        System.out.println(s.url());
    }
}
