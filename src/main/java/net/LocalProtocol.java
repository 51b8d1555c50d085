package net;

import android.content.Context;
import android.text.TextUtils;

import com.ixsavik.net.RechargeRequest;
import com.tormedex.bean.LogoutVerifyInfo;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * The older account calls, posted through the older protocol (common "pub", the call's "pri") to the
 * app's own host. Blocks: callers run it off the main thread.
 */
public final class LocalProtocol {

    /** The account-deletion call: type 1 applies to delete the account, 2 gives the application up. */
    static final String CALL_LOGOUT = "1318";

    private final Context context;

    private LocalProtocol(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocalProtocol getInstance(Context context) {
        return new LocalProtocol(context);
    }

    public LogoutVerifyInfo requestLogoutVerify(int type, String userId) throws Exception {
        RechargeRequest request = new RechargeRequest(context);
        HashMap<String, Object> pri = new HashMap<>();
        pri.put("type", type);
        pri.put("userId", userId == null ? "" : userId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pub", request.buildCommonParams(false));
        params.put("pri", pri);
        String result = request.sendRequest(CALL_LOGOUT, params, true, false);
        if (TextUtils.isEmpty(result)) {
            throw new IOException("call " + CALL_LOGOUT + ": no answer");
        }
        return new LogoutVerifyInfo().parseJSON(new JSONObject(result));
    }
}
