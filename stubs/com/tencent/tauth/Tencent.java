package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the QQ connect SDK (not served; there is no QQ app here). A share result coming back to a page is
 * handed to its listener: cancelled when the page was cancelled or has no data, else complete with the data's
 * extras.
 */
public final class Tencent {

    private Tencent() {
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            listener.onCancel();
        } else {
            listener.onComplete(String.valueOf(data.getExtras()));
        }
        return true;
    }
}
