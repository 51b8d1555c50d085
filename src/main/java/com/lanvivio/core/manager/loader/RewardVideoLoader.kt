/*
 * Loads rewarded video ads through the shared SkyLoader bidding flow, reusing a still-valid
 * buffered ad before asking an SDK for a new one. load() ignores any call made less than one
 * second after the last accepted call. Otherwise it gives the base class a wrapper listener that
 * forwards load events to businessLoadListener, and releaseRefs() clears that field. When a winner
 * is chosen, notifyWinnerOnLoaded builds a feed-rendered holder for feed-style winners, saves the
 * winner's type and price, removes it from the buffer and reports onLoaded. setLoaderParam fills
 * the user and media ids before the base class stores the parameters.
 */
package com.lanvivio.core.manager.loader

import android.content.Intent
import android.text.TextUtils
import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.Sky.inEcpm
import com.lanvivio.base.api.sky.GroMoreApi
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.RewardCloseParams
import com.lanvivio.base.data.bean.sky.RewardFeedData
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.data.constant.SkyStyle
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.data.loadparam.getAdCacheKey
import com.lanvivio.base.listener.sky.RewardActionListener
import com.lanvivio.base.listener.sky.RewardSkyLoadListener
import com.lanvivio.base.listener.sky.WakeupListenerHelper
import com.lanvivio.base.ui.widget.template.TemplateSkyFactoryManager
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.SharedPreferencesUtil
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.manager.SkyManager
import com.lanvivio.core.manager.network.engine.CommonParamUtil
import com.lanvivio.ui.activity.RewardCompleteActivity
import java.util.UUID
import org.json.JSONException

