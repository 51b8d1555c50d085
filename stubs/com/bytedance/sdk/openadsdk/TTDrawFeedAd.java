package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Bytedance CSJ ad SDK: a full-screen vertical video feed ad (image mode 15),
 * whose own view is a plain frame.
 */
public class TTDrawFeedAd extends TTFeedAd {

    public interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }

    TTDrawFeedAd(Context context, String codeId) {
        super(context, codeId, 15);
    }

    public void setDrawVideoListener(DrawVideoListener listener) {
    }

    public void setCanInterruptVideoPlay(boolean can) {
    }
}
