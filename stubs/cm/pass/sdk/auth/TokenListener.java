// Stand-in for the CMCC pass (one-tap sign-in) SDK's token callback (not served by any registry).
package cm.pass.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject jsonObject);
}
