package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Bytedance CSJ ad SDK: a self-rendered ad ("广告 <code id>", one picture). The
 * app draws it in its own views: registerViewForInteraction reports the show once on the main
 * thread, and a tap on one of the given views is a click.
 */
public class TTNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public interface EasyPlayWidgetListener {
        void onCanRenderSuccess(JSONObject info);

        void onCanRenderFail(JSONObject info);

        JSONObject getEstimatedInteractionArea();

        void onInfo(JSONObject info);

        void onClose();
    }

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Context context;
    private final String codeId;
    private final int imageMode;
    private final Map<String, Object> extraInfo;
    private View adView;
    private boolean shown;
    private boolean destroyed;

    TTNativeAd(Context context, String codeId, int imageMode) {
        this.context = context;
        this.codeId = codeId;
        this.imageMode = imageMode;
        this.extraInfo = TTAdNative.extraInfo(codeId);
    }

    public String getTitle() {
        return "广告 " + codeId;
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(690, 388, ""));
    }

    /**
     * 2 small picture, 3 large picture, 4 group of pictures, 5 video, 15 vertical video.
     */
    public int getImageMode() {
        return imageMode;
    }

    /**
     * 3: opens a landing page.
     */
    public int getInteractionType() {
        return 3;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    /**
     * The ad's own view (its video for video modes); null for picture ads, which the app draws.
     */
    public View getAdView() {
        if (adView == null && (imageMode == 5 || imageMode == 15)) {
            adView = new FrameLayout(context);
        }
        return adView;
    }

    public int getAdViewWidth() {
        return 0;
    }

    public int getAdViewHeight() {
        return 0;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                // A tap here only calls the listener; the SDK itself also opens the ad's landing
                // page or download on such a click, which this stub never does.
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (clickViews == null || !clickViews.contains(view)) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
        }
        reportShow(listener);
    }

    public void registerViewForInteraction(ViewGroup container, View clickView,
            AdInteractionListener listener) {
        clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
        reportShow(listener);
    }

    private void reportShow(AdInteractionListener listener) {
        // The show is posted right after registration, whether or not the views are on screen; the
        // SDK reports onAdShow only once the registered views are actually visible.
        handler.post(() -> {
            if (!shown && !destroyed) {
                shown = true;
                listener.onAdShow(this);
            }
        });
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setEasyPlayWidgetListener(EasyPlayWidgetListener listener) {
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    /**
     * Bidding results are dropped here; the SDK reports them to its server.
     */
    public void win(Double price) {
    }

    public void loss(Double price, String reason, String bidder) {
    }

    public void destroy() {
        destroyed = true;
    }
}
