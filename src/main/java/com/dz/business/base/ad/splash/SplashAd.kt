/*
 * A subtype of AdSource for splash ads that adds no members.
 */
package com.dz.business.base.ad.splash

import com.dz.business.base.ad.data.AdSource

interface SplashAd : AdSource
