package com.lanvivio.base.listener.sky

import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.data.bean.sky.DZFeedSky

/**
 * The business listener of one feed ad item as handed to the loader's interceptor: every call
 * goes on to [listener]; [sky] and [feedSky] name the ad it belongs to.
 */
class DzFeedInteractionListenerProxy(
    val sky: FeedSky?,
    val feedSky: DZFeedSky?,
    val listener: DzFeedInteractionListener
) : DzFeedInteractionListener by listener
