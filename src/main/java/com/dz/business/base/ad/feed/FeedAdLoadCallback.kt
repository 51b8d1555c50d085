/*
 * A load callback narrowed to FeedAd that adds no members of its own.
 */
package com.dz.business.base.ad.feed

import com.dz.business.base.ad.callback.AdLoadCallback

interface FeedAdLoadCallback : AdLoadCallback<FeedAd>
