package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Stand-in for the Bytedance CSJ ad SDK: a splash ad. showSplashView puts a plain ad view in the
 * container (onSplashAdShow), which counts down SHOW_MS and then ends the ad (onSplashAdClose,
 * close type 2); tapping the ad is a click, tapping "跳过" ends it at once (close type 1).
 */
public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public static final long SHOW_MS = 5000;
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_COUNT_DOWN_OVER = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Map<String, Object> extraInfo;
    private SplashAdListener listener;
    private FrameLayout view;
    private boolean closed;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.extraInfo = TTAdNative.extraInfo(codeId);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public View getSplashView() {
        if (view == null) {
            view = new FrameLayout(context);
            TextView ad = new TextView(context);
            ad.setText("广告");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setOnClickListener(v -> close(CLOSE_SKIP));
            view.addView(ad, new FrameLayout.LayoutParams(-1, -1));
            view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(getSplashView(), new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        handler.postDelayed(() -> close(CLOSE_COUNT_DOWN_OVER), SHOW_MS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    /**
     * Empty, as is loss below: no bidding result is reported, unlike the real ad, which passes the
     * win or loss price back to the SDK.
     */
    public void win(Double price) {
    }

    public void loss(Double price, String reason, String bidder) {
    }
}
