package server;

import static server.ServerData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the older protocol the older
 * classes speak. One address ({@link #PATH}) takes every call: POST {@code ?call=N} with the body
 * {@code {"pub":{…common…},"pri":{…call's own…}}}; the answer is {@code {"retCode":0,"retMsg":"","pri":{…}}}
 * (retCode non-zero and no pri on failure). The caller is the user that pub's userId names, else the
 * one of its device (utdid), as the app's own codes find it.
 */
final class OldCodes {

    static final String PATH = "/call";

    /** A failed call, answered with its retCode and retMsg. */
    static final class CallError extends Exception {
        final int code;

        CallError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Call {
        JsonObject answer(JsonObject pub, JsonObject pri) throws CallError;
    }

    private final ServerData d;
    private final Map<String, Call> calls = new HashMap<>();

    OldCodes(ServerData d) {
        this.d = d;
        calls.put("101", this::deviceInfo);
        OldSinglesCodes.register(calls, d, this::caller);
        OldReaderCodes.register(calls, d);
        OldReaderCodes2.register(calls, d);
        OldMiscCodes.register(d, calls, this::caller);
        OldStoreCodes.register(calls, d);
        OldBaseCodes.register(calls, this::caller);
        OldShelfCodes.register(calls, d);
        OldMainCodes.register(calls, d);
        OldPayCodes2.register(calls, d, this::caller);
        OldOrderCodes.register(calls, d, this::caller);
        OldLotOrderCodes.register(calls, d, this::caller);
        OldQuitCodes.register(calls, d);
        OldFeedbackCodes.register(calls, this::caller);
        OldRightsCodes.register(calls, d, this::caller);
        OldPersonCodes3.register(calls, this::caller);
        OldPayCodes3.register(calls, this::caller);
        OldDetailCodes.register(calls, d);
        OldScreensCodes.register(calls, d, this::caller);
        OldCouponCodes.register(calls, d, this::caller);
        OldNewUserGiftCodes.register(calls, d, this::caller);
        OldUserRightsCodes.register(calls, d, this::caller);
        OldStepPreferenceCodes.register(calls, d, this::caller);
        OldShareBonusCodes.register(calls, d, this::caller);
        OldVipOpenCodes.register(calls, d, this::caller);
        OldChaseRecommendCodes.register(calls, d, this::caller);
        OldCmccLoginCodes.register(calls, d, this::caller);
        OldMarketCommentCodes.register(calls, d, this::caller);
    }

    void handle(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            String call = query(ex.getRequestURI().getRawQuery()).getOrDefault("call", "");
            JsonObject body = object(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (body == null) throw new CallError(400, "request body is not a JSON object");
            JsonObject pub = body.has("pub") && body.get("pub").isJsonObject() ? body.getAsJsonObject("pub") : new JsonObject();
            JsonObject pri = body.has("pri") && body.get("pri").isJsonObject() ? body.getAsJsonObject("pri") : new JsonObject();
            Call c = calls.get(call);
            if (c == null) throw new CallError(404, "unknown call " + call);
            JsonObject answer;
            synchronized (d) {
                answer = c.answer(pub, pri);
            }
            out.addProperty("retCode", 0);
            out.addProperty("retMsg", "");
            out.add("pri", answer);
        } catch (CallError e) {
            out.addProperty("retCode", e.code);
            out.addProperty("retMsg", e.getMessage());
        }
        // {base} (the catalogue's cover addresses) is this server's address as the caller reached it.
        byte[] bytes = out.toString().replace("{base}", "http://" + ex.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The caller named by pub (userId, else the device's utdid), a new visitor on that device when none. */
    private JsonObject caller(JsonObject pub) {
        JsonObject head = new JsonObject();
        head.addProperty("userId", str(pub, "userId"));
        head.addProperty("utdid", str(pub, "utdid").isEmpty() ? str(pub, "deviceId") : str(pub, "utdid"));
        JsonObject u = d.findUser(head);
        return u != null ? u : d.newUser(ServerData.device(head));
    }

    /** 101: the device reports itself; kept on the caller, who is answered with its user id. */
    private JsonObject deviceInfo(JsonObject pub, JsonObject pri) throws CallError {
        if (str(pri, "model").isEmpty()) throw new CallError(400, "missing param model");
        JsonObject u = caller(pub);
        JsonObject device = new JsonObject();
        for (String key : new String[]{"brand", "model", "osVersion", "screenWidth", "screenHeight", "channelCode", "deviceId"}) {
            device.addProperty(key, str(pri, key));
        }
        u.add("deviceInfo", device);
        JsonObject a = new JsonObject();
        a.addProperty("userId", str(u, "userId"));
        return a;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JsonObject object(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
