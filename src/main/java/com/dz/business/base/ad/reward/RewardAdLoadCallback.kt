/*
 * A load callback narrowed to RewardAd that adds no members of its own.
 */
package com.dz.business.base.ad.reward

import com.dz.business.base.ad.callback.AdLoadCallback

interface RewardAdLoadCallback : AdLoadCallback<RewardAd>
