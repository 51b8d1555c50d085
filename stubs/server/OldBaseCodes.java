package server;

import static server.ServerData.str;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older API façade's
 * calls (network.BookProgressReporter) that the older base's pages make. Call numbers are this
 * project's own (no caller names them). 1417 sends an SMS code to the caller's bound phone (written to
 * the server's log in place of the text message, kept on the user); 1418 checks it for an account
 * deletion.
 */
final class OldBaseCodes {

    private final SecureRandom random = new SecureRandom();

    static void register(Map<String, OldCodes.Call> calls, Function<JsonObject, JsonObject> caller) {
        OldBaseCodes c = new OldBaseCodes();
        calls.put("1417", (pub, pri) -> c.sendSmsCode(caller.apply(pub), pri));
        calls.put("1418", (pub, pri) -> c.verifyLogoutCode(caller.apply(pub), pri));
    }

    /** 1417: result "1" when a code went to the caller's own bound phone, else "0" with the reason. */
    private JsonObject sendSmsCode(JsonObject u, JsonObject pri) {
        String phone = str(pri, "phone");
        JsonObject out = new JsonObject();
        if (phone.isEmpty() || !phone.equals(str(u, "phone"))) {
            out.addProperty("result", "0");
            out.addProperty("message", "请使用帐号绑定的手机号");
            return out;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        u.addProperty("logoutSmsCode", code);
        System.out.println("[local server] SMS to " + phone + " (logout): code " + code);
        out.addProperty("result", "1");
        out.addProperty("message", "验证码已发送");
        return out;
    }

    /** 1418: status 1 when the code is the one last sent to the caller's phone (used once), else 0. */
    private JsonObject verifyLogoutCode(JsonObject u, JsonObject pri) {
        String sent = str(u, "logoutSmsCode");
        boolean ok = !sent.isEmpty() && sent.equals(str(pri, "code")) && str(pri, "phone").equals(str(u, "phone"));
        if (ok) u.remove("logoutSmsCode");
        JsonObject out = new JsonObject();
        out.addProperty("status", ok ? 1 : 0);
        out.addProperty("msg", ok ? "" : "验证码错误");
        return out;
    }
}
