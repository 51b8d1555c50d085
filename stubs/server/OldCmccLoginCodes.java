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
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older CMCC one-tap sign-in.
 * The operator's token check is not rebuilt: data/cmcc/operator.json gives the phone number each token stands for.
 * 1499 ("pri": cmccToken): a token the operator does not know fails (status 0, msg). The account that holds the
 * number signs in; when none does, the number is bound to the caller, who signs in. Answered with status 1, a new
 * login token and loginUserInfo (the user's fields as the app's own login answers them).
 */
final class OldCmccLoginCodes {

    private final JsonObject tokens;
    private final ServerData d;

    private OldCmccLoginCodes(ServerData d) {
        this.d = d;
        try {
            tokens = JsonParser.parseString(Files.readString(d.dir.resolve("cmcc/operator.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("tokens");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldCmccLoginCodes c = new OldCmccLoginCodes(d);
        calls.put("1499", (pub, pri) -> c.login(caller.apply(pub), str(pri, "cmccToken")));
    }

    private JsonObject login(JsonObject caller, String cmccToken) {
        JsonObject out = new JsonObject();
        String phone = tokens.has(cmccToken) ? tokens.get(cmccToken).getAsString() : "";
        if (phone.isEmpty()) {
            out.addProperty("status", 0);
            out.addProperty("msg", "token invalid");
            return out;
        }
        JsonObject user = d.userWith("phone", phone);
        if (user == null) {
            user = caller;
            user.addProperty("phone", phone);
        }
        out.addProperty("status", 1);
        out.addProperty("token", d.newToken(user));
        out.add("loginUserInfo", Codes.userInfo(user));
        return out;
    }
}
