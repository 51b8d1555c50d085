/*
 * Turns SDK load and show events for feed, splash and reward ads into analytics events, through
 * six listener objects: a load callback and a show listener for each ad kind. Each handler first
 * updates the ad session attached to the load parameters, if one exists, and then calls a private
 * report method. That method builds a TrackEvents event, fills the shared fields through
 * fillEventFields and sends it. Durations and labels are read back from the session, so the
 * session calls made by handlers decide the timing values that the reported events carry.
 */
package com.dz.business.ad.callback

import com.dz.business.ad.AdManager
import com.dz.business.ad.reward.RewardAdWrapper
import com.dz.business.base.ad.callback.AdEventListenerDefaults
import com.dz.business.base.ad.callback.AdLoadCallbackDefaults
import com.dz.business.base.ad.data.AdInfoBase
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.data.AdSource
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdLoadCallback
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.business.base.ad.splash.SplashAd
import com.dz.business.base.ad.splash.SplashAdLoadCallback
import com.dz.business.base.ad.splash.SplashAdShowListener
import com.dz.business.base.utils.OaidUtil
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.events.sensor.AdTE

/**
 * 广告加载、展示回调
 */
class AdCallbacks {

    /**
     * Feed load results: a failure stores its code and message on the session and reports a
     * response without ad info, while a success calls markFailed and reports the response with the
     * loaded ad as its source.
     */
    val feedLoadCallback: FeedAdLoadCallback = object : FeedAdLoadCallback {
        override fun onLoadStart(adLoadParam: AdLoadParam) {
            // Hands the start to the shared default handling; no request event is built here.
            AdLoadCallbackDefaults.onLoadStart(this, adLoadParam)
        }

        override fun onLoadFail(adLoadParam: AdLoadParam, errorCode: Int, msg: String) {
            // The error is stored before reporting, so reportResponse, which gets no ad source
            // here, can attach it through getErrorInfo.
            adLoadParam.adSession?.recordError(errorCode, msg)
            reportResponse(adLoadParam)
        }

        override fun onLoadSuccess(adLoadParam: AdLoadParam, adResult: FeedAd) {
            adLoadParam.adSession?.markFailed()
            reportResponse(adLoadParam, adResult)
        }
    }

    /**
     * Only onStart, onClose and onSuccess send events; onShow is empty, and onAdLoaded and
     * onAdClicked only call the interface defaults.
     */
    val feedCallback: FeedAdListener = object : FeedAdListener {
        override fun onStart(result: FeedAd) {
            // The session is updated before reportClick, which reads click durations and the valid
            // flag from it.
            result.getParam().adSession?.markClicked()
            reportClick(result)
        }

        override fun onAdLoaded(ad: FeedAd) {
            super.onAdLoaded(ad)
        }

        override fun onClose(result: FeedAd) {
            // markShown runs before reportClose, which reads the show durations and the done and
            // valid labels from the session.
            result.getParam().adSession?.markShown()
            reportClose(result)
        }

        override fun onError(ad: FeedAd, errorCode: Int, msg: String) {
            AdEventListenerDefaults.onError(this, ad, errorCode, msg)
        }

        override fun onAdClicked(ad: FeedAd) {
            super.onAdClicked(ad)
        }

        override fun onShow(value: FeedAd) {}

        override fun onSuccess(result: FeedAd) {
            // markEnded runs before reportShow, which takes its time spent from getTotalDuration.
            result.getParam().adSession?.markEnded()
            reportShow(result)
        }
    }

    /**
     * Unlike the feed and reward load callbacks, this one sends an ad request event when loading
     * starts.
     */
    val splashLoadCallback: SplashAdLoadCallback = object : SplashAdLoadCallback {
        override fun onLoadFail(adLoadParam: AdLoadParam, errorCode: Int, msg: String) {
            adLoadParam.adSession?.recordError(errorCode, msg)
            reportResponse(adLoadParam)
        }

        override fun onLoadStart(adLoadParam: AdLoadParam) {
            // No ad exists yet, so the request carries only load-parameter and session fields.
            reportRequest(adLoadParam)
        }

        override fun onLoadSuccess(adLoadParam: AdLoadParam, adResult: SplashAd) {
            adLoadParam.adSession?.markFailed()
            reportResponse(adLoadParam, adResult)
        }
    }
    /**
     * Uses the same session-then-report order as the feed listener; onShow and onError send
     * nothing.
     */
    val splashCallback: SplashAdShowListener = object : SplashAdShowListener {
        override fun onStart(result: SplashAd) {
            result.getParam().adSession?.markClicked()
            reportClick(result)
        }

        override fun onClose(result: SplashAd) {
            result.getParam().adSession?.markShown()
            reportClose(result)
        }

        override fun onSuccess(result: SplashAd) {
            result.getParam().adSession?.markEnded()
            reportShow(result)
        }

        override fun onShow(value: SplashAd) {}

        override fun onError(value: SplashAd, code: Int, msg: String) {}
    }

