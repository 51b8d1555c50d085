package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older personal pages' calls.
 * 1431 vouchers: the caller's vouchers (the user's "vouchers": amount, remain, des, endTime, status 0 to use,
 * 1 expiring, 2 used, 3 expired), page by page ("pri": page from 1, size), with hasMore while later pages follow.
 */
final class OldPersonCodes3 {

    private OldPersonCodes3() {
    }

    static void register(Map<String, OldCodes.Call> calls, Function<JsonObject, JsonObject> caller) {
        calls.put("1431", (pub, pri) -> vouchers(caller.apply(pub), pri));
    }

    private static JsonObject vouchers(JsonObject u, JsonObject pri) {
        JsonArray all = u.has("vouchers") ? u.getAsJsonArray("vouchers") : new JsonArray();
        long page = Math.max(1, ServerData.num(pri, "page", 1));
        long size = Math.max(1, ServerData.num(pri, "size", 20));
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(all.get((int) i).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasMore", page * size < all.size() ? 1 : 0);
        return out;
    }
}
