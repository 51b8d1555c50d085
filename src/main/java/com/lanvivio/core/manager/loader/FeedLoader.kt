/*
 * Loads feed ads: for each bidding strategy it either reuses an ad held in AdBufferManager or
 * requests a new one from the ad API, and after bidding it wraps the result in FeedAdHolder
 * objects that carry a template factory. createSkyOrFromCache supplies the candidates,
 * configToLoad starts them, and notifyWinnerOnLoaded or notifyFeedWallOnLoaded builds the holders
 * and passes them to the load listener. When grouping is enabled and the winner's ecpm is below
 * the price floor, the winner is combined with buffered ads into mixed horizontal/vertical
 * layouts. The buffer, keyed by adLoaderParam.getAdCacheKey() and agent_id, is the shared state:
 * every ad placed in a holder is removed from it so no ad is offered twice.
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.Sky.getInEcpm
import com.lanvivio.base.Sky.setShakeTrue
import com.lanvivio.base.api.sky.GroMoreApi
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.data.cache.BufferedAd
import com.lanvivio.base.data.constant.SkyStyle
import com.lanvivio.base.data.constant.WelfareAnchorAdType
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.data.loadparam.getAdCacheKey
import com.lanvivio.base.listener.sky.DzFeedInteractionListener
import com.lanvivio.base.listener.sky.FeedSkyListener
import com.lanvivio.base.ui.widget.template.TemplateSkyFactoryManager
import com.lanvivio.base.update.UpdateEvent
import com.lanvivio.base.update.UpdateRewardTipsEvent
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.SharedPreferencesUtil
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.getCadp
import com.lanvivio.ui.template.TemplateStyleUtil

import org.json.JSONException

/**
 * FeedSky的加载入口
 */
class FeedLoader : SkyLoader<FeedSky, FeedSkyListener, FeedSkyLoadParam>() {

    /**
     * Interceptor listener the base loader gets from getDefaultInterceptorListener; only onLoaded
     * does anything, the other callbacks are deliberately empty.
     */
    private val defaultInterceptorListener = object : FeedSkyListener {

        override fun onStartLoad(sky: FeedSky) {}

        override fun onLoaded(sky: FeedSky) {
            // The tag is "cache" when the material was reused from the buffer and "online"
            // otherwise; it is passed to every result's interaction hook.
            var where = if (sky.isMaterialFromCache) "cache" else "online"
            setInterceptInteractionListener(sky, where)
        }

        override fun onFail(sky: FeedSky?, message: String, errorCode: String) {}

        override fun onFeedSkyLoaded(feedAdHolder: FeedAdHolder,
                                     dzFeedSkyList: List<DZFeedSky>) {
        }
    }

    @Throws(JSONException::class)
    fun load() {
        // Uses the parameter and listener already held by this loader, so setLoaderParam and
        // setLoadListener are the way to supply them.
        load(adLoaderParam, adLoadListener)
    }

    public override fun getListenerInterface(): Class<out FeedSkyListener> {
        return FeedSkyListener::class.java
    }

    override fun getDefaultInterceptorListener(): FeedSkyListener {
        return defaultInterceptorListener
    }

    /**
     * An ad that is both already loaded and taken from the buffer is not loaded again. Its own
     * listener's onLoaded is replayed through AppUtil.post, and a null listener is skipped. A
     * buffered ad that is not yet loaded still goes through sky.load().
     */
    override fun configToLoad(sky: FeedSky) {
        //已加载的缓存素材，直接再回调一次onLoaded
        if (sky.isLoaded && sky.isMaterialFromCache) {
            AppUtil.post {
                val adLoadListener = sky.listener as FeedSkyListener?
                adLoadListener?.onLoaded(sky)
            }
        } else {
            sky.load()
        }
    }

