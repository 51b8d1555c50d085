/*
 * A subtype of AdSource for reward ads that adds no members.
 */
package com.dz.business.base.ad.reward

import com.dz.business.base.ad.data.AdSource

interface RewardAd : AdSource
