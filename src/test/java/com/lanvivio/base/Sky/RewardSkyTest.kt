package com.lanvivio.base.Sky

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.AdBaseModel
import com.lanvivio.base.data.bean.AdBiddingLossReason
import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.PlatformConfig
import com.lanvivio.base.data.bean.sky.RewardCloseParams
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.cache.SeriesCacheManager
import com.lanvivio.base.data.constant.SkySource
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.listener.sky.RewardActionListener
import com.lanvivio.base.listener.sky.RewardSkyLoadListener
import com.lanvivio.base.listener.sky.SkyListener
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.core.manager.loader.SkyLoader
import com.lanvivio.core.manager.network.request.AdSeriesRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reward rules of RewardSky, on a reward ad won through a SkyLoader: the reward comes once,
 * the close carries why, and an early close gives none.
 */
@RunWith(RobolectricTestRunner::class)
class RewardSkyTest {

    class TestRewardSky(api: SkyApi) : RewardSky(api) {
        override fun getTag() = "TestReward"
        override fun loadRewardAd() = callbackOnLoaded()
        override fun loadFeedAd() {}
        override fun translateData(list: MutableList<*>?): MutableList<DZFeedSky> = mutableListOf()
    }

    class TestApi : SkyApi {
        override fun init(application: Application?, platformConfig: PlatformConfig?) {}
        override fun isInitialized() = true
        override fun isAvailable() = true
        override fun isSupport(application: Application?) = true
        override fun getPlatformConfig(): PlatformConfig? = null
        override fun getPlatform() = SkySource.SDK_GDT
        override fun getSdkName() = "SDK_GDT"
        override fun getSdkVersion() = "test"
        override fun setAgreeUserProtocol(agree: Boolean) {}
        override fun setOaId(oaId: String?) {}
        override fun setImei(imei: String?) {}
        override fun setBaseUrlConfig(baseUrl: String?) {}
        override fun getFeedSkyLoader(id: String?): FeedSky? = null
        override fun getRewardSkyLoader(id: String?): RewardSky = TestRewardSky(this)
        override fun getInterstitialLoader(id: String?): InterstitialSky? = null
        override fun getSplashSkyLoader(id: String?): SplashSky? = null
        override fun getBiddingLossReason(c: Int, a: String?, d: Boolean, m: MutableMap<String, String>?): AdBiddingLossReason? = null
    }

    class RewardLoader : SkyLoader<RewardSky, RewardSkyLoadListener, RewardSkyLoadParam>() {
        override fun getListenerInterface() = RewardSkyLoadListener::class.java
        override fun createSkyOrFromCache(info: StrategyInfo, api: SkyApi, from: String?) =
            api.getRewardSkyLoader(adLoaderParam.adPositionId)
        override fun configToLoad(sky: RewardSky) = sky.load()
        override fun getDefaultInterceptorListener(): SkyListener<RewardSky> = object : RewardSkyLoadListener {
            override fun onStartLoad(sky: RewardSky?) {}
            override fun onLoaded(sky: RewardSky?) {}
            override fun onFail(sky: RewardSky?, message: String?, errorCode: String?) {}
        }
    }

    class Actions : RewardActionListener {
        val names = mutableListOf<String>()
        var closeParams: RewardCloseParams? = null
        override fun onShow(sky: RewardSky?) { names += "show" }
        override fun onReward(sky: RewardSky?) { names += "reward" }
        override fun onNoReward(sky: RewardSky?) { names += "noReward" }
        override fun onSkip(sky: RewardSky?) {}
        override fun onVideoStart(sky: RewardSky?) {}
        override fun onVideoComplete(sky: RewardSky?) { names += "complete" }
        override fun onVideoError(sky: RewardSky?) {}
        override fun onVideoBarClick(sky: RewardSky?) {}
        override fun onClose(sky: RewardSky?, params: RewardCloseParams?) { names += "close"; closeParams = params }
        override fun onDownloadStart() {}
        override fun downloadProgress(percentage: Float) {}
        override fun onDownloadFinish(fileName: String?) {}
        override fun onInstallStart() {}
        override fun onInstalled() {}
        override fun onInstallFail() {}
        override fun onFail(sky: RewardSky?, message: String?, errorCode: String?) {}
    }

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        (AdAgent::class.java.getDeclaredField("apis").apply { isAccessible = true }
            .get(AdAgent.getInstance()) as MutableMap<String, SkyApi>)["SDK_GDT"] = TestApi()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** A reward ad of slot pos, whose strategy needs skipSeconds of watching, won and shown. */
    private fun showRewardAd(pos: String, skipSeconds: Int, actions: Actions): RewardSky {
        val json = """{"code":"0","data":{"$pos":{"adslot_id":"$pos","series":[[{"agent_id":"r1",
            "chn_type":"SDK_GDT","chn_slot_id":"s","skip_btn_timing":$skipSeconds,
            "bus_context":"{\"pr\":\"500\"}"}]]}}}"""
        val model: AdBaseModel<HashMap<String, AdStrategyMatrixBean>> = Gson().fromJson(
            json, object : TypeToken<AdBaseModel<HashMap<String, AdStrategyMatrixBean>>>() {}.type
        )
        AdSeriesRequest.parseBusContextAndCopyValueToStrategy(model)
        SeriesCacheManager.putToCache(pos, model.data[pos]!!)
        var won: RewardSky? = null
        RewardLoader().load(RewardSkyLoadParam().context(activity).adPositionId(pos), object : RewardSkyLoadListener {
            override fun onStartLoad(sky: RewardSky?) {}
            override fun onLoaded(sky: RewardSky?) { won = sky }
            override fun onFail(sky: RewardSky?, message: String?, errorCode: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return won!!.also {
            it.setRewardActionListener(actions)
            it.show(activity)
            it.callbackShow()
        }
    }

    @Test
    fun completedVideoRewardsOnceAndCloseTellsWhy() {
        val actions = Actions()
        val sky = showRewardAd("rw1", 30, actions)
        sky.callbackVideoComplete()
        sky.callbackReward()
        sky.callbackReward()
        sky.callbackAdClose()
        sky.callbackAdClose()
        assertEquals(listOf("show", "complete", "reward", "close"), actions.names)
        val params = actions.closeParams!!
        assertTrue(params.rewardCallbackTriggered && params.adVideoCompleted && !params.meetsMinimumViewDuration)
    }

    @Test
    fun closeBeforeTheWatchTimeGivesNoReward() {
        val actions = Actions()
        showRewardAd("rw2", 30, actions).callbackAdClose()
        assertEquals(listOf("show", "noReward", "close"), actions.names)
    }
}