    /**
     * 在竞价成功后，返回给外部需要展示的sky
     * 如果广告是模版的，就组装成FeedAdHolder回调给业务层
     * @param winner 竞价成功的广告
     */
    override fun notifyWinnerOnLoaded(winner: FeedSky) {
        // Only the first result's type is checked. Non-template winners, or a missing factory
        // manager, only produce an error log, and the listener is never called.
        if (winner.resultList[0].resultType == LoaderParam.ResultType.TEMPLATE &&
            TemplateSkyFactoryManager.instance != null
        ) {
            // onLoaded goes to each ad in the holder first, then the win is tracked, then wrank is
            // copied, and onFeedSkyLoaded comes last.
            val feedAdHolder = createFeedAdHolder(winner)
            for (sky in feedAdHolder.dzFeedSkyList) {
                adLoadListener?.onLoaded(sky)
            }
            val templateFactory = feedAdHolder.dzFeedSkyList
            // The list passed here is the holder's ad list, so its first entry is the ad whose
            // type and ecpm are stored.
            reportWinTracker(templateFactory)
            feedAdHolder.wrank = adLoaderParam.wrank
            // The second argument is the winner's own resultList, not the holder's ad list.
            adLoadListener?.onFeedSkyLoaded(feedAdHolder, winner.resultList)
            DzLog.d(
                tag, "向接入方回调 win:后 FeedSky " + winner.strategyInfo.agent_id
                        + "--" + "地址：" + winner + " 位序是：" + adLoaderParam.wrank
            )
        } else {
            DzLog.e(
                tag, "非模版类型，配置错误，不向接入方回调 style:"
                        + winner.strategyInfo.style
            )
        }
    }

    //组建展示数据，可与缓存中的广告组合展示
    private fun createFeedAdHolder(sky: FeedSky): FeedAdHolder {
        // Grouping needs enableGroupAd and an ecpm strictly below getCadp(). For example, ecpm 80
        // with cadp 100 is grouped with buffered ads, while ecpm 100 or 120 is shown alone.
        if (adLoaderParam.enableGroupAd) {
            //ecpm低于定价时，从缓存中找其他sky组合展示
            if (sky.ecpm < seriesDataProvider.getCadp()) {
                // toMutableList makes a new list, so removing the winner below does not change the
                // buffer's contents.
                val skyList = AdBufferManager.getAll(adLoaderParam.getAdCacheKey()).toMutableList()

                for (bufferedAd in skyList) {
                    //删除相同的
                    if (bufferedAd.getSky() === sky) {
                        skyList.remove(bufferedAd)
                        break
                    }
                }
                DzLog.d(tag, "剩余缓存的size" + skyList.size)
                return createFeedAdHolder(sky, skyList, adLoaderParam)
            }
        }
        // Single-ad holder: the winner is the only entry.
        val templateSkySource = FeedAdHolder()

        val tempList = ArrayList<FeedSky>()
        tempList.add(sky)
        templateSkySource.setDzFeedSkyList(tempList)//DzFeedSky
        // dzFeedSkyList[0] is the winner itself, so this trims the winner's resultList to its
        // first result.
        templateSkySource.dzFeedSkyList[0].resultList = mutableListOf(sky.resultList[0])
        templateSkySource.skyStyle = sky.resultList[0].strategyInfo.style
        // The list and style are set before getFactory, which receives the holder.
        templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
            .getFactory(
                templateSkySource, adLoaderParam
            )
        //竞一竞后，移除缓存
        AdBufferManager.removeWinner(adLoaderParam.getAdCacheKey(), sky.strategyInfo.agent_id)
        return templateSkySource
    }


