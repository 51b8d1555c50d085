/*
 * Wraps one loaded feed ad behind the FeedAd interface. Callers hand it a FeedSky through setSky,
 * plus a holder, a loader and a callback registry through the other setters. setSky keeps the sky
 * and its first result, then rebuilds the FeedAdInfo snapshot from the sky's strategy and upload
 * data. getTemplateView later builds the rendered view through the holder and caches it. release
 * tears down the callback, the result, the holder and the sky in that order, which leaves an empty
 * info behind.
 */
package com.dz.business.ad.feed

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.ShowParam
import com.lanvivio.core.manager.loader.FeedLoader
import com.dz.business.ad.callback.CallbackRegistry
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.base.utils.px2dp
import com.dz.foundation.ui.widget.findActivity

class FeedAdController(
    private val adLoadParam: AdLoadParam,
) : FeedAd {
    private var visible = false
    private var adHolder: FeedAdHolder? = null
    private var feedLoader: FeedLoader? = null
    private var callback: CallbackRegistry<FeedAdListener>? = null
    private var templateView: View? = null
    private var dzSky: DZFeedSky? = null
    var adInfo: FeedAdInfo? = null
    private var sky: FeedSky? = null
    // Before buildAdInfo there is no info yet; an empty one stands in.
    override fun getInfo(): FeedAdInfo = adInfo ?: FeedAdInfo()

    override fun getParam() = adLoadParam
    /**
     * Does nothing unless the container sits in a BaseActivity that reports a page id. Rendering
     * is delegated to the service's feed ad for that page and this ad id.
     */
    override fun bindContainer(adContainer: ViewGroup, adListener: FeedAdListener) {
        (adContainer.findActivity() as? BaseActivity<*, *>)?.getActivityPageId()?.let { activityPageId ->
            AdService.getService()?.feedAd(activityPageId, getParam().adId)
                ?.renderAd(adContainer, this, adListener)
        }
    }

    /**
     * Always replaces adInfo. With no sky, the new info keeps only its defaults.
     */
    fun buildAdInfo() {
        val info = FeedAdInfo()
        sky?.let {
            info.platform = it.realAdSourceName
            // Material served from the local cache is tagged on the platform name
            if (it.isMaterialFromCache) {
                info.platform += "_LOCAL_CACHE"
            }
            info.iconUrl = it.skyApi.sdkVersion
            info.description = it.slotId
            info.ecpm = getEcpm()
            info.rank = it.videoTime
            info.subtitle = it.strategyInfo.chn_type
            info.bannerUrl = it.strategyInfo.layer.toString()
            info.landingUrl = it.strategyInfo.currentIdIndex.toString()
            // Joins the three strategy values with dashes, for example "a", 2 and 0 give "a-2-0".
            info.jumpUrl =
                "${info.subtitle}-${info.bannerUrl}-${info.landingUrl}"
            // Runs last, so non-empty upload-host values overwrite fields set above.
            info.fillFromUploadHost(it.uploadHostBean)
        }
        adInfo = info
    }

    fun setAdHolder(holder: FeedAdHolder?) {
        adHolder = holder
    }

    fun isSkyValid(application: Application): Boolean {
        return sky?.isValid(application) ?: false
    }

    /**
     * The trailing setSky(null) also resets adInfo to a fresh, empty info.
     */
    fun release() {
        callback?.clearCurrent()
        callback = null
        dzSky?.destroy()
        dzSky = null
        adHolder?.release()
        adHolder = null
        setSky(null)
    }

    fun setFeedLoader(loader: FeedLoader?) {
        feedLoader = loader
    }

    /**
     * A missing value or one that can't be parsed, such as "abc", yields 0.0 instead of throwing.
     */
    override fun getEcpm(): Double {
        try {
            return sky?.strategyInfo?.ecpmYuanStr?.toDouble() ?: 0.0
        } catch (e: Exception) {
            return 0.0
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun setMuted(muted: Boolean) {
        // Has no effect until setFeedLoader has supplied a loader.
        feedLoader?.apply {
            adLoaderParam.isNightMode = muted
            notifyAd(muted)
        }
    }

    fun setCallback(callback: CallbackRegistry<FeedAdListener>?) {
        this.callback = callback
    }

    /**
     * The first non-null view is cached and returned on later calls. While adHolder is null the
     * result stays null, and the next call tries again.
     */
    fun getTemplateView(context: Context): View? {
        if (templateView == null) {
            val screenWidth = adLoadParam.imageWidth?.px2dp()?.toInt()
            val screenHeight = adLoadParam.imageHeight?.px2dp()?.toInt()
            val widthPx = adLoadParam.width
            val heightPx = adLoadParam.height
            val showParam = ShowParam().apply {
                isHorizontal = false
                // The dp size is set only when both image dimensions are present. The pixel
                // template size is always set.
                screenWidth?.let { screenHeight?.let { height -> setSkySizeDp(it, height) } }
                setTemplateSizePx(widthPx, heightPx)
            }
            templateView = adHolder?.getTemplateView(context, showParam)
        }
        return templateView
    }

    fun setSky(sky: FeedSky?) {
        this.sky = sky
        // Keeps only the first result. Passing null clears it.
        this.dzSky = sky?.resultList?.get(0)
        buildAdInfo()
    }

    fun getResultSky(): DZFeedSky? {
        return dzSky
    }
}