    /**
     * The start hook is empty, so reward loads send no request event from this class.
     */
    val rewardLoadCallback: RewardAdLoadCallback = object : RewardAdLoadCallback {
        override fun onLoadFail(adLoadParam: AdLoadParam, errorCode: Int, msg: String) {
            adLoadParam.adSession?.recordError(errorCode, msg)
            reportResponse(adLoadParam)
        }

        override fun onLoadStart(adLoadParam: AdLoadParam) {}

        override fun onLoadSuccess(adLoadParam: AdLoadParam, adResult: RewardAd) {
            adLoadParam.adSession?.markFailed()
            reportResponse(adLoadParam, adResult)
        }
    }
    /**
     * The report calls cast the ad to RewardAdWrapper, so these handlers need that implementation;
     * any other RewardAd makes the cast throw ClassCastException.
     */
    val rewardCallback: RewardAdListener = object : RewardAdListener {
        override fun onStart(result: RewardAd) {
            result.getParam().adSession?.markClicked()
            reportClick(result as RewardAdWrapper)
        }

        override fun onError(ad: RewardAd, errorCode: Int, msg: String) {}

        override fun onAdShown(ad: RewardAd) {
            // Sets the session flag that reportClick sends as its is-end value.
            ad.getParam().adSession?.valid = true
        }

        override fun onClose(result: RewardAd) {
            result.getParam().adSession?.markShown()
            reportClose(result as RewardAdWrapper)
        }

        override fun onSuccess(result: RewardAd) {
            result.getParam().adSession?.markEnded()
            reportShow(result as RewardAdWrapper)
        }

        override fun onShow(result: RewardAd) {
            // Only marks the session as done; no event is sent at this point.
            result.getParam().adSession?.done = true
        }

        override fun onAdClosed(result: RewardAd) {

        }
    }

    /**
     * Callers in this class pass no adSource, so the ad-info fields stay unset on request events.
     */
    private fun reportRequest(param: AdLoadParam, adSource: AdSource? = null) {
        TrackEvents.get().adRequestEvent().apply {
            fillEventFields(this@apply, param, adSource?.getInfo())
            send()
        }
    }

    private fun reportResponse(param: AdLoadParam, adSource: AdSource? = null) {
        TrackEvents.get().adResponseEvent().apply {
            fillEventFields(this@apply, param, adSource?.getInfo())
            // A null adSource means a failed load, and only then is the session's error info
            // attached.
            if (adSource == null) {
                exadErrorInfo(param.adSession?.getErrorInfo())
            }
            // Time spent comes from getFailDuration for failures and successes alike; with no
            // session it is null.
            timeSpend(param.adSession?.getFailDuration())
            send()
        }
    }

    /**
     * Load parameters and ad info both come from the ad, so no separate parameter is needed.
     */
    private fun reportShow(adSource: AdSource) {
        TrackEvents.get().adShowEvent().apply {
            fillEventFields(this@apply, adSource.getParam(), adSource.getInfo())
            timeSpend(adSource.getParam().adSession?.getTotalDuration())
            send()
        }
    }

    /**
     * Close type, end time, is-end label and time spent are all read from the session, and each is
     * null when the ad has no session.
     */
    private fun reportClose(adSource: AdSource) {
        TrackEvents.get().adClose().apply {
            fillEventFields(this@apply, adSource.getParam(), adSource.getInfo())
            exadCloseType(adSource.getParam().adSession?.getDoneLabel())
            exadVideoEndTime(adSource.getParam().adSession?.getShowDurationMs())
            exadVideoIsEnd(adSource.getParam().adSession?.getValidLabel())
            timeSpend(adSource.getParam().adSession?.getShowDuration())
            send()
        }
    }

    private fun reportClick(adSource: AdSource) {
        TrackEvents.get().adClickEvent().apply {
            fillEventFields(this@apply, adSource.getParam(), adSource.getInfo())
            exadVideoEndTime(adSource.getParam().adSession?.getClickDuration())
            // With a null session, toString on the null Boolean gives the text "null" rather than
            // a null value, unlike the other fields.
            exadVideoIsEnd(adSource.getParam().adSession?.valid.toString())
            timeSpend(adSource.getParam().adSession?.getClickDurationMs())
            send()
        }
    }

    /**
     * Fills the fields shared by every event: load-parameter data first, then ad info when given,
     * then book and chapter context and user tactic info.
     */
    private fun fillEventFields(
        track: AdTE,
        param: AdLoadParam,
        info: AdInfoBase?
    ) {
        track.adPosition(param.adPosition.toString())
        // The show position falls back to the load position. Example: adShowPosition null and
        // adPosition 3 sends "3"; if both are null, null is sent.
        track.adPositionShow((param.adShowPosition ?: param.adPosition)?.toString())
        track.adType(param.adType)
        track.adSlotId(param.adId)
        track.adSdkVer(AdManager.sdkVersion)
        track.oaid(OaidUtil.getOaid())
        param.adSession?.let {
            // The request id is set only when a session exists.
            track.adReqId(it.sessionId)
        }

        // Info is null for request events and failed responses, so these fields are set only for
        // loaded ads; each info property goes to the setter it is paired with below.
        info?.let {
            track.ecpm(it.ecpm)
            track.exadChnType(it.platform)
            track.exadLayerIndex(it.bannerUrl)
            track.exadSdkVer(it.iconUrl)
            track.exadSlotId(it.description)
            track.exadActionBrand(it.adTitle)
            track.exadActionPkna(it.placementId)
            // The action type is set only when statusCode is non-null, and it is sent as text.
            it.statusCode?.let { code ->
                track.exadActionType(code.toString())
            }
            track.exadActionUrl(it.trackingUrl)
            track.exadDesc(it.appName)
            track.exadImgUrl(it.extra)
            track.exadReqId(it.reason)
            track.exadTitle(it.appId)
            track.exadVideoDuration(it.rank)
            track.exadVideoUrl(it.clickUrl)
        }
        track.bookId(param.bookId)
        track.chapterId(param.chapterId)
        track.chapterName(param.chapterName)
        track.chapterIndex(param.chapterIndex)

        track.userTacticInfo(param.userTacticsVo)

    }
}
