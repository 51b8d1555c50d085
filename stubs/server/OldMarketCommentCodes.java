package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older store-comment page's calls
 * (CommentPresenter). The caller's state is kept on the user ("marketComment": status, image, refusals, refuse,
 * refuseDec); a new one is at status 1. The lines shown per status and the review's rules come from
 * data/comment/market.json.
 * 1497 the page's state: status (0 under review, 1 not yet submitted, 2 passed, 3 refused, open to a new screenshot,
 * 4 finally refused), the status's tip lines and, refused, data {refuse, refuseDec, remark}.
 * 1498 a screenshot handed in ("pri": image, the address the upload answered): taken only at status 1 or 3 (else
 * 409), none given 400. An address that names no picture ("pictureTypes") is refused (refuse "1"), at the
 * "maxRefusals"-th refusal for good (status 4); else it is under review (status 0). Answered with the new state.
 */
final class OldMarketCommentCodes {

    private final JsonObject market;

    private OldMarketCommentCodes(ServerData d) {
        try {
            market = JsonParser.parseString(Files.readString(d.dir.resolve("comment/market.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldMarketCommentCodes c = new OldMarketCommentCodes(d);
        calls.put("1497", (pub, pri) -> c.answer(stateOf(caller.apply(pub))));
        calls.put("1498", (pub, pri) -> c.submit(stateOf(caller.apply(pub)), str(pri, "image")));
    }

    /** the caller's state, made at status 1 the first time */
    private static JsonObject stateOf(JsonObject u) {
        if (!u.has("marketComment")) {
            JsonObject s = new JsonObject();
            s.addProperty("status", 1);
            s.addProperty("refusals", 0);
            u.add("marketComment", s);
        }
        return u.getAsJsonObject("marketComment");
    }

    private JsonObject answer(JsonObject s) {
        long status = num(s, "status", 1);
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        JsonObject tips = market.getAsJsonObject("tips").getAsJsonObject(String.valueOf(status));
        if (tips != null) {
            for (Map.Entry<String, JsonElement> e : tips.entrySet()) out.add(e.getKey(), e.getValue());
        }
        JsonObject data = new JsonObject();
        data.addProperty("refuse", str(s, "refuse"));
        data.addProperty("refuseDec", str(s, "refuseDec"));
        data.addProperty("remark", str(s, "remark"));
        out.add("data", data);
        return out;
    }

    private JsonObject submit(JsonObject s, String image) throws OldCodes.CallError {
        long status = num(s, "status", 1);
        if (status != 1 && status != 3) throw new OldCodes.CallError(409, "screenshot already handed in");
        if (image.isEmpty()) throw new OldCodes.CallError(400, "no screenshot");
        s.addProperty("image", image);
        if (isPicture(image)) {
            s.addProperty("status", 0);
            s.remove("refuse");
            s.remove("refuseDec");
        } else {
            long refusals = num(s, "refusals", 0) + 1;
            s.addProperty("refusals", refusals);
            s.addProperty("status", refusals >= num(market, "maxRefusals", 3) ? 4 : 3);
            s.addProperty("refuse", "1");
            s.addProperty("refuseDec", str(market, "refuseNotPicture"));
        }
        return answer(s);
    }

    private boolean isPicture(String image) {
        String path = image.toLowerCase(Locale.ROOT);
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        for (JsonElement t : market.getAsJsonArray("pictureTypes")) {
            if (path.endsWith(t.getAsString())) return true;
        }
        return false;
    }
}
