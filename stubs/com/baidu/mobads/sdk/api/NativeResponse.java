package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): one loaded native ad, a plain image ad that opens a page. Registered with its views, it
 * reports its exposure once and a click for each tap on a click view.
 */
public class NativeResponse {

    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    private final String id;
    private final String ecpmLevel;
    private boolean exposed = false;

    public NativeResponse(String id, String ecpmLevel) {
        this.id = id;
        this.ecpmLevel = ecpmLevel;
    }

    /**
     * The title, image URL and picture size below are fixed or built from the id in this stub,
     * whereas the SDK takes them from the material of the ad it loaded.
     */
    public String getTitle() {
        return "广告 " + id;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "standin://baidu/" + id + ".png";
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public int getMainPicWidth() {
        return 1280;
    }

    public int getMainPicHeight() {
        return 720;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public int getStyleType() {
        return 0;
    }

    public String getVideoUrl() {
        return "";
    }

    public int getDuration() {
        return 0;
    }

    public int getAdActionType() {
        return 1;
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public String getBrandName() {
        return "";
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public String getAdLogoUrl() {
        return "";
    }

    public String getAppFunctionLink() {
        return "";
    }

    public String getAppPackage() {
        return "";
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppVersion() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public View renderBulletView(int width, int height) {
        return null;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        if (!exposed) {
            exposed = true;
            listener.onADExposed();
        }
    }

    /**
     * Empty in this stub, whereas the SDK reports an impression for the given view.
     */
    public void recordImpression(View view) {
    }

    public void unionLogoClick() {
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    public void biddingSuccess(Map<String, Object> info, BiddingListener listener) {
        if (listener != null) {
            listener.onBiddingResult(true, "", new HashMap<>(info));
        }
    }

    public void biddingFail(Map<String, Object> info, BiddingListener listener) {
        if (listener != null) {
            listener.onBiddingResult(true, "", new HashMap<>(info));
        }
    }
}
