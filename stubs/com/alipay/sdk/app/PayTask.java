// Stand-in for the Alipay app-pay SDK (not served by Maven Central). It never takes a payment:
// payV2 answers "failed" (4000), or "cancelled" (6001) when no order string is given. Only a
// test's own call to setResultStatusForTest may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next payV2 calls answer. */
    public static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status;
        if (testResultStatus != null) {
            status = testResultStatus;
        } else if (orderInfo == null || orderInfo.isEmpty()) {
            status = "6001";
        } else {
            status = "4000";
        }
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "4000".equals(status) ? "Alipay is not available" : "");
        return result;
    }
}
