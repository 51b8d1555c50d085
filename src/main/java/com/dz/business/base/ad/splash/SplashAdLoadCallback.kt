/*
 * A load callback narrowed to SplashAd that adds no members of its own.
 */
package com.dz.business.base.ad.splash

import com.dz.business.base.ad.callback.AdLoadCallback

interface SplashAdLoadCallback : AdLoadCallback<SplashAd>
