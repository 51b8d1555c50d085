/*
 * Load callbacks for an interstitial sky: the SkyListener of InterstitialSky.
 */
package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.InterstitialSky;

public interface InterstitialSkyLoadListener extends SkyListener<InterstitialSky> {
}
