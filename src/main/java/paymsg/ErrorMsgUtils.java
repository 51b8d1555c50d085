package paymsg;

import java.util.Map;

/**
 * The message of a pay or order result: its "errdes" ("" when none).
 */
public final class ErrorMsgUtils {

    private ErrorMsgUtils() {
    }

    public static String getMsg(Map<String, String> result) {
        String msg = result == null ? null : result.get("errdes");
        return msg == null ? "" : msg;
    }
}
