/*
 * Loads a full-screen video ad from the ad SDK and reports its lifecycle through the owning
 * RewardSky, so that an interstitial can serve as a reward ad. load picks the size and
 * orientation, builds an AdSlot and passes it to loadItExpVi. That method stores the cached ad
 * only after its bid passes the floor filter, then signals loaded. show plays the stored ad once
 * and clears it, so isValid is false afterwards. Click and video-complete events lead to reward,
 * which updates the overlay views before reporting the reason.
 */
package com.lanvivio.tt

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.lanvivio.base.Sky.RewardLoadFromInterstitial
import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.Sky.filterCsjBidFloorAd
import com.lanvivio.base.Sky.setCsjBiddingEcpm
import com.lanvivio.base.data.bean.InterstitialRewardReason
import com.lanvivio.base.data.bean.error.ErrorCode
import com.lanvivio.base.data.bean.sky.clickTriggerReward
import com.lanvivio.base.data.constant.SkyStyle
import com.lanvivio.base.data.loadparam.LoadContextMask
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.util.AdAppNameHelper
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.common.util.DzLog
import com.lanvivio.gromore.GroMoreAdApiImpl

internal class TTRewardLoadFromInterstitial(
    rewardSky: RewardSky
) : RewardLoadFromInterstitial(rewardSky) {

    /**
     * Holds the loaded ad from a successful cache callback until show or destroy; null means
     * nothing is ready to show.
     */
    private var ttNtExpressObject: TTFullScreenVideoAd? = null

    /**
     * The request is asynchronous, and its outcome reaches rewardSky only through this listener,
     * as callbackOnFail or callbackOnLoaded.
     */
    private fun loadItExpVi(slot: AdSlot, ttan: TTAdNative) {
        ttan.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, msg: String) {
                rewardSky.callbackOnFail(
                    rewardSky,
                    "${getTag()} msg is $msg code is $code",
                    "$code"
                )
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {
            }

            // Only this overload, which receives the ad object, can lead to a loaded state; a null
            // ad produces neither a load callback nor a failure callback.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                ad?.let {
                    val info = it.mediaExtraInfo
                    // The eCPM is recorded before the floor check, so it is set even for an ad
                    // that is then rejected.
                    rewardSky.setCsjBiddingEcpm(info)
                    if (rewardSky.filterCsjBidFloorAd(info)) {
                        rewardSky.callbackOnFail(
                            rewardSky,
                            "lower than filter price",
                            ErrorCode.CHILD_SDK_OTHER_ERROR.codeStr
                        )
                        return
                    }
                    // Stored only after the floor check passes, so a rejected ad leaves isValid
                    // false.
                    ttNtExpressObject = it

                    ttNtExpressObject?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

                        // Reports the show first, then posts the background, coins and feedback
                        // view setup to the UI thread, where view changes must run.
                        override fun onAdShow() {
                            DzLog.d(
                                "SkyLoader",
                                "[插屏曝光] style:${rewardSky.strategyInfo.style} isNeedInterstitialBg:${rewardSky.loaderParam.isNeedInterstitialBg} coinsText:${getCoinsText()}")
                            rewardSky.callbackShow()
                            AppUtil.runOnUiThread {
                                tryShowBgActivityView()
                                tryInsertForeCoinsView()
                                tryInsertFeedbackView()
                            }
                        }

                        override fun onAdVideoBarClick() {
                            // The strategy info decides whether a click grants the reward. The
                            // click is reported either way, and only a rewarding click calls
                            // reward.
                            val clickTriggerReward = clickTriggerReward(rewardSky.strategyInfo)
                            rewardSky.interCallbackClick(clickTriggerReward)
                            if (clickTriggerReward) {
                                reward(
                                    InterstitialRewardReason(
                                        isClickAdReward = true
                                    )
                                )
                            }
                        }

                        override fun onAdClose() {
                            rewardSky.callbackAdClose()
                        }

                        // Finishing the video grants the reward regardless of any earlier click
                        // reward.
                        override fun onVideoComplete() {
                            rewardSky.callbackVideoComplete()
                            reward(
                                InterstitialRewardReason(
                                    isVideoTriggerReward = true
                                )
                            )
                        }

                        override fun onSkippedVideo() {

                        }

                    })

                    // Signalled only after the interaction listener is attached, so a later show
                    // already has its callbacks in place.
                    rewardSky.callbackOnLoaded()
                }
            }

        });
    }

    /**
     * Any activity whose class name starts with the SDK package prefix counts as opened by the ad
     * SDK; a null activity gives false.
     */
    override fun isThirdActivity(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        return activity.javaClass.name.startsWith("com.bytedance.sdk")
    }

    override fun isValid(context: Context): Boolean {
        return ttNtExpressObject != null
    }

    /**
     * When the configuration is flagged as broken, fails with a slot-config error before any
     * request is made.
     */
    override fun load() {
        val loaderParam = rewardSky.loaderParam as RewardSkyLoadParam
        if (rewardSky.isSlotConfigError) {
            rewardSky.callbackOnFail(
                rewardSky,
                getTag() + "sky config data is null",
                ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.codeStr
            )
            return
        }

        var expectedAdWidth = loaderParam.skySize[0]
        var expectedAdHeight = loaderParam.skySize[1]

        // The known vertical and horizontal styles replace the requested skySize with fixed
        // dimensions. Any other style keeps skySize and asks for vertical orientation.
        val orientation: Int = when (rewardSky.strategyInfo.style) {
            SkyStyle.INTERSTITIAL_VERTICAL_VIDEO, SkyStyle.INTERSTITIAL_VERTICAL_IMAGE -> {
                expectedAdWidth = 265
                expectedAdHeight = 471
                TTAdConstant.VERTICAL
            }
            SkyStyle.INTERSTITIAL_HORIZONTAL_VIDEO, SkyStyle.INTERSTITIAL_HORIZONTAL_IMAGE -> {
                expectedAdWidth = 241
                expectedAdHeight = 135
                TTAdConstant.HORIZONTAL
            }
            else -> {
                TTAdConstant.VERTICAL
            }
        }

        //创建广告请求参数AdSlot,具体参数含义参考文档
        val slot: AdSlot = AdSlot.Builder()
            .setCodeId(rewardSky.slotId)
            .setImageAcceptedSize(expectedAdWidth, expectedAdHeight)
            .setExpressViewAcceptedSize(expectedAdWidth.toFloat(), expectedAdHeight.toFloat())
            .setSupportDeepLink(true)
            .setOrientation(orientation)
            .build()

        try {
            // The flag chooses whether the SDK's native loader is created with the caller's
            // context or the application context.
            val context = if (LoadContextMask.isCsjInterstitialUseAct)
                loaderParam.context
            else
                ApplicationHolder.application

            val ttan: TTAdNative =
                TTAdSdk.getAdManager().createAdNative(context)
            loadItExpVi(slot, ttan)
        } catch (e: Exception) {
            rewardSky.callbackOnFail(
                rewardSky,
                "${getTag()} createAdNative fail",
                ErrorCode.CHILD_SDK_INIT_FAIL.codeStr
            )
            DzLog.e("SkyLoader", "${getTag()} createAdNative fail", e)
        }
    }

    override fun show(context: Activity) {
        // The reference is cleared after showing, so the same ad cannot be shown twice. With no ad
        // stored, only the base implementation runs.
        super.show(context)
        ttNtExpressObject?.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
        ttNtExpressObject = null
    }

    /**
     * Sets the completion text on the background activity and the coins view where they exist,
     * then forwards the reason. It can run for both a rewarding click and video completion.
     */
    fun reward(reason: InterstitialRewardReason) {
       getBgActivity()?.showCompleteText()
       coinsView?.showCompleteText()
        rewardSky.interCallbackReward(reason)
    }

    override fun destroy() {
        if (ttNtExpressObject != null) {
            ttNtExpressObject = null
        }
    }

    override fun getTag(): String {
        return "SkyLoader_TTRewardLoadFromInterstitial:"
    }

    override fun getUpLoadHostBean(): AdAppNameHelper.UploadHostBean {
        return AdAppNameHelper.TT.ttObtainInterstitial(
            ttNtExpressObject,
            ttNtExpressObject?.mediaExtraInfo,
            GroMoreAdApiImpl.getFullVersion(),
            false
        )
    }
}
