/*
 * Binds Sky's listener and load-param types to the interstitial ones, and passes the source up to
 * Sky unchanged.
 */
package com.lanvivio.base.Sky;

import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.loadparam.InterstitialSkyLoadParam;
import com.lanvivio.base.listener.sky.InterstitialSkyLoadListener;

/**
 * Base of the interstitial skies.
 */
public abstract class InterstitialSky extends Sky<InterstitialSkyLoadListener, InterstitialSkyLoadParam> {

    public InterstitialSky(SkyApi skyApi) {
        super(skyApi);
    }
}
