/*
 * Pushes a native-initiated event to page script by calling nmNotify with a JSON object holding
 * module, action and, when given, encoded params.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.text.TextUtils;
import android.webkit.WebView;

import com.dz.business.base.ui.web.WebJs;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.encrypt.StringCodec;

import org.json.JSONObject;

public class JsNotifier {
    public static void notify(WebView webView, String module, String action, String jsonStrParams) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("module", module);
            jsonObject.put("action", action);
            // Null or empty params leave the key out entirely rather than sending an empty value.
            if (!TextUtils.isEmpty(jsonStrParams)) {
                jsonObject.put("params", StringCodec.encode(jsonStrParams));
            }
        } catch (Exception e) {
        }
        // A failed put is swallowed above, so whatever fields were set are still sent to the page.
        LogUtil.log("JsInvokeResponse", "resultCallback:" + jsonObject.toString());
        WebJs.callJsFunction(webView, "nmNotify", jsonObject.toString());
    }
}
