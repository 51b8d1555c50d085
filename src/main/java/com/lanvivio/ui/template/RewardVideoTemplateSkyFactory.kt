/*
 * Builds the screen for a rewarded video ad template. It inflates a layout and binds the ad's
 * video, texts, logos and six-element info, then gives the click targets chosen by the strategy to
 * the ad bean. getView stores a callback and calls create, which runs initView, then initData,
 * then collects the click views, passes them to feedSkyBean.onViewInflate, and reports the final
 * view through the callback. A countdown from strategyInfo.vtd drives the skip button, the reward
 * call and the switch to a centered end card, and a second countdown can delay the end card's
 * close icon. Both timers tick on background threads, post UI changes to views, and skip ticks
 * while the hosting activity is paused.
 */
package com.lanvivio.ui.template

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanvivio.adcommon.ui.widget.JFImageView
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.constant.ChnLogoType
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseRewardTemplateSkyFactory
import com.lanvivio.base.util.AnimUtils
import com.lanvivio.base.util.LoadImageManager
import com.lanvivio.common.util.CommonUtil
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.R
import com.lanvivio.ui.template.holder.SixElementHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

@NBSInstrumented
class RewardVideoTemplateSkyFactory(
    val feedAdHolder: FeedAdHolder,
    param: RewardSkyLoadParam?
) :
    DzRewardBaseTemplateSkyFactory(feedAdHolder, param) {

    private var mRootview: View? = null
    private var mView: View? = null
    private var mJfBottomDes: ConstraintLayout? = null
    private var mAdContainer: View? = null
    private var mAdHorVideoContainer: FrameLayout? = null
    private var mAdVerVideoContainer: FrameLayout? = null
    private var mClCloseAd: ConstraintLayout? = null
    private var mBottomButton: FrameLayout? = null
    private var mBottomButtonCenter: FrameLayout? = null
    private var mBottomText: TextView? = null
    private var mBottomTextCenter: TextView? = null
    private var mRootContainer: ConstraintLayout? = null
    private var mTitleText: TextView? = null
    private var mTitleIcon: JFImageView? = null
    private var mTitleTextCenter: TextView? = null
    private var mTitleIconCenter: JFImageView? = null
    private var mSkyText: TextView? = null
    private lateinit var mDescriptionTv: TextView
    private var mTvCloseAdRestTime: TextView? = null
    private var isNight: Boolean = false
    private var brandRootView: RelativeLayout? = null
    private var templateWidth = 0
    private var templateHeight = 0
    private var mTvJumpBtn: TextView? = null
    private var mIvCloseCircle: ImageView? = null
    private var mFlShades: FrameLayout? = null
    private var mJfBottomDesCenter: ConstraintLayout? = null
    private var logo1: ImageView? = null
    private var logo2: ImageView? = null
    private var logo3: ImageView? = null
    private lateinit var sixElementHolder: SixElementHolder
    private lateinit var sixElementHolderCenter: SixElementHolder
    var videoIsPause = false
    private var callback: BaseRewardTemplateSkyFactory.CreateViewCallback? = null
    private lateinit var mDescriptionViewCenter: TextView
    /**
     * Set by the lifecycle listener. While true, each action-area tick returns before counting, so
     * the countdown freezes during a pause instead of being cancelled.
     */
    var timerActionAreaStop = false
    /**
     * Same pause flag as above, read by the close-icon countdown.
     */
    var timerCaaStop = false
    /**
     * Kept so release can cancel it. It stays null when vtd is empty or zero, because then no
     * countdown starts.
     */
    private var actionAreaTimer: Timer? = null
    private var closeTimer: Timer? = null
    /**
     * Views handed to onViewInflate as the ad's click targets. Index 0 always holds the
     * action-area view picked in create, and showAdDesCenter forwards shade clicks to that entry.
     */
    val clickedViews = ArrayList<View?>()

    /**
     * Either timer may still be null if its countdown never started; the safe calls skip it then.
     */
    override fun release() {
        // The scale animation and both countdown timers are cancelled here.
        AnimUtils.getInstance().cancelScaleAnimation()
        actionAreaTimer?.cancel()
        closeTimer?.cancel()
    }

    override fun InflateView(): View {
        // attachToRoot is false, so the container from param only supplies layout params and the
        // result is not attached here.
        val view = LayoutInflater.from(mContext)
            .inflate(
                R.layout.layout_sky_template_reward_video,
                param.getContainer(mContext),
                false
            )
        return view
    }

    override fun updateNightStyle(isNight: Boolean) {
    }

    override fun create(context: Context): View? {
        DzLog.d("SkyLoader", "${strategyInfo.action_area}" + "+${strategyInfo.caa}")
        mContext = context
        mView = InflateView()
        // initView must run before initData, because the binders read the view fields, the
        // lateinit description views and the six-element holders that initView assigns.
        initView(mView)
        initData()
        // action_area picks the primary click target: 0 is the whole root container, 1 the bottom
        // button, 2 the bottom description block, and any other value falls back to the bottom
        // button.
        when (strategyInfo.action_area) {
            0 -> {
                clickedViews.add(mRootContainer)
            }
            1 -> {
                clickedViews.add(mBottomButton)
            }
            2 -> {
                clickedViews.add(mJfBottomDes)
            }
            else -> {
                clickedViews.add(mBottomButton)
            }
        }
        // caa adds the end card's target: 0 and 2 both add the centered description block, 1 adds
        // the centered button, and any other value adds nothing, which leaves a single entry.
        when (strategyInfo.caa) {
            0 -> {
                clickedViews.add(mJfBottomDesCenter)
            }
            1 -> {
                clickedViews.add(mBottomButtonCenter)
            }
            2 -> {
                clickedViews.add(mJfBottomDesCenter)
            }
        }
        setLifecycleListener()
        // The view returned by onViewInflate replaces mView, so checkState and the caller receive
        // that view rather than the raw inflated one.
        mView = feedSkyBean.onViewInflate(context, mView as FrameLayout, clickedViews)
        setCustomDownloader()
        checkState()
        updateShakeStatus()
        // With action_area 0 the whole root is already a click target, so the shade gets no
        // listener at this point.
        if (strategyInfo.action_area != 0) {
            // Consume clicks on the shade so they do not reach the ad below
            mFlShades?.setOnClickListener {
            }
        }
        // The safe cast yields null when the view returned by onViewInflate is not a FrameLayout.
        return mView as? FrameLayout
    }

    override fun registerAdListener() {
    }

    /**
     * The flags pause the countdowns without cancelling the timers. The timers keep firing every
     * second, but their ticks are discarded until onResume clears the flags.
     */
    private fun setLifecycleListener() {
        feedAdHolder?.setRewardVideoActivityLifecycleListener(object :
            FeedAdHolder.RewardVideoActivityLifecycleListener {
            override fun onPause() {
                timerCaaStop = true
                timerActionAreaStop = true
            }

            override fun onResume() {
                timerCaaStop = false
                timerActionAreaStop = false
            }
        })
    }

    /**
     * callback is only set in getView, so calling create directly reports nothing.
     */
    private fun checkState() {
        if (callback != null) {
            callback?.onViewCreate(mView)
        }
    }

    /**
     * bindJumpButton starts the countdown, so the timer can already be running while setTitle and
     * the later binders fill in the text.
     */
    private fun initData() {
        bindVideo()
        bindButton()
        bindAdLogo()
        bindJumpButton()
        setTitle()
        setTitleIcon()
        setSubTileAndSixElement()
    }

    private fun setSubTileAndSixElement() {
        // The description is preferred, with the title as fallback. For example, an empty
        // description shows the title in both holders; the last argument marks the centered
        // holder.
        var title =
            if (TextUtils.isEmpty(feedSkyBean.description)) feedSkyBean.title else feedSkyBean.description
        sixElementHolder.bindData(feedSkyBean, mDescriptionTv, title, false)
        sixElementHolderCenter.bindData(feedSkyBean, mDescriptionViewCenter, title, true)
    }

    /**
     * Only the bottom icon is set here, with 10dp rounded corners; the centered icon is loaded
     * later in showAdDesCenter.
     */
    private fun setTitleIcon() {
        if (TextUtils.isEmpty(feedSkyBean.iconUrl)) {
            mTitleIcon?.visibility = View.GONE
        } else {
            LoadImageManager.loadRoundImage(
                feedSkyBean.iconUrl,
                mTitleIcon,
                CommonUtil.dip2px(10f)
            )
        }
    }

    /**
     * Both title views prefer brandName and fall back to title when brandName is empty.
     */
    private fun setTitle() {
        mTitleText?.let {
            if (!TextUtils.isEmpty(feedSkyBean.brandName)) {
                it.text = feedSkyBean.brandName
            } else {
                it.text = feedSkyBean.title
            }
        }
        mTitleTextCenter?.let {
            if (!TextUtils.isEmpty(feedSkyBean.brandName)) {
                it.text = feedSkyBean.brandName
            } else {
                it.text = feedSkyBean.title
            }
        }
    }

    /**
     * Picks the channel logo by precedence. A supplied logo view is added to the logo container.
     * Failing that, a bitmap goes into logo1 for ONLY_LOGO, or into logo3 with the sky text
     * hidden. Otherwise a local resource or a URL is loaded.
     */
    private fun bindAdLogo() {
        val chnLogoBitmap = feedSkyBean.chnLogo
        val logoView = feedSkyBean.logoView

        if (logoView != null) {
            DzLog.d("styleTop", "topon下发了LOGOVIEW")
            mView?.findViewById<RelativeLayout>(R.id.rl_sky_logo_container)?.addView(logoView)
        } else if (chnLogoBitmap != null) {
            DzLog.d("styleTop", "topon下发了LOGOBitmap")
            if (feedSkyBean.chnLogoType == ChnLogoType.ONLY_LOGO) {
                logo1?.setImageBitmap(chnLogoBitmap)
            } else {
                mSkyText?.setVisibility(View.INVISIBLE)
                logo3?.setImageBitmap(chnLogoBitmap)
            }
        } else {
            if (feedSkyBean.chnLogoType == ChnLogoType.ONLY_LOGO) {
                // A localLogo of -1 means no local resource, so the logo URL is loaded into logo1
                // at 12dp by 12dp.
                if (localLogo != -1) {
                    logo1?.setImageResource(localLogo)
                } else {
                    DzLog.d("styleTop", "topon下发了LOGOUrl" + feedSkyBean.chnLogoUrl)
                    LoadImageManager.loadUrl(
                        feedSkyBean.chnLogoUrl,
                        logo1,
                        CommonUtil.dip2px(12f),
                        CommonUtil.dip2px(12f)
                    )
                }
                mSkyText?.setVisibility(View.VISIBLE)
            } else {
                DzLog.d("styleTop", "topon下发了带文字的LOGOUrl" + feedSkyBean.chnLogoUrl)
                LoadImageManager.loadUrl(
                    feedSkyBean.chnLogoUrl,
                    logo3,
                    CommonUtil.dip2px(12f),
                    CommonUtil.dip2px(12f)
                )
                mSkyText?.setVisibility(View.INVISIBLE)
            }

        }
        // Runs regardless of the branch above, so logo2 gets the sky-text image whenever its URL
        // is non-empty.
        if (!TextUtils.isEmpty(feedSkyBean.chnSkyTextUrl)) {
            LoadImageManager.loadUrl(
                feedSkyBean.chnSkyTextUrl,
                logo2,
                CommonUtil.dip2px(12f),
                CommonUtil.dip2px(12f)
            )
        }
    }

    private fun bindJumpButton() {
        DzLog.i(
            "SkyLoader_close_btn",
            " strategyInfo.vtd: " + strategyInfo.vtd
                    + " skip_btn_timing: " + strategyInfo.skip_btn_timing
                    + " close_btn_timing: " + strategyInfo.close_btn_timing
        )
        // Shows the skip button at once only for skip_btn_timing 0; setCountDownTimer may still
        // change this.
        mTvJumpBtn?.visibility =
            if (strategyInfo.skip_btn_timing == 0) View.VISIBLE else View.GONE
        setCountDownTimer()
    }

    private fun setCountDownTimer() {
        // Without a countdown, the time label is hidden and the skip button is shown whatever
        // skip_btn_timing says. Tapping the button closes the ad and finishes the activity when
        // the context is an Activity. This path never calls reward and never shows the end card.
        if (TextUtils.isEmpty(strategyInfo.vtd) || strategyInfo.vtd.toInt() == 0) {
            mTvCloseAdRestTime?.visibility = View.GONE
            mTvJumpBtn?.visibility = View.VISIBLE
            mTvJumpBtn?.setOnClickListener {
                if (mContext is Activity) {
                    feedSkyBean.close()
                    (mContext as Activity).finish()
                }
            }
            return
        }
        mTvCloseAdRestTime?.visibility = View.VISIBLE
        // For example, a vtd of "15" shows "15s" before the first tick.
        mTvCloseAdRestTime?.text = strategyInfo.vtd.toString() + "s"
        // -1 hides the skip button and 0 shows it. A positive value leaves the visibility from
        // bindJumpButton (GONE) until the countdown reaches that second.
        if (strategyInfo.skip_btn_timing != -1) {
            if (strategyInfo.skip_btn_timing == 0) {
                mTvJumpBtn?.visibility = View.VISIBLE
            }
        } else {
            mTvJumpBtn?.visibility = View.GONE
        }
        startActionAreaTimer(strategyInfo.vtd.toInt())
    }

    private fun bindVideo() {
        // For the SDK_CSJ channel with vertical material, the vertical container is used without
        // checking sizes.
        if (feedSkyBean.strategyInfo.chn_type.equals("SDK_CSJ")
            && feedSkyBean.materialType != null
            && feedSkyBean.materialType == DZFeedSky.MaterialType.VIDEO_VERTICAL
        ) {
            showVerVideo()
            return
        }
        // This video view is only checked for logging; drawVideo fetches it again to bind it.
        val videoView = feedSkyBean.getVideoView(mContext)
        if (videoView != null) {
            DzLog.d("SkyLoader:", "有可用的视频view")
        }
        // Orientation comes from the ad area. For example, 720x1280 is vertical, while 1280x720 or
        // a square area is horizontal.
        if (feedSkyBean.adAreaWidth < feedSkyBean.adAreaHeight) {
            showVerVideo()
        } else {
            showHorVideo()
        }
    }

    /**
     * Only one of the two containers is visible at a time; the other is hidden before binding.
     */
    private fun showVerVideo() {
        DzLog.d("SkyLoader", "渲染个竖屏广告吧")
        mAdHorVideoContainer?.visibility = View.GONE
        mAdVerVideoContainer?.visibility = View.VISIBLE
        drawVideo(mAdVerVideoContainer)
    }

    private fun showHorVideo() {
        DzLog.d("SkyLoader", "渲染个横屏广告吧")
        mAdHorVideoContainer?.visibility = View.VISIBLE
        mAdVerVideoContainer?.visibility = View.GONE
        drawVideo(mAdHorVideoContainer)
    }

    private fun drawVideo(videoView: ViewGroup?) {
        // A null container skips both the binding and the video listener.
        if (videoView == null) return
        val view = feedSkyBean.getVideoView(mContext)
        CommonUtil.bindView(videoView, view)
        setVideoListener()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun bindButton() {
        mBottomText?.text = feedSkyBean.btnStr
        mBottomTextCenter?.text = feedSkyBean.btnStr
    }

    private fun setVideoListener() {
        // The listener only records the latest play state in its own field; every other callback
        // has an empty body.
        feedSkyBean.addVideoListener(object : DZFeedSky.VideoListener {
            var playSate: DZFeedSky.PlaySate? = null
            override fun onVideoStart(startTime: Long) {}
            override fun onVideoPlayStateChange(playSate: DZFeedSky.PlaySate) {
                this.playSate = playSate
            }

            override fun onVideoProgress(current: Long, duration: Long) {}
            override fun onVideoSilence(isSilence: Boolean) {}
            override fun onVideoComplete() {}
            override fun onVideoError(errMsg: String) {}
            override fun isTimingInVideoView(isTimingInVideoView: Boolean) {}
            override fun onVideoClick() {}
        })
    }

    /**
     * Ticks first after one second and then every second on the Timer thread, so view changes are
     * posted. i counts only unpaused ticks. For example, with totalTime 5 and skip_btn_timing 3,
     * tick 3 shows the skip button and rewards, and tick 5 shows the end card with no second
     * reward.
     */
    private fun startActionAreaTimer(totalTime: Int) {
        DzLog.d("SkyLoader", "开启总超时计时器")
        var i = 0
        val timer = Timer()
        actionAreaTimer = timer
        // Replaces any earlier skip listener, so tapping skip also stops the countdown before
        // closing.
        mTvJumpBtn?.setOnClickListener(View.OnClickListener {
            timer.cancel()
            if (mContext is Activity) {
                feedSkyBean.close()
                (mContext as Activity).finish()
            }
        })

        timer.schedule(object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                if (timerActionAreaStop) return
                i++
                if (totalTime - i <= 0) {
                    timer.cancel()
                    mTvCloseAdRestTime?.post { mTvCloseAdRestTime?.visibility = View.GONE }
                    // The end card is shown only if it is still hidden; the visibility is read on
                    // the timer thread before the post.
                    if (mJfBottomDesCenter?.visibility == View.GONE) {
                        mTvCloseAdRestTime?.post { showAdDesCenter() }
                    }
                    // A skip time of -1, 0 or at or beyond the countdown end grants the reward
                    // here, because no skip tick happens inside the countdown for those values.
                    if (strategyInfo.skip_btn_timing == -1
                        || strategyInfo.skip_btn_timing == 0
                        || strategyInfo.skip_btn_timing >= totalTime
                    ) {
                        feedSkyBean.reward()
                    }
                    return
                }
                // With skip_btn_timing equal to totalTime, the end branch above returns first, so
                // the reward comes from there rather than from this block.
                if (strategyInfo.skip_btn_timing > 0) {

                    if (strategyInfo.skip_btn_timing <= totalTime) {
                        if (i == strategyInfo.skip_btn_timing) {
                            mTvJumpBtn?.post(Runnable {
                                mTvJumpBtn?.visibility = View.VISIBLE
                                feedSkyBean.reward()
                            })
                        }
                    }
                }

                // For example, with totalTime 5 the label reads "3s" after the second counted
                // tick.
                mTvCloseAdRestTime?.post {
                    mTvCloseAdRestTime?.text = (totalTime - i).toString() + "s"
                }
            }
        }, 1000, 1000)
    }

    /**
     * Runs on the main thread through a post from the countdown. It swaps the bottom block, close
     * area and skip button for the centered end card.
     */
    private fun showAdDesCenter() {
        mFlShades?.visibility = View.VISIBLE
        mFlShades?.setOnClickListener {
            // Shade clicks are forwarded only when caa is 0, and then to the action-area view at
            // index 0.
            if (strategyInfo.caa == 0 && clickedViews.size != 0) clickedViews[0]?.performClick()
        }
        if (TextUtils.isEmpty(feedSkyBean.iconUrl)) {
            mTitleIconCenter?.visibility = View.GONE
        } else {
            LoadImageManager.loadRoundImage(
                feedSkyBean.iconUrl,
                mTitleIconCenter,
                CommonUtil.dip2px(10f)
            )
        }
        mJfBottomDes?.visibility = View.GONE
        mClCloseAd?.visibility = View.GONE
        mTvJumpBtn?.visibility = View.GONE
        mJfBottomDesCenter?.visibility = View.VISIBLE

        // -1 and 0 show the close icon at once. Any other value starts the close countdown; for
        // example, 3 shows "3s" and reveals the icon after three unpaused ticks.
        when (strategyInfo.close_btn_timing) {
        -1 -> mIvCloseCircle?.visibility = View.VISIBLE
        0 -> mIvCloseCircle?.visibility = View.VISIBLE
        else -> startCloseTimer(strategyInfo.close_btn_timing)
        }
        // The close call happens even when the context is not an Activity; only finish depends on
        // that check.
        mIvCloseCircle?.setOnClickListener {
            feedSkyBean.close()
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
        }
    }

    /**
     * Reuses the countdown label and shows the close area. It is called on the main thread, so the
     * first view changes are direct, while tick updates are posted. On the last tick the close
     * icon replaces the close area.
     */
    private fun startCloseTimer(closeTime: Int) {
        DzLog.d("SkyLoader:", "开启关闭计时器")
        var i = 0
        val timer = Timer()
        closeTimer = timer
        mTvCloseAdRestTime?.visibility = View.VISIBLE
        mClCloseAd?.visibility = View.VISIBLE
        mTvCloseAdRestTime?.text = closeTime.toString() + "s"
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (timerCaaStop) return
                i++
                if (closeTime - i <= 0) {
                    mTvCloseAdRestTime?.post {
                        mIvCloseCircle?.visibility = View.VISIBLE
                        mClCloseAd?.visibility = View.GONE
                    }
                    timer.cancel()
                    return
                }
                mTvCloseAdRestTime?.post {
                    mTvCloseAdRestTime?.text = (closeTime - i).toString() + "s"
                }
            }
        }, 1000, 1000)
    }

    private fun updateShakeStatus() {
        // showShakeAnimation is called only for a non-empty shakeSource, and its body is empty
        // here.
        val shakeSource = strategyInfo.shakeSource
        if (!TextUtils.isEmpty(shakeSource)) {
            showShakeAnimation(shakeSource)
        }
    }

    fun showShakeAnimation(shakeSource: String?) {}
    /**
     * mView must be non-null, because the lateinit description views and holders are assigned only
     * inside this block and initData reads them.
     */
    private fun initView(mView: View?) {
        mView?.let {
            mDescriptionTv = it.findViewById(R.id.tv_description)
            mDescriptionViewCenter = it.findViewById(R.id.tv_description_center)
            mSkyText = it.findViewById(R.id.tv_sky_text)
            mAdHorVideoContainer = it.findViewById(R.id.fl_hor_video_container)
            mAdVerVideoContainer = it.findViewById(R.id.fl_ver_video_container)
            mClCloseAd = it.findViewById(R.id.cl_close_ad)
            mRootview = it.findViewById(R.id.nativeView)
            mAdContainer = it.findViewById(R.id.cl_ad_container)
            mBottomButton = it.findViewById(R.id.fl_bottom_btn)
            mBottomButtonCenter = it.findViewById(R.id.fl_bottom_btn_center)
            mBottomText = it.findViewById(R.id.tv_bottom_btn)
            mBottomTextCenter = it.findViewById(R.id.tv_bottom_btn_center)
            mRootContainer = it.findViewById(R.id.cl_root_container)
            mTitleIcon = it.findViewById(R.id.iv_title_image)
            mTitleIconCenter = it.findViewById(R.id.iv_title_image_center)
            mTitleText = it.findViewById(R.id.tv_title)
            mTitleTextCenter = it.findViewById(R.id.tv_title_center)
            brandRootView = it.findViewById(R.id.rl_sky_logo_container)
            mTvCloseAdRestTime = it.findViewById(R.id.tv_close_ad_time)
            mTvJumpBtn = it.findViewById(R.id.tv_close_jump)
            mIvCloseCircle = it.findViewById(R.id.iv_close_circle)
            mJfBottomDesCenter = it.findViewById(R.id.jc_bottom_des_center)
            mJfBottomDes = it.findViewById(R.id.jc_bottom_des)
            mFlShades = it.findViewById(R.id.fl_shades)
            logo1 = it.findViewById(R.id.iv_sky_logo_1)
            logo2 = it.findViewById(R.id.iv_sky_logo_2)
            logo3 = it.findViewById(R.id.iv_sky_logo_3)
            // Each six-element group in the layout gets its own holder: one for the bottom block
            // and one for the centered card.
            mView?.let {
                val viewSix = it.findViewById<View>(R.id.gxb_six_element)
                sixElementHolder = SixElementHolder(viewSix)
                val viewSixCenter = it.findViewById<View>(R.id.gxb_six_element_center)
                sixElementHolderCenter = SixElementHolder(viewSixCenter)
            }
        }
    }

    /**
     * The callback is stored before create runs, so checkState can report the finished view; the
     * context comes from param.
     */
    override fun getView(createViewCallback: BaseRewardTemplateSkyFactory.CreateViewCallback?) {
        callback = createViewCallback
        mView = create(param.context)
    }

}
