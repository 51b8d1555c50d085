package server;

import static server.ServerData.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older rights centre's call.
 * 1422 rights centre: the four rights types of data/rights/rights.json (super VIP, VIP, money-saving card, ad-free
 * card: their titles, rights lists and goods) and the caller's own rights ("userInfo"): VIP and super VIP while the
 * caller's vipStatus is 1, until its svipEndDate, with its auto-renewal (autoRenew); level LV1 "会员" then, else LV0.
 */
final class OldRightsCodes {

    private final JsonObject rights;

    private OldRightsCodes(ServerData d) {
        try {
            rights = JsonParser.parseString(Files.readString(d.dir.resolve("rights/rights.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldRightsCodes c = new OldRightsCodes(d);
        calls.put("1422", (pub, pri) -> c.rightsCenter(caller.apply(pub)));
    }

    private JsonObject rightsCenter(JsonObject u) {
        JsonObject out = rights.deepCopy();
        boolean vip = ServerData.num(u, "vipStatus", 0) == 1;
        JsonObject user = new JsonObject();
        user.addProperty("userId", ServerData.num(u, "userId", 0));
        user.addProperty("isVip", vip ? 1 : 0);
        user.addProperty("is_sVip", vip ? 1 : 0);
        user.addProperty("is_vip_autopay", vip ? ServerData.num(u, "autoRenew", 0) : 0);
        user.addProperty("level_no", vip ? "LV1" : "LV0");
        user.addProperty("level_name", vip ? "会员" : "普通读者");
        if (vip && !str(u, "svipEndDate").isEmpty()) {
            user.addProperty("svipEndDate", "超级会员 " + PersonalCodes.vipEnd(u) + " 到期");
        }
        out.add("userInfo", user);
        return out;
    }
}
