package com.lanvivio.base.listener.sky;

/**
 * Load callbacks of a sky.
 */
public interface SkyListener<T> extends BaseSkyListener<T> {
    void onStartLoad(T sky);

    void onLoaded(T sky);
}
