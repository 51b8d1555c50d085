package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Map;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): a template ad the SDK draws itself. No load of this stand-in answers with one.
 */
public abstract class ExpressResponse {

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String msg, int code);

        void onAdExposed();

        void onAdUnionClick();
    }

    public abstract void setInteractionListener(ExpressInteractionListener listener);

    public abstract int getAdActionType();

    public abstract int getStyleType();

    public abstract String getECPMLevel();

    public abstract boolean isAdAvailable();

    public abstract void setExpectedSizePixel(int width, int height);

    public abstract void render();

    public abstract View getExpressAdView();

    public abstract void biddingSuccess(Map<String, Object> info, BiddingListener listener);

    public abstract void biddingFail(Map<String, Object> info, BiddingListener listener);
}
