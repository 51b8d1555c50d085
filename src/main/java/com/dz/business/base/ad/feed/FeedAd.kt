/*
 * An ad source that binds into a ViewGroup with a listener and can be muted.
 */
package com.dz.business.base.ad.feed

import android.view.ViewGroup
import com.dz.business.base.ad.data.AdSource

interface FeedAd : AdSource {
    fun bindContainer(container: ViewGroup, listener: FeedAdListener)

    fun setMuted(muted: Boolean)
}
