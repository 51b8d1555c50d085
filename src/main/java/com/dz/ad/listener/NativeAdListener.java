package com.dz.ad.listener;

/**
 * What a native ad slot reports to its page: ready, shown, clicked, closed, loading, loaded, failed.
 */
public interface NativeAdListener {

    void onADReady(boolean clickable);

    void onClose(String adSource, int position);

    void onAdShow(String adSource, int source, boolean isServerGroup);

    void onAdClick(String adSource, int source);

    void onLoad(String adSource, int source);

    void onLoaded(String adSource, int source);

    void onAdFail(String adSource, String message, int position);
}
