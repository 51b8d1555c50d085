package push;

import com.tormedex.net.IshuguiRequest;

/**
 * Reports that the app was opened from a push message. The older protocol names no call for it, so the report
 * goes to the request log.
 */
public final class PushReporter {

    private PushReporter() {
    }

    public static void reportPush(String pushFlag, String extra) {
        IshuguiRequest.writeLogLine("push open flag=" + pushFlag + " extra=" + extra);
    }
}
