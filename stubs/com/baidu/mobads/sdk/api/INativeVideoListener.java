package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): what a native video view reports.
 */
public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