    /**
     * Returns null to drop a strategy. That happens for a draw scene with a non-draw style, or for
     * a buffered ad when the context is null. A buffered ad is reused only if it passes the
     * welfare-style check and isValid; otherwise a fresh ad comes from the network.
     */
    override fun createSkyOrFromCache(
            strategyInfo: StrategyInfo,
            skyApi: SkyApi,
            from: String?
    ): FeedSky? {

        if (adLoaderParam.isDrawScene && !strategyInfo.isDrawStyleType) {
            DzLog.i(
                "SkyLoader", "沉浸式广告位，但是样式下发的却不是沉浸式的，过滤掉" +
                        " style_type:" + strategyInfo.style_type + " agent_id:" + strategyInfo.agent_id
            )
            return null
        }

        val adCacheKey = adLoaderParam.getAdCacheKey()
        val adSourceId = strategyInfo.agent_id
        val bufferedAd = AdBufferManager.getBufferedAd(adCacheKey, adSourceId)
        return if (bufferedAd == null) {
            createSkyFromNet(skyApi, strategyInfo)
        } else {
            val cachedSky = bufferedAd.sky as FeedSky
            // The flag is set before the checks below, and onLoaded and configToLoad later read
            // it.
            cachedSky.setMaterialFromCache()
            val context = adLoaderParam.context
            if (context == null) {
                DzLog.d("FeedLoader", "context为空")
                return null
            }

            // If welfareAnchorAdType is null the check is skipped. If removeBySkyStyle reports
            // that it removed the entry, the buffered ad is abandoned and a network ad is
            // requested instead.
            if (adLoaderParam.isWelfareAnchorAdType) {
                val skyStyle: WelfareAnchorAdType? = adLoaderParam.welfareAnchorAdType
                if (skyStyle != null) {
                    val adRemoved = AdBufferManager.removeBySkyStyle(
                            adCacheKey,
                            adSourceId,
                            skyStyle.skyStyleValue
                    )
                    DzLog.i("SkyLoader", "缓存的广告是否符合指定样式 adRemoved=$adRemoved")
                    if (adRemoved) {
                        return createSkyFromNet(skyApi, strategyInfo)
                    }
                }
            }

            // Validity depends on the context and book_id. An invalid ad is first removed from the
            // buffer so later lookups cannot hit it, and is then replaced by a network ad.
            if (!cachedSky.isValid(context, adLoaderParam.book_id)) {
                DzLog.i("SkyLoader", "缓存的广告已经失效")
                AdBufferManager.remove(adCacheKey, adSourceId)
                createSkyFromNet(skyApi, strategyInfo)
            } else {
                DzLog.d(tag, "复用缓存sky：" + strategyInfo.agent_id)
                cachedSky
            }
        }
    }

    private fun createSkyFromNet(skyApi: SkyApi, strategyInfo: StrategyInfo): FeedSky {
        // Only GroMoreApi receives the strategyInfo; the other APIs get just the position id.
        return if (skyApi is GroMoreApi) {
            skyApi.getFeedSkyLoader(adLoaderParam.adPositionId, strategyInfo)
        } else {
            skyApi.getFeedSkyLoader(adLoaderParam.adPositionId)
        }
    }


