// Stand-in for the Alipay SDK's authorization task (not served by Maven Central). It grants nothing: each
// execute answers "not available" (4000) to its callback. Only a test's own call to setResultCodeForTest may set
// another answer.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final int SYS_ERR = 4000;

    private static Integer testResultCode;

    /** The kinds of authorization; the older pages ask for the deduction (password-free pay) one. */
    public enum BizType {
        Deduct
    }

    /** Told the authorization's result code, its memo and the extra data. */
    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** Test hook: the result code the next execute calls answer. */
    public static void setResultCodeForTest(Integer resultCode) {
        testResultCode = resultCode;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        int code = testResultCode != null ? testResultCode : SYS_ERR;
        if (callback != null) {
            callback.onResult(code, code == SYS_ERR ? "Alipay is not available" : "", new Bundle());
        }
    }
}
