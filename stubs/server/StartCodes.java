package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): what the start path adds
 * to it. The account fields every answer carries (the bridge's HTTP interceptor reads them), the
 * closed-account answer (code -1000), the teenager-mode codes and the update APK download.
 */
final class StartCodes {
    private StartCodes() {
    }

    static final int CODE_LOGOUT = -1000;

    /** The app's update packages, made by this server: GET /download/{name}.apk. */
    static final String DOWNLOADS = "/download/";

    static void register(Codes codes, ServerData d) {
        JsonObject splash = read(d, "start/splash.json");
        // 1001 also hands the cold start's splash-ad operation (its ad slot and wait), which the app caches
        // for its next start.
        Codes.Code init = codes.codes.get("1001");
        codes.codes.put("1001", c -> {
            JsonObject out = init.answer(c).getAsJsonObject();
            out.add("openScreenOpera", splash.get("openScreenOpera").deepCopy());
            return out;
        });
    }

    private static JsonObject read(ServerData d, String name) {
        try {
            return JsonParser.parseString(Files.readString(d.dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A request from a closed account is answered with the logout code and nothing else runs. */
    static void refuseClosed(JsonObject caller) throws Codes.ApiError {
        if (caller != null && num(caller, "closed", 0) == 1) {
            throw new Codes.ApiError(CODE_LOGOUT, "account closed, log in again");
        }
    }

    /**
     * The caller's account as every answer carries it: the channel the user is attributed to (the
     * first one the app sent, unless the user's data names another), the device id seen at the
     * first request, when the channel last changed, when the account was attributed, the end of a
     * free-reading period, and whether the session token the app sent has expired (the user holds
     * another one now), with that token and the account as it stands without it.
     */
    static void account(JsonObject out, JsonObject head, JsonObject u) {
        if (u == null) return;
        if (str(u, "chid").isEmpty() && !str(head, "channelCode").isEmpty()) u.addProperty("chid", str(head, "channelCode"));
        if (str(u, "mchid").isEmpty() && !str(head, "mchid").isEmpty()) u.addProperty("mchid", str(head, "mchid"));
        if (!str(u, "chid").isEmpty()) out.addProperty("chid", str(u, "chid"));
        if (!str(u, "mchid").isEmpty()) out.addProperty("mchid", str(u, "mchid"));
        if (u.has("changeChidDate")) out.addProperty("changeChidDate", num(u, "changeChidDate", 0));
        out.addProperty("attributeTime", num(u, "attributeTime", num(u, "createdAt", 0)));
        if (u.has("freeReadEndDate")) out.addProperty("freeReadEndDate", num(u, "freeReadEndDate", 0));
        String sent = str(head, "token");
        boolean expired = !sent.isEmpty() && !sent.equals(str(u, "token"));
        out.addProperty("isExpire", expired ? 1 : 0);
        if (expired) {
            out.addProperty("expireToken", sent);
            JsonObject info = Codes.userInfo(u);
            out.add("userInfoVo", info);
        }
    }

    /** The update package the 1112 answer names: a zip made here, holding the version it stands for. */
    static void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(DOWNLOADS.length());
        byte[] body;
        int status = 200;
        if (!name.matches("[\\w.-]+\\.apk")) {
            status = 404;
            body = "no such package".getBytes(StandardCharsets.UTF_8);
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nPackage: " + name + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            body = bytes.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/vnd.android.package-archive" : "text/plain");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