    //按主广告的样式与缓存中的横竖屏广告组合出展示样式
    private fun createFeedAdHolder(sky: FeedSky, bottomADs: List<BufferedAd>?, adParam: FeedSkyLoadParam): FeedAdHolder {
        // The layout depends on the main ad's first result: whether it is a bottom template, and
        // whether it is vertical. Buffered ads are added as partners in the order AdBufferManager
        // returned them.
        val templateSkySource = FeedAdHolder()
        val templateSkySourceList = ArrayList<FeedSky>()
        val resultList = sky.resultList
        val resultInfo = resultList[0]
        DzLog.d(tag, "" + resultInfo.skyStyle)
        val bottomHorizontal = resultInfo.skyStyle.isBottomTemplate
        val vertical = TemplateStyleUtil.isVertical(resultInfo)
        DzLog.d(
            tag,
            "${sky.strategyInfo.agent_id} 竞价成功的策略是${if (vertical) "竖屏" else "横屏"}，是${if (bottomHorizontal) "底部广告" else "插页广告"}"
        )
        if (bottomHorizontal) {//底部广告

            // A bottom template pairs with the first buffered ad whatever its orientation; with an
            // empty buffer the main ad is shown alone in its strategy style. bottomSky and tempSky
            // are the same object.
            if (bottomADs!!.isNotEmpty()) {
                //如果bottomADs有缓存可以直接显示 那就取出来显示
                setShakeTrue(sky)
                val bottomSky = bottomADs[0].sky as FeedSky
                setShakeTrue(bottomSky)
                templateSkySourceList.add(sky)
                val tempSky = bottomADs[0].sky as FeedSky
                templateSkySourceList.add(tempSky)
                templateSkySource.setDzFeedSkyList(templateSkySourceList)
                templateSkySource.skyStyle = SkyStyle.DZ_FEED_DOUBLE_MIX_BOTTOM_HORIZONTAL
                templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                    .getFactory(
                        templateSkySource, adParam
                    )
            } else {//没有缓存就单独展示
                templateSkySourceList.add(sky)
                templateSkySource.setDzFeedSkyList(templateSkySourceList)
                templateSkySource.skyStyle = resultInfo.strategyInfo.style
                templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                    .getFactory(
                        templateSkySource, adParam
                    )
            }
        } else {
            // Buffered partners are split by their first result's orientation: vertical ones go to
            // flFeedADs, all others to horizontalFeedADs.
            val horizontalFeedADs = ArrayList<FeedSky>()
            val flFeedADs = ArrayList<FeedSky>()
            for (buffered in bottomADs!!) {
                val otherSky = buffered.sky as FeedSky
                if (TemplateStyleUtil.isVertical(otherSky.resultList[0])) {
                    flFeedADs.add(otherSky)
                } else {
                    horizontalFeedADs.add(otherSky)
                }
            }
            // For a vertical main ad, two horizontals take priority over one vertical. For
            // example, a buffer with one horizontal and one vertical falls through to the second
            // branch and gives a two-ad vertical layout.
            if (vertical) {//主广告是竖屏的
                if (horizontalFeedADs.size >= 2) {
                    DzLog.d(tag, "缺两个横的")
                    setShakeTrue(sky)
                    setShakeTrue(horizontalFeedADs[0])
                    setShakeTrue(horizontalFeedADs[1])
                    templateSkySourceList.add(sky)//DzFeedSky
                    templateSkySourceList.add(horizontalFeedADs[0])
                    templateSkySourceList.add(horizontalFeedADs[1])
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = SkyStyle.DZ_FEED_THREE_MIX_H_V
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                } else if (flFeedADs.size >= 1) {
                    DzLog.d(tag, "缺一个竖的")
                    setShakeTrue(sky)
                    setShakeTrue(flFeedADs[0])
                    templateSkySourceList.add(sky)//DzFeedSky
                    templateSkySourceList.add(flFeedADs[0])
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = SkyStyle.DZ_FEED_DOUBLE_MIX_VERTICAL
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                } else {//没有缓存就单独展示
                    templateSkySourceList.add(sky)
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = resultInfo.strategyInfo.style
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                }

            } else {//主广告是横屏的
                // For a horizontal main ad, the order is: one vertical plus one horizontal, then
                // one horizontal, then two verticals, and finally the main ad alone.
                if (horizontalFeedADs.size >= 1 && flFeedADs.size >= 1) {
                    setShakeTrue(sky)
                    setShakeTrue(flFeedADs[0])
                    setShakeTrue(horizontalFeedADs[0])
                    DzLog.d(tag, "缺一个竖的和一个横的")
                    // In this three-ad layout the vertical partner comes first and the main ad
                    // second, unlike the vertical-main case where the main ad leads.
                    templateSkySourceList.add(flFeedADs[0])//DzFeedSky
                    templateSkySourceList.add(sky)
                    templateSkySourceList.add(horizontalFeedADs[0])
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = SkyStyle.DZ_FEED_THREE_MIX_H_V
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                } else if (horizontalFeedADs.size >= 1) {
                    DzLog.d(tag, "缺一个横的")
                    setShakeTrue(sky)
                    setShakeTrue(horizontalFeedADs[0])
                    templateSkySourceList.add(sky)//DzFeedSky
                    templateSkySourceList.add(horizontalFeedADs[0])
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = SkyStyle.DZ_FEED_DOUBLE_MIX_HORIZONTAL
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                } else if (flFeedADs.size >= 2) {
                    DzLog.d(tag, "缺两个横的")
                    setShakeTrue(sky)
                    setShakeTrue(flFeedADs[0])
                    setShakeTrue(flFeedADs[1])
                    templateSkySourceList.add(sky)//DzFeedSky
                    templateSkySourceList.add(flFeedADs[0])
                    templateSkySourceList.add(flFeedADs[1])
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = SkyStyle.DZ_FEED_DOUBLE_MIX_VERTICAL
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                } else {//没有缓存就单独展示
                    templateSkySourceList.add(sky)
                    templateSkySource.setDzFeedSkyList(templateSkySourceList)
                    templateSkySource.skyStyle = resultInfo.strategyInfo.style
                    templateSkySource.templateFactory = TemplateSkyFactoryManager.instance
                        .getFactory(
                            templateSkySource, adParam
                        )
                }
            }
        }
        // Each ad placed in the holder, partners included, is removed under the cache key of its
        // own loaderParam. This is what lets notifyFeedWallOnLoaded skip ads that have already
        // been used.
        for (feedSky in templateSkySourceList) {
            DzLog.d(tag, "竞价胜出的是：" + feedSky.strategyInfo.agent_id)
            val param = feedSky.loaderParam //竞一竞后，移除缓存
            AdBufferManager.removeWinner(param.getAdCacheKey(), feedSky.strategyInfo.agent_id)
        }
        return templateSkySource
    }

