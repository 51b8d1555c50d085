/*
 * A reward ad loader contract. preload takes no callback, while load reports through both a load
 * callback and an event listener.
 */
package com.dz.business.base.ad.reward

import android.app.Activity
import com.dz.business.base.ad.data.AdLoadParam

interface RewardAdLoader {
    fun preload(activity: Activity, param: AdLoadParam)

    fun load(
        activity: Activity,
        param: AdLoadParam,
        callback: RewardAdLoadCallback,
        listener: RewardAdListener
    )

    fun recycle()
}
