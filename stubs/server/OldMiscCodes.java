package server;

import static server.ServerData.str;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older account
 * pages' calls. 1318 account deletion: type 1 (apply) marks the logged-in caller's account as to be
 * deleted; type 2 (give up) takes the mark off the account that userId names.
 */
final class OldMiscCodes {

    private final ServerData d;

    private OldMiscCodes(ServerData d) {
        this.d = d;
    }

    static void register(ServerData d, Map<String, OldCodes.Call> calls, java.util.function.Function<JsonObject, JsonObject> caller) {
        OldMiscCodes c = new OldMiscCodes(d);
        calls.put("1318", (pub, pri) -> c.logout(caller, pub, pri));
    }

    private JsonObject logout(java.util.function.Function<JsonObject, JsonObject> caller, JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        String type = str(pri, "type");
        JsonObject out = new JsonObject();
        if ("1".equals(type)) {
            JsonObject u = caller.apply(pub);
            boolean loggedIn = !str(u, "phone").isEmpty();
            if (loggedIn) u.addProperty("logoutApplied", true);
            out.addProperty("status", loggedIn ? 1 : 0);
            out.addProperty("msg", loggedIn ? "" : "请先登录");
        } else if ("2".equals(type)) {
            JsonObject head = new JsonObject();
            head.addProperty("userId", str(pri, "userId"));
            JsonObject u = str(pri, "userId").isEmpty() ? null : d.findUser(head);
            boolean applied = u != null && u.has("logoutApplied") && u.get("logoutApplied").getAsBoolean();
            if (applied) u.remove("logoutApplied");
            out.addProperty("status", applied ? 1 : 0);
            out.addProperty("msg", applied ? "已放弃注销" : "帐号未在注销中");
        } else {
            throw new OldCodes.CallError(400, "unknown type " + type);
        }
        return out;
    }
}