class RewardVideoLoader :
    SkyLoader<RewardSky, RewardSkyLoadListener, RewardSkyLoadParam>() {

    //上层业务调用的listener
    var businessLoadListener: RewardSkyLoadListener? = null

    /**
     * Default interceptor returned by getDefaultInterceptorListener; only its onVideoComplete and
     * onWakeupReturn do any work, and every other callback is empty.
     */
    private val defaultInterceptorListener: RewardSkyLoadListener = RewardInterceptListener()

    override fun getDefaultInterceptorListener(): RewardSkyLoadListener {
        return defaultInterceptorListener
    }

    override fun getListenerInterface(): Class<out RewardSkyLoadListener> {
        return RewardSkyLoadListener::class.java
    }

    /**
     * GroMore APIs also receive the strategy info, while any other SkyApi gets only the ad
     * position id; either call may return null.
     */
    private fun createSkyFromNet(skyApi: SkyApi, info: StrategyInfo): RewardSky? {
        return if (skyApi is GroMoreApi) {
            skyApi.getRewardSkyLoader(adLoaderParam.adPositionId, info)
        } else {
            skyApi.getRewardSkyLoader(adLoaderParam.adPositionId)
        }
    }

    /**
     * Time of the last accepted load call. It starts at 0, so the first call always passes,
     * because the current time minus 0 is far above 1000.
     */
    private var mLastClickTime = 0L

    /**
     * Rejected calls do not update mLastClickTime, so the window is not extended. For example,
     * with the last accepted call at 10000 and a new call at 10400: 400 - 1000 < 0, so true is
     * returned and 10000 is kept.
     */
    private fun isFastClick(): Boolean {
        val current = System.currentTimeMillis()
        if (current - mLastClickTime - CLICK_INTERVAL < 0) {
            /**
             * 如果两次点击间隔时间小于CLICK_INTERVAL毫秒，
             * 或者计算出的时间差是负数，
             * 都视为无效点击
             */
            DzLog.d("SkyLoader", "is FAST CLICK differ:${current - mLastClickTime}")
            return true
        }
        mLastClickTime = current
        return false
    }

    /**
     * A fast repeat returns silently with no listener callback. Otherwise the current
     * adLoadListener becomes businessLoadListener. The wrapper reads that field at each callback,
     * so events stop reaching the business layer once releaseRefs sets it to null.
     */
    @Throws(JSONException::class)
    fun load() {
        if (isFastClick()) {
            return
        }
        this.businessLoadListener = adLoadListener
        super.load(adLoaderParam, object : RewardSkyLoadListener {
            override fun onLoaded(skyLoader: RewardSky) {
                businessLoadListener?.onLoaded(skyLoader)
            }

            override fun onFail(sky: RewardSky?, message: String, errorCode: String) {
                businessLoadListener?.onFail(sky, message, errorCode)
            }

            override fun onStartLoad(sky: RewardSky?) {
                businessLoadListener?.onStartLoad(sky)
            }
        })
    }

    override fun releaseRefs() {
        businessLoadListener = null
    }

    /**
     * After the base report, only the first sky's type and inEcpm are stored. An empty list writes
     * nothing, so the earlier stored values remain.
     */
    override fun reportWinTracker(skys: List<Sky<*, *>>) {
        super.reportWinTracker(skys)
        if (skys.isNotEmpty()) {
            //记录胜出激励视频的类型和价格
            SharedPreferencesUtil.getInstance().putInt("reward_win_type", skys[0].skySource.skyType)
            SharedPreferencesUtil.getInstance().putInt("reward_win_ecpm", skys[0].inEcpm)

        }
    }

    override fun setInterceptInteractionListener(sky: RewardSky, where: String) {

    }

    /**
     * A sky already loaded from cache is not loaded again; its listener's onLoaded is handed to
     * AppUtil.post instead. Every other sky calls load().
     */
    override fun configToLoad(sky: RewardSky) {
        if (sky.isLoaded && sky.isMaterialFromCache) {
            AppUtil.post {
                sky.getListener()?.onLoaded(sky)
            }
        } else {
            sky.load()
        }
    }

    /**
     * Looks up a buffered ad by the param's cache key and the strategy's agent id. On a hit the
     * sky is flagged as cache material. If the param has no context, the method returns null
     * without trying the network. A sky that is invalid for this context and book id is removed
     * from the buffer and replaced by a freshly created network sky.
     */
    override fun createSkyOrFromCache(
        strategyInfo: StrategyInfo,
        skyApi: SkyApi,
        requestId: String?,
    ): RewardSky? {
        val buffer = AdBufferManager.getBufferedAd(
            adLoaderParam.getAdCacheKey(),
            strategyInfo.agent_id
        )

        return if (buffer != null) {
            val sky = buffer.sky as RewardSky
            sky.setMaterialFromCache()
            val context = adLoaderParam.context ?: return null
            if (!sky.isValid(context, adLoaderParam.book_id)) {
                DzLog.i("SkyLoader", "缓存的广告已经失效")
                AdBufferManager.remove(adLoaderParam.getAdCacheKey(), strategyInfo.agent_id)
                return createSkyFromNet(skyApi, strategyInfo)
            } else {
                DzLog.d(tag, "复用缓存sky：${strategyInfo.chn_slot_id}")
            }

            sky
        } else {
            createSkyFromNet(skyApi, strategyInfo)
        }
    }

    /**
     * Only feed-style reward winners whose channel type does not start with "API_" get a
     * FeedAdHolder. The holder keeps the winner plus its first result as a DZFeedSky and takes
     * that feed sky's style. It also gets a reward template factory built from the holder and the
     * winner's load param. It is registered in RewardFeedData under the winner's hashCode, so a
     * later lookup needs that same winner object.
     */
    override fun notifyWinnerOnLoaded(winner: RewardSky) {
        val strategyInfo = winner.strategyInfo
        if (strategyInfo.style == SkyStyle.DZ_REWARD_AD_FEED && !strategyInfo.chn_type.startsWith("API_")) {
            DzLog.d(tag, "胜出的是信息流渲染的类型")
            val dzRewardFeedData = FeedAdHolder()
            val dzRewardSkyList = mutableListOf<RewardSky>()
            val dzFeedSkyList = mutableListOf<DZFeedSky>()
            //拿到渲染方式归属的融合sky
            val mDZFeedSky = winner?.resultList!![0] as DZFeedSky
            dzRewardSkyList.add(winner!!)
            dzFeedSkyList.add(mDZFeedSky)

            dzRewardFeedData.dzRewardSkyList = dzRewardSkyList
            dzRewardFeedData.dzRewardSkyList[0].resultList = dzFeedSkyList
            dzRewardFeedData.skyStyle = (winner!!.resultList[0] as DZFeedSky).strategyInfo.style
            dzRewardFeedData.setBaseRewardTemplateSkyFactory(
                TemplateSkyFactoryManager.instance.getRewardFactory(
                    dzRewardFeedData,
                    winner!!.loaderParam as RewardSkyLoadParam
                )
            )
            RewardFeedData.getInstance()
                .setWinnerFeedAdHolder(winner.hashCode(), dzRewardFeedData)
        }

        reportWinTracker(mutableListOf(winner))
        //通知业务层胜出
        val start = System.currentTimeMillis()
        AdBufferManager.removeWinner(adLoaderParam.getAdCacheKey(), strategyInfo.agent_id)
        var rewardSkyLoadListener: RewardSkyLoadListener? = null
        // onLoaded reaches the business layer only when adLoadListener is a RewardSkyLoadListener;
        // otherwise nothing is notified.
        if (adLoadListener is RewardSkyLoadListener) {
            rewardSkyLoadListener = adLoadListener as RewardSkyLoadListener
        }
        rewardSkyLoadListener?.onLoaded(winner)
        DzLog.d("SkyLoader", "notifyWinnerOnLoaded 通知耗时-业务侧onLoaded耗时：${System.currentTimeMillis() - start}ms")
    }


    /**
     * The user id is taken from SkyManager when user info exists. The media uid is the first
     * non-empty value among user id, oaid and imei, falling back to a random UUID. It is therefore
     * never empty, but the UUID fallback differs on every call.
     */
    override fun setLoaderParam(loaderParam: RewardSkyLoadParam): RewardVideoLoader {
        if (SkyManager.getInstance().userInfo != null) {
            loaderParam.userId(SkyManager.getInstance().userInfo.user_id)
        }
        if (!TextUtils.isEmpty(loaderParam.userId)) {
            loaderParam.mediaUid(loaderParam.userId)
        } else if (!TextUtils.isEmpty(CommonParamUtil.getInstance().commonParamBean.oaid)) {
            loaderParam.mediaUid(CommonParamUtil.getInstance().commonParamBean.oaid)
        } else if (!TextUtils.isEmpty(CommonParamUtil.getInstance().commonParamBean.imei)) {
            loaderParam.mediaUid(CommonParamUtil.getInstance().commonParamBean.imei)
        } else {
            loaderParam.mediaUid(UUID.randomUUID().toString())
        }
        return super.setLoaderParam(loaderParam) as RewardVideoLoader
    }

    inner class RewardInterceptListener :
        RewardSkyLoadListener,
        RewardActionListener {
        override fun onLoaded(sky: RewardSky) {
        }

        override fun onFail(sky: RewardSky?, message: String, errorCode: String) {
        }

        override fun onStartLoad(sky: RewardSky?) {
        }

        override fun onShow(skyLoader: RewardSky) {
        }

        override fun onReward(skyLoader: RewardSky) {
        }

        override fun onSkip(rewardSky: RewardSky) {
        }

        override fun onVideoStart(skyLoader: RewardSky) {
        }

        /**
         * Opens RewardCompleteActivity only when the strategy's ifcb list contains 4 and the param
         * holds a context. Any exception is printed and swallowed so this callback does not throw.
         */
        override fun onVideoComplete(skyLoader: RewardSky) {
            try {
                if (skyLoader.strategyInfo.ifcb != null && skyLoader.strategyInfo.ifcb!!.contains(4)) {
                    adLoaderParam.context?.startActivity(
                        Intent(
                            adLoaderParam.context,
                            RewardCompleteActivity::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onVideoError(skyLoader: RewardSky) {
        }

        override fun onClose(sky: RewardSky?, rewardCloseParams: RewardCloseParams) {
        }

        override fun onNoReward(sky: RewardSky?) {
        }

        override fun onVideoBarClick(skyLoader: RewardSky) {
        }

        /**
         * Wakeup handling is passed to WakeupListenerHelper together with this listener.
         */
        override fun onWakeupReturn() {
            WakeupListenerHelper.handle(this)
        }

        override fun onInstallFail() {
        }

        override fun onDownloadFinish(fileName: String?) {
        }

        override fun downloadProgress(percentage: Float) {
        }

        override fun onDownloadStart() {
        }

        override fun onInstallStart() {
        }

        override fun onInstalled() {
        }
    }

    companion object {
        /**
         * Minimum gap in milliseconds between two accepted load() calls.
         */
        private const val CLICK_INTERVAL = 1000L
    }

}
