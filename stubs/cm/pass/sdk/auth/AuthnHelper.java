// Stand-in for the CMCC pass (one-tap sign-in) SDK's entry (not served by any registry). The operator's sign-in
// is not rebuilt: like the real one on a device without a China Mobile data connection, it answers each token
// request with a failure (no token), on the main thread. A test's own call to answerNextWithToken makes the next
// request answer the operator's success code with that token.
package cm.pass.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    /** The result code of a token handed out. */
    public static final String RESULT_OK = "103000";
    /** The result code this stand-in answers: no mobile data connection to the operator. */
    public static final String RESULT_NO_DATA_NETWORK = "200027";

    private static AuthnHelper instance;
    private static String nextToken;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) instance = new AuthnHelper();
        return instance;
    }

    /** Only a test calls this: the next token request is answered with this token. */
    public static synchronized void answerNextWithToken(String token) {
        nextToken = token;
    }

    /** Asks a sign-in token of the given kind for the app's id and key; the answer goes to listener. */
    public void umcLoginByType(String appId, String appKey, int loginType, TokenListener listener) {
        String token;
        synchronized (AuthnHelper.class) {
            token = nextToken;
            nextToken = null;
        }
        JSONObject answer = new JSONObject();
        try {
            if (token != null) {
                answer.put("resultCode", RESULT_OK);
                answer.put("token", token);
            } else {
                answer.put("resultCode", RESULT_NO_DATA_NETWORK);
                answer.put("desc", "no mobile data connection");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(answer));
    }
}
