/*
 * Load parameters for interstitial ads, adding nothing to the shared base.
 */
package com.lanvivio.base.data.loadparam;

import com.lanvivio.base.listener.sky.InterstitialSkyLoadListener;

public class InterstitialSkyLoadParam extends LoaderParam<InterstitialSkyLoadParam, InterstitialSkyLoadListener> {
}
