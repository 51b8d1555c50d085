package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * Stand-in for the Bytedance CSJ ad SDK: an ad the SDK draws itself. render() makes a plain ad
 * view on the main thread (onRenderSuccess); the view reports the show when it is attached to a
 * window, and a tap on it is a click.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String codeId;
    private final Map<String, Object> extraInfo;
    private ExpressAdInteractionListener listener;
    private View view;
    private boolean shown;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
        this.extraInfo = TTAdNative.extraInfo(codeId);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    /**
     * Every ad here says vertical video (15), whatever was loaded; the SDK gives the mode of the
     * creative it served.
     */
    public int getImageMode() {
        return 15;
    }

    public int getInteractionType() {
        return 3;
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Rendering here always succeeds with a plain text view and sizes of 0, never calling
     * onRenderFail; the SDK reports the rendered size.
     */
    public void render() {
        handler.post(() -> {
            TextView ad = new TextView(context);
            ad.setText("广告 " + codeId);
            ad.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 3);
                }
            });
            ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow(v, 3);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view = ad;
            if (listener != null) {
                listener.onRenderSuccess(ad, 0, 0);
            }
        });
    }

    public void win(Double price) {
    }

    public void loss(Double price, String reason, String bidder) {
    }

    public void destroy() {
    }
}
