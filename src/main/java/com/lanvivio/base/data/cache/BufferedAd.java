package com.lanvivio.base.data.cache;

import com.lanvivio.base.Sky.Sky;

/**
 * A loaded sky kept for a later load of its position, with the layer it was requested in.
 */
public class BufferedAd {

    private final Sky<?, ?> sky;
    private final int layer;
    private final long putTime = System.currentTimeMillis();

    public BufferedAd(Sky<?, ?> sky, int layer) {
        this.sky = sky;
        this.layer = layer;
    }

    public Sky<?, ?> getSky() {
        return sky;
    }

    public int getLayer() {
        return layer;
    }

    public long getPutTime() {
        return putTime;
    }
}