    /**
     * 把缓存中的广告组装后通知业务层
     */
    override fun notifyFeedWallOnLoaded() {
        // Without a factory manager the listener gets onFail with a null ad and no holders are
        // built.
        if (TemplateSkyFactoryManager.instance != null) {
            val skyList = ArrayList<FeedAdHolder>()
            // Each buffered ad not yet grouped into an earlier holder becomes its own holder through
            // the same grouping logic used for a single winner.
            val bufferedAds = AdBufferManager.getAll(adLoaderParam.getAdCacheKey()).toList()
            for (bufferedAd in bufferedAds) {
                val sky = bufferedAd.sky as FeedSky
                if (AdBufferManager.getBufferedAd(adLoaderParam.getAdCacheKey(), sky.strategyInfo.agent_id) == null) {
                    continue
                }
                val eSkySource = createFeedAdHolder(sky)
                skyList.add(eSkySource)
            }
            adLoadListener?.onFeedWallLoaded(skyList)
            DzLog.d(tag, "已通知业务测试FeedWall广告\"竞价\"成功")
        } else {
            //容错处理
            adLoadListener?.onFail(null, "模版工厂不存在", "模版工厂不存在")
        }
    }

    /**
     * Each call builds a new event carrying the text and syncs it; hideRewardTips does the same
     * with the hide action.
     */
    fun showRewardTips(text: String?) {
        UpdateRewardTipsEvent().also {
            it.showRewardTips(text)
            it.sync()
        }
    }

    fun hideRewardTips() {
        UpdateRewardTipsEvent().also {
            it.hideRewardTips()
            it.sync()
        }
    }

    /**
     * Only the argument is sent. adLoaderParam.isNightMode is logged next to it for comparison but
     * is left unchanged.
     */
    fun notifyAd(isNightMode: Boolean) {
        DzLog.d("深色模式flag", "${adLoaderParam.isNightMode}===${isNightMode}")
        UpdateEvent().also {
            it.setNightMode(isNightMode)
            it.sync()
        }
    }

    /**
     * 记录胜出的广告类型和ecpm
     */
    override fun reportWinTracker(skys: List<Sky<*, *>>) {
        // After the base tracking, the first ad's skyType and getInEcpm value are written to
        // "feed_win_type" and "feed_win_ecpm". Each win overwrites the previous values, and an
        // empty list writes nothing.
        super.reportWinTracker(skys)
        if (skys.isNotEmpty()) {
            SharedPreferencesUtil.getInstance().putInt("feed_win_type", skys[0].skySource.skyType)
            SharedPreferencesUtil.getInstance().putInt("feed_win_ecpm", getInEcpm(skys[0]))
        }
    }

    /**
     * For every result, a hook is registered under the where tag. When that hook supplies a proxy,
     * it is wrapped by getAdListenerProxy together with the parent ad and set as the result's
     * DzFeedInteractionListener. A null resultList installs nothing.
     */
    override fun setInterceptInteractionListener(sky: FeedSky, where: String) {
        val dzFeedSkyList = sky.resultList
        if (dzFeedSkyList != null) {
            for (dzFeedSky in dzFeedSkyList) {
                dzFeedSky.setOnGetInteractionListener(where) { proxy ->
                    dzFeedSky.setInteractionListener(
                        getAdListenerProxy(
                            DzFeedInteractionListener::class.java,
                            proxy, sky
                        ) as DzFeedInteractionListener
                    )
                }
            }
        }
    }

    override fun setLoadListener(listener: FeedSkyListener?): FeedLoader {
        // Narrows the base return type to FeedLoader so calls can be chained.
        return super.setLoadListener(listener) as FeedLoader
    }

    override fun setLoaderParam(loaderParam: FeedSkyLoadParam): FeedLoader {
        // checkNull runs on the parameter before the base class receives it.
        loaderParam.checkNull()
        return super.setLoaderParam(loaderParam) as FeedLoader
    }
}
