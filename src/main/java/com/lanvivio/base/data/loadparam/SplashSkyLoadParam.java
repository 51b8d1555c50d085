/*
 * Load parameters for splash ads, typed to the splash listener, nothing more.
 */
package com.lanvivio.base.data.loadparam;

import com.lanvivio.base.listener.sky.SplashSkyListener;

public class SplashSkyLoadParam extends LoaderParam<SplashSkyLoadParam, SplashSkyListener> {
}
