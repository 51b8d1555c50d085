/*
 * An event listener for splash ads that adds nothing to AdEventListener.
 */
package com.dz.business.base.ad.splash

import com.dz.business.base.ad.callback.AdEventListener

interface SplashAdShowListener : AdEventListener<SplashAd>
