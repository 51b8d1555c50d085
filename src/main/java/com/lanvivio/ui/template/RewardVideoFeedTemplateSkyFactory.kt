/*
 * Builds and runs the rewarded feed-ad screen for one ad. It inflates a layout, fills it from
 * feedSkyBean, registers the clickable views, and starts a one-second Timer that counts down to
 * the reward. Overlays (guide, pure guide, don't-go, complete and skip-retention dialogs) call
 * tryPauseViews when shown. tryResumeViews restarts the timer and the ad only when
 * viewStackManager holds no views and the skip dialog is hidden. The reward goes through
 * callbackReward from timer expiry, the ad's onReward, video completion or the complete dialog;
 * the pure experience template gets no timer or video-end reward. Activity lifecycle events from
 * feedAdHolder pause and resume the screen and subtract time spent away after an ad click.
 */
package com.lanvivio.ui.template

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

import com.mivilix.foundation.base.utils.ViewStackManager
import com.lanvivio.adcommon.ui.widget.JFImageView
import com.lanvivio.base.data.bean.FeedRewardReason
import com.lanvivio.base.data.bean.InteractiveTemplate
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.getShowTitle
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseRewardTemplateSkyFactory
import com.lanvivio.base.util.AnimUtils
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.DataUtil
import com.lanvivio.base.util.LoadImageManager
import com.lanvivio.common.util.CommonUtil
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.R
import com.lanvivio.ui.dialog.DontLeaveDialog
import com.lanvivio.ui.dialog.FrExPCompleteView
import com.lanvivio.ui.dialog.FrExPDontGoView
import com.lanvivio.ui.dialog.FrExPGuideView
import com.lanvivio.ui.dialog.FrExPPureGuideView
import com.lanvivio.ui.template.holder.FitCenterImageVideo
import com.lanvivio.ui.template.holder.LogoHolder
import com.lanvivio.ui.template.holder.SixElementHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * Holds one ad's view references plus the shared countdown and overlay state, so each instance
 * serves a single inflated screen.
 */
@NBSInstrumented
class RewardVideoFeedTemplateSkyFactory: BaseRewardTemplateSkyFactory {
    /**
     * Binds the logo area found under R.id.logoWrapper during initView.
     */
    private val logoHolder = LogoHolder()
    private val fitCenterImageVideo = FitCenterImageVideo()
    /**
     * Shared with every overlay view through setViewStackManager. hasViews decides whether the
     * reward timer may resume, and isTopView decides whether the guide's close timer is paused or
     * resumed.
     */
    private val viewStackManager = ViewStackManager()

    /**
     * Same holder passed to the superclass; used here to receive Activity pause, resume and stop
     * events.
     */
    val feedAdHolder: FeedAdHolder

    private var rewardedArea: View? = null
    private var mBottomText: TextView? = null
    private var mBottomButton: FrameLayout? = null
    private var mTitleIcon: JFImageView? = null
    private var countDownArea: View? = null
    private var mTitleText: TextView? = null
    /**
     * Last skip-retention dialog shown. While it is showing, delayed guide dialogs defer
     * themselves through the waitToShow flags, and tryResumeViews keeps the timer paused.
     */
    private var skipDontLeaveDialog: DontLeaveDialog? = null
    private var mCloseBtn: ImageView? = null
    /*打底布局*/
    private var mRootContainer: ConstraintLayout? = null
    /**
     * First set to the inflated layout, then replaced in create by whatever
     * feedSkyBean.onViewInflate returns.
     */
    private var mView: View? = null
    private var mTvSkipBtn: TextView? = null //跳过按钮
    private var mTvSkipBtnDivider: View? = null //跳过按钮分割线
    private var clickTips: TextView? = null //点击提示Tip
    private var clickGuide: View? = null //点击指引的手

    private var mTvRewardRestTime : TextView? = null//剩余获得奖励时间

    private var callback: CreateViewCallback? = null
    private var brandRootView: RelativeLayout? = null
    private var mJfBottomDes: ConstraintLayout? = null
    private var mFlShades: FrameLayout? = null
    private lateinit var mContext :Context
    /**
     * The four proxy views are created only for the experience or pure experience templates.
     * Otherwise they stay null and are skipped when clickedViews is built.
     */
    private var expClickProxyView :View? = null //体验模版 引导弹窗的点击代理view
    private var expClickProxyView1 :View? = null //体验模版 引导弹窗的第二个点击代理view
    private var expDontGoClickProxyView :View? = null //体验模版 挽留弹窗的点击代理view
    private var expCompleteClickProxyView :View? = null //体验模版 完成弹窗的点击代理view

    /**
     * Guide view currently in use. Each new show dismisses the previous one before this field is
     * replaced.
     */
    internal var frExPView: FrExPGuideView? = null
    internal var frExpPureView:FrExPPureGuideView?=null
    private var expDontGoView:FrExPDontGoView?=null
    private var expCompleteView:FrExPCompleteView?=null

    //可点击区域的view
    val clickedViews = arrayListOf<View?>()
    /**
     * Assigned in initView, so bindData (which reads it) must run after initView.
     */
    private lateinit var sixElementHolder: SixElementHolder

    //体验模版 点击跳转了广告的标志
    private var goToExpClicked = false
    //体验模版 记录离开和返回的时间
    private var onResumeTime =0L
    /**
     * Set in onStop and compared with onResumeTime in onResume. Both start at 0, and the reduce
     * methods refuse to act until both are positive.
     */
    private var onStopTime =0L

    //是否已下发过奖励
    private var hasRewarded = false

    /**
     * Keeps its own reference to the holder besides the superclass copy, because
     * setLifecycleListener registers on it.
     */
    public constructor(feedAdHolder: FeedAdHolder, param: RewardSkyLoadParam) : super(feedAdHolder, param) {
        this.feedAdHolder = feedAdHolder
    }

    /**
     * The callback is stored before create runs, because create ends with checkState, which hands
     * the finished view to this callback.
     */
    override fun getView(callback: CreateViewCallback?) {
        this.callback = callback
        mView = create(param.context)
    }

    //创建View
    override fun create(context: Context): View? {
        // Chooses which view becomes clickable: 0 makes the whole root clickable, 1 only the
        // action button, 2 the bottom description area, and any other value falls back to the
        // button.
        val actionArea = DataUtil.getActionArea(feedSkyBean, strategyInfo)
        mContext = context
        DzLog.i(
            "SkyLoader",
            "RewardVideoFeedTemplateSkyFactory action_area:$actionArea " + "\n play_voice: ${strategyInfo.play_voice} interactionType:${feedSkyBean.getInteractionType()} " +
                    "strategyInfo.vtd: ${strategyInfo.vtd} skip_btn_timing: ${strategyInfo.skip_btn_timing} close_btn_timing: ${strategyInfo.close_btn_timing} " +
                    "interactive_temp: ${strategyInfo.interactive_temp}"
        )
        // Order matters: initView looks up the views that bindData fills. bindData also starts the
        // reward countdown and schedules the template overlays.
        mView = InflateView()
        initView(mView)
        bindData()

        // Example: actionArea 2 adds mJfBottomDes, so a tap on the bottom description opens the ad
        // but the video area does not.
        when (actionArea) {
            0 -> { // 0：全屏
                clickedViews.add(mRootContainer)
            }
            1 -> { // 1：仅行动按钮
                clickedViews.add(mBottomButton)
            }
            2 -> { // 2：行动区(仅下载类型)
                clickedViews.add(mJfBottomDes)
            }
            else -> {
                clickedViews.add(mBottomButton)
            }
        }
        // The guide hand is added whatever its current visibility; clickCanReward later checks
        // that visibility.
        clickedViews.add(clickGuide)
        expClickProxyView?.let { clickedViews.add(it) }
        expClickProxyView1?.let { clickedViews.add(it) }
        expDontGoClickProxyView?.let { clickedViews.add(it) }
        expCompleteClickProxyView?.let { clickedViews.add(it) }

        // Registered before onViewInflate so Activity pause and resume events reach this instance
        // from the start.
        setLifecycleListener()
        // The ad receives the clickable list here. The `as FrameLayout` cast throws if the
        // inflated root is not a FrameLayout.
        mView = feedSkyBean.onViewInflate(
            context, mView as FrameLayout, clickedViews
        )
        checkState()
        // An empty click listener makes the shade consume taps, so when only part of the screen is
        // active, taps on the shade do not reach views underneath.
        if (actionArea != 0){
            mFlShades?.setOnClickListener {
                //拦截遮罩上的点击，不做处理
            }
        }
        // Returns null if the view returned by onViewInflate is not a FrameLayout.
        return mView as? FrameLayout
    }

    /**
     * Stops the scale animation and the reward timer; overlays are dismissed separately in
     * finishActivity.
     */
    override fun release() {
        // 取消缩放动画
        AnimUtils.getInstance().cancelScaleAnimation()
        rewardTimer?.cancel()
    }


    /**
     * Inflated with attachToRoot false: the container supplies layout params only, and the caller
     * decides where the view is attached.
     */
    override fun InflateView(): View {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.fr_template_layout, param.getContainer(mContext),false)
    }

    private fun initView(view: View?) {
        view?.apply {
            mTitleText = findViewById(R.id.tv_title)
            sixElementHolder = SixElementHolder(findViewById(R.id.gxb_six_element))
            mDescriptionTv =  findViewById(R.id.tv_description)
            mBottomButton = findViewById(R.id.fl_bottom_btn)
            mBottomText = findViewById(R.id.tv_bottom_btn)
            mBottomTextCenter = findViewById(R.id.tv_bottom_btn_center)
            mRootContainer = findViewById(R.id.cl_root_container)
            mTitleIcon = findViewById(R.id.iv_title_image)
            logoHolder.initView(findViewById(R.id.logoWrapper))
            brandRootView = findViewById(R.id.rl_sky_logo_container)
            fitCenterImageVideo.initView(view)
            countDownArea = findViewById(R.id.countDownArea)
            mTvRewardRestTime = findViewById(R.id.tv_reward_rest_time)
            mTvSkipBtn = findViewById(R.id.tv_skip_btn)
            mTvSkipBtnDivider = findViewById(R.id.v_divider)
            rewardedArea = findViewById(R.id.rewardedArea)
            mCloseBtn = findViewById(R.id.iv_close_btn)
            mJfBottomDes = findViewById(R.id.jc_bottom_des)
            mFlShades = findViewById(R.id.fl_shades)
            clickGuide = findViewById(R.id.clickGuide)
            clickTips = findViewById(R.id.clickTips)
            // The proxies are plain views not in the layout. The guide, don't-go and complete
            // views adopt them as their jump-to-ad buttons, and because they are in clickedViews,
            // taps on them count as ad clicks.
            if(isExpTemplate() or isPureExpTemplate()) {
                expClickProxyView = View(mContext)
                expClickProxyView1 = View(mContext)
                expDontGoClickProxyView = View(mContext)
                expCompleteClickProxyView = View(mContext)
            }
        }
    }

    /**
     * Declared after initView but assigned inside it like the other view fields.
     */
    private var mBottomTextCenter: TextView? = null
    private lateinit var mDescriptionTv: TextView


    /**
     * setRewardCountDownTimer may reward at once when the reward time is 0. tryShowTemplateView
     * runs last and only schedules its overlay through postDelayed.
     */
    private fun bindData() {
        setTitle()
        setTitleIcon()
        setSubTileAndSixElement()
        setButtonStr()
        bindAdLogo()
        bindVideo()
        setAdListener()
        bindJumpButton()
        setRewardCountDownTimer()
        tryShowTemplateView()
    }

    /**
     * 尝试展示各种模版,点击模版交互
     *
     */
    private fun tryShowTemplateView(){
        // The template types are checked in this order, so at most one interaction style is
        // scheduled.
        if(isClickTemplate()){
            tryShowClickGuideShow()
        }else if(isExpTemplate()){
            tryShowExpView(getExpGuideViewShowDelay())
        }else if(isPureExpTemplate()){
            tryShowPureExpDialog(getExpGuideViewShowDelay())
        }
    }

    /**
     * Delay in seconds, defaulting to 3 when interactive_temp or its guide show time is absent.
     */
    private fun getExpGuideViewShowDelay():Int{
        return (strategyInfo.interactive_temp?.reward_guide_show_time)?:3
    }


    private fun isExpTemplate():Boolean{return strategyInfo.isExpTemplate()}
    private fun isPureExpTemplate():Boolean{return strategyInfo.isPureExpTemplate()}
    /**
     * Returns false when the strategy has no interactive template.
     */
    private fun isClickTemplate():Boolean{return strategyInfo.interactive_temp?.isClickTemplate()?:false}

    /**
     * The show time is in seconds and defaults to 0, so the hand and tip appear on the next
     * main-loop pass. Once the hand is visible, clickCanReward starts returning true.
     */
    private fun tryShowClickGuideShow(){
        //点击模版交互
        val clk_anim_show_time: Int = strategyInfo.interactive_temp?.getClick_anim_show_time() ?: 0
        mRootContainer?.postDelayed({
            clickGuide?.visibility = View.VISIBLE
            clickTips?.text = strategyInfo.interactive_temp?.getClk_guide_content()
        }, clk_anim_show_time * 1000L)
    }

    private fun tryShowExpView(delay:Int){
        // If the skip dialog is up when the delay ends, only waitToShowExpDialog is set; the skip
        // dialog's continue-watch listener then calls this again with delay 0.
        mRootContainer?.postDelayed({
            if(null!=skipDontLeaveDialog && skipDontLeaveDialog?.isShow() == true){
                waitToShowExpDialog = true
            }else{
                waitToShowExpDialog = false
                frExPView?.dismiss()
                val view = FrExPGuideView(mContext)
                view.setViewStackManager(viewStackManager)
                val interactionTemplate:InteractiveTemplate? = strategyInfo.interactive_temp
                // Defaults when absent: 10 seconds of required experience time and a 6-second
                // guide close countdown.
                val experienceRewardTime = interactionTemplate?.getExperience_reward_time() ?: 10
                val rewardGuideLastTime = interactionTemplate?.getReward_guide_last_time() ?:6

                view.setRestExpTime(experienceRewardTime)
                view.setBannerInfo(feedSkyBean)
                expClickProxyView?.let { view.addJumAdBtn(it) }

                // Closing the guide opens the don't-go dialog when retain_dialog_switch is 1;
                // otherwise it dismisses the guide and tries to resume the timer.
                view.setCloseAction {
                    if(strategyInfo.interactive_temp?.getRetain_dialog_switch() == 1){
                        showExpDontGoDialog()
                    }else{
                        frExPView?.dismiss()
                        tryResumeViews("exp view close")
                    }
                }

                //引导弹窗倒计时结束
                view.setTimerUpCloseAction {
                    frExPView?.dismiss()
                    tryResumeViews("expView timer up")
                }

                // Reaching the experience goal swaps the guide for the complete dialog, which also
                // grants the reward.
                view.setCompleteCallback {
                    frExPView?.dismiss()
                    showCompleteDialog()
                }
                //开始关闭倒计时
                view.startCloseDialogTimer(rewardGuideLastTime)
                // The timer and ad are paused before the guide is shown, so reward seconds do not
                // pass while the overlay covers the screen.
                tryPauseViews("tryShowExpView")
                view.show(getDialogViewRoot())
                frExPView = view
            }
        }, delay * 1000L)
    }

    /**
     * Same deferral scheme as tryShowExpView, but the pure guide has no close countdown. Quitting
     * it either opens the don't-go dialog or finishes the Activity.
     */
    private fun tryShowPureExpDialog(delay:Int){
        mRootContainer?.postDelayed({
            if(null!=skipDontLeaveDialog && skipDontLeaveDialog?.isShow() == true){
                waitToShowPureExpDialog = true
            }else{
                waitToShowPureExpDialog = false
                frExpPureView?.dismiss()
                val view = FrExPPureGuideView(mContext)
                view.setViewStackManager(viewStackManager)
                val interactionTemplate:InteractiveTemplate? = strategyInfo.interactive_temp
                val experienceRewardTime = interactionTemplate?.getExperience_reward_time() ?: 10
                view.setRestExpTime(experienceRewardTime)
                view.setBannerInfo(feedSkyBean)
                // The pure guide gets two proxy views, one as the ad button and one as a second
                // jump button.
                expClickProxyView?.let {
                    view.addJumAdBtn(it)
                }
                expClickProxyView1?.let {
                    view.addJumpBtn1(it)
                }
                view.setCompleteCallback {
                    frExpPureView?.dismiss()
                    showCompleteDialog()
                }
                view.setOnForceQuitListener {
                    val retain_dialog_switch = strategyInfo.interactive_temp?.retain_dialog_switch
                    if(retain_dialog_switch == 1){
                        showExpDontGoDialog()
                    }else{
                        finishActivity()
                    }
                }
                tryPauseViews("tryShowPureExpDialog")
                view.show(getDialogViewRoot())
                frExpPureView = view
            }

        }, delay * 1000L)
    }

    /**
     * Set when a guide's delay ends while the skip dialog is showing; read by that dialog's
     * continue-watch listener to show the deferred guide immediately.
     */
    private var waitToShowExpDialog = false
    private var waitToShowPureExpDialog = false


    /**
     * For the SDK_GDT channel, overlays go into the template's own root; otherwise they go into
     * the Activity content view. The cast throws if mContext is not an Activity, and `!!` throws
     * if no content view is found.
     */
    private fun getDialogViewRoot():ViewGroup{
        return if(strategyInfo.chn_type == "SDK_GDT")mRootContainer!!
        else{ (mContext as Activity?)?.let{ AppUtil.getContentView(it) } !!}
    }

    /**
     * 显示点击跳过按钮后的挽留弹窗
     *
     * @param remain
     */
    private fun showSkipDontLeaveDialog(remain: Int) {
        // Quitting ends the screen. Continuing dismisses the dialog, then shows any deferred guide
        // at once or else tries to resume the countdown.
        val dontLeaveDialog = DontLeaveDialog(mContext)
        dontLeaveDialog.setMOnForceQuitListener {
            finishActivity()
        }
        dontLeaveDialog.setMOnContinueWatchListener {
            //关闭窗口
            skipDontLeaveDialog?.dismiss()

            if(waitToShowExpDialog){
                tryShowExpView(0)
            }else if(waitToShowPureExpDialog){
                tryShowPureExpDialog(0)
            }else{
                tryResumeViews("skip dialog quit")
            }
        }
        // remain is the seconds left as captured by the timer tick that last bound the skip
        // button.
        dontLeaveDialog.setRestTime(remain)
        tryPauseViews("showSkipDontLeaveDialog")
        dontLeaveDialog.show()
        skipDontLeaveDialog = dontLeaveDialog
    }

    /**
     * 绑定倒计时
     *
     */
    var rewardTimer: Timer? = null
    /**
     * A reward time of 0 rewards immediately during bindData, except for the pure experience
     * template, which only logs. Any other value starts the per-second timer.
     */
    private fun setRewardCountDownTimer() {
        val vtdTime = getRewardTiming()
        if (vtdTime == 0){
            if(isPureExpTemplate()){
                DzLog.i("SkyLoader","纯体验模版 倒计时结束不发奖励${vtdTime}")
            }else{
                callbackReward(FeedRewardReason(isTimeOut = true))
            }
        }else{
            startRewardTimer(vtdTime)
        }
    }

    /**
     * 直接发放奖励
     *
     */
    private fun callbackReward(reason:FeedRewardReason){
        // Cancelling the timer stops further ticks, so a timer-based reward cannot follow one that
        // came from another source.
        rewardTimer?.cancel()
        // Posted to the close button because callbackReward can run on the Timer thread, and view
        // changes must happen on the main thread.
        mCloseBtn?.post {
            showRewardedUI()

            // 绑定关闭按钮
            mCloseBtn?.let{
                it.setOnClickListener {
                    finishActivity()
                }
            }
        }

        // hasRewarded is only read in this log line; onFeedReward below is invoked on every call.
        DzLog.i("SkyLoader","下发奖励了，原因: ${reason.getReasonStr()}"+", 已下发过: $hasRewarded")
        if(!hasRewarded){
            hasRewarded = true
        }
        feedSkyBean.onFeedReward(reason)
    }

    /**
     * Read by the Timer thread on every tick. It is set by tryPauseViews and cleared by
     * tryResumeViews when no overlay is showing.
     */
    var rewardTimerStop = false
        set(value) {
            field = value
            DzLog.d("SkyLoader", "rewardTimerStop: $value")
        }

    /**
     * 奖励发放倒计时
     *
     * @param vtdTime
     */
    private fun startRewardTimer(vtdTime:Int) {
        DzLog.i("SkyLoader", "奖励发放倒计时：$vtdTime")
        // Mutable counter captured by the TimerTask that counts only the seconds that were not
        // paused. Example: vtd 15 and skip timing 5. The first tick shows 15, the skip button
        // appears when the counter reaches 5, and the reward fires on the 16th counted tick, when
        // remain reaches 0.
        var realEllipseTime = Ref.IntRef() //记录播放过程中真正经过了多少时间
        rewardTimer?.cancel()
        rewardTimer = Timer()

        //设置倒计时任务
        val countDownTask: TimerTask = object : TimerTask() {
            fun getRemainTime(vtd:Int,realEllipseTime: Ref.IntRef)= vtd - realEllipseTime.element

            override fun run() {
                //判断是否暂停计时
                if(rewardTimerStop)return
                val remain = getRemainTime(vtdTime,realEllipseTime)
                //倒计时结束时 不再倒计时
                if (remain <= 0) {
                    // Cancelling from inside run means this is the last tick.
                    rewardTimer?.cancel()
                    if(isPureExpTemplate()){
                        DzLog.i("SkyLoader","纯体验模版 倒计时结束不发奖励${vtdTime}")
                    }else{
                        callbackReward(FeedRewardReason(isTimeOut = true))
                    }
                    return
                }

                val showSkipBtnTiming = getSkipBtnTiming()
                // 跳过按钮显示
                if (showSkipBtnTiming >= 0 && showSkipBtnTiming < vtdTime) {
                    // The equality test shows the button on exactly one tick, the one whose
                    // counter matches the skip timing.
                    if (realEllipseTime.element == getSkipBtnTiming()) {
                        mTvSkipBtn?.post { showSkipBtn() }
                    }

                    // The listener is rebound on every tick, so the dialog opened by a tap
                    // receives the remain value of the latest tick.
                    mTvSkipBtn?.let {
                        // 绑定跳过按钮
                        it.setOnClickListener { view ->
                            DzLog.i("SkyLoader", "点击跳过按钮 remain:$remain")
                            showSkipDontLeaveDialog(remain)
                        }
                    }
                }
                // 剩余奖励时间显示
                mTvRewardRestTime?.post {
                    mTvRewardRestTime?.text = remain.toString() + "秒后"
                }

                realEllipseTime.element++
            }
        }
        // Delay 0 and a period of 1000 ms, so the first tick runs immediately.
        rewardTimer?.schedule(countDownTask, 0, 1000)
    }

    //在稳定态 统一处理 "尝试暂停view和定时器"
    private fun tryPauseViews(where:String){
        DzLog.d("SkyLoader", "\n")
        DzLog.d("SkyLoader", "\n === tryPauseViews where:$where")
        DzLog.d("SkyLoader", "奖励计时器 暂停")
        rewardTimerStop = true
        feedSkyBean.pause()
        if(viewStackManager.isTopView(frExPView)){
            DzLog.i("SkyLoader", "暂停了frExPView的计时")
            frExPView?.pauseCloseTimer()
        }
    }


    //在稳定态 统一处理 "尝试恢复view和定时器"
    internal fun tryResumeViews(where:String){
        DzLog.d("SkyLoader", "\n")
        DzLog.d("SkyLoader", "\n === tryResumeViews $where")
        if(!hasViewOrDialogShowing()){
            rewardTimerStop = false
            feedSkyBean.resume()
            DzLog.d("SkyLoader", "奖励计时器 恢复 (没有view遮挡)")
        }else{
            DzLog.d("SkyLoader", "奖励计时器 暂停 (有view遮挡)")
        }

        //恢复引导弹窗的计时
        if(viewStackManager.isTopView(frExPView)){
            frExPView?.resumeCloseTimer()
        }
        if(expDontGoView?.getClicked() == true){
            if(viewStackManager.isTopView(expDontGoView)){
                expDontGoView?.dismiss()
            }
        }
    }
    private fun getSkipBtnTiming(): Int {
        return strategyInfo.skip_btn_timing
    }

    /**
     * Example: for a video ad with video_total_time 20 and vtd 30, the result is 20. A total time
     * of 0 counts as unset, which makes the result vtd.
     */
    private fun getRewardTiming(): Int {
        var vtt : Int? = if(feedSkyBean.isVideo) strategyInfo.video_total_time
        else strategyInfo.img_total_time
        if(vtt==0)vtt= null
        return if(vtt!=null) minOf(strategyInfo.vtd,vtt)
        else strategyInfo.vtd
    }

    private fun showSkipBtn() {
        mTvSkipBtnDivider?.let{
            it.visibility = View.VISIBLE
        }

        mTvSkipBtn?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps the area's layout space, so the rewarded area shown in its place does not
     * shift the layout.
     */
    private fun hideCountDownArea(){
        countDownArea?.apply {
            visibility = View.INVISIBLE
        }
    }

    private fun showRewardedUI(){
        hideCountDownArea()
        rewardedArea?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Forwards holder lifecycle events to this instance's private onPause, onResume and onStop.
     */
    private fun setLifecycleListener(){
        if(feedAdHolder==null)return
        feedAdHolder.setRewardVideoActivityLifecycleListener(object : FeedAdHolder.RewardVideoActivityLifecycleListener{
            override fun onPause() {
                this@RewardVideoFeedTemplateSkyFactory.onPause()
            }

            override fun onResume() {
                this@RewardVideoFeedTemplateSkyFactory.onResume()
            }

            override fun onStop() {
                this@RewardVideoFeedTemplateSkyFactory.onStop()
            }

        })
    }
    private fun onPause(){
        tryPauseViews("onPause")
    }
    private fun onResume(){
        tryResumeViews("onResume")


        DzLog.d("SkyLoader", "onResume goToExpClicked:$goToExpClicked --RewardVideoFeedTemplateSkyFactory")
        // The time away is computed on every resume but applied only after an ad click set
        // goToExpClicked.
        onResumeTime = System.currentTimeMillis()
        val offset = onResumeTime - onStopTime
        if(goToExpClicked){
            goToExpClicked = false
            // Both reducers are called; each checks its own template type and showing state, so at
            // most one acts.
            tryReduceExpTime(offset)
            tryReducePureExpTime(offset)
        }
    }

    private fun onStop(){
        DzLog.d("SkyLoader", "onStop --RewardVideoFeedTemplateSkyFactory")
        // Only records the time; onResume uses it to measure how long the user was away.
        onStopTime = System.currentTimeMillis()

    }

    /**
     * Example: 12,500 ms away reduces the guide's remaining experience time by 12 seconds, because
     * the integer division drops the fraction.
     */
    private fun tryReduceExpTime(offset:Long){

        if(isExpTemplate() && null != frExPView && frExPView!=null && frExPView!!.isShow == true){
            if(onResumeTime > 0 && onStopTime > 0&& offset > 0){
                //减少时间  单位秒
                frExPView?.reduceRestExpTime((offset/1000).toInt())
            }
        }
    }
    private fun tryReducePureExpTime(offset:Long){

        if(isPureExpTemplate() && null != frExpPureView && frExpPureView!=null && frExpPureView!!.isShow == true){
            if(onResumeTime > 0 && onStopTime > 0&& offset > 0){
                //减少时间  单位秒
                frExpPureView?.reduceRestExpTime((offset/1000).toInt())
            }
        }
    }

    /**
     * Counts as covered when the stack holds any overlay view or the skip dialog is showing.
     */
    private fun hasViewOrDialogShowing():Boolean{
        if(viewStackManager.hasViews()){
            return true
        }
        if(null!=skipDontLeaveDialog && skipDontLeaveDialog?.isShow() == true){
            return true
        }
        return false
    }

    /**
     * The skip button starts visible only when its timing is 0 and the reward time is positive.
     * Otherwise it stays GONE until a timer tick shows it.
     */
    private fun bindJumpButton(){
        if(null == mTvSkipBtn)return
        mTvSkipBtn?.visibility = if((getSkipBtnTiming() == 0) && (getSkipBtnTiming() < getRewardTiming())) View.VISIBLE
        else View.GONE
    }

    private fun bindVideo(){
        fitCenterImageVideo.bindData(mContext, feedSkyBean,false)
        // play_voice 0 starts the video muted; any other value plays sound.
        feedSkyBean.setVideoSilence(strategyInfo.play_voice == 0)
    }

    private fun setButtonStr(){
        mBottomText?.text = feedSkyBean.getBtnStr()
        mBottomTextCenter?.text = feedSkyBean.getBtnStr()
    }

    /**
     * An empty description falls back to the ad title.
     */
    private fun setSubTileAndSixElement(){
        val description = if(TextUtils.isEmpty(feedSkyBean.getDescription())){
            feedSkyBean.getTitle()
        }else{
            feedSkyBean.getDescription()
        }
        sixElementHolder.bindData(feedSkyBean,mDescriptionTv,description,false)
    }

    //标题
    private fun setTitle(){
        if(mTitleText == null)return
        mTitleText?.text = getShowTitle(feedSkyBean)
    }

    private fun setTitleIcon(){
        //标题Icon
        if(TextUtils.isEmpty(feedSkyBean.getIconUrl())){
            mTitleIcon?.visibility = View.GONE
        }else{
            LoadImageManager.loadRoundImage(feedSkyBean.getIconUrl(),
                mTitleIcon, CommonUtil.dip2px(10f))
        }
    }

    private fun bindAdLogo(){
        logoHolder.bindLogo(feedSkyBean)
    }

    private fun setAdListener(){
        feedSkyBean.addAdViewListener(object : DZFeedSky.AdViewListener{
            // For the click template, a click earns a reward only once the guide hand is visible.
            // All other templates return false.
            override fun clickCanReward(): Boolean {
                if(isClickTemplate()){
                    return clickGuide?.let { it.visibility == View.VISIBLE }?:false
                }
                return false
            }

            override fun onShow() {}

            // After an ad click, the experience templates mark the jump so onResume can subtract
            // the time away. The guide's close timer is stopped and its experience time fixed, and
            // a showing don't-go view is flagged so tryResumeViews dismisses it on return.
            override fun onClick() {
                if(isExpTemplate()){
                    goToExpClicked = true
                    frExPView?.apply {
                        this.cancelCloseTimer()
                        this.fixExpTime()
                    }
                }else if(isPureExpTemplate()){
                    goToExpClicked = true
                    frExpPureView?.fixExpTime()
                }

                if(expDontGoView?.isShow() == true){
                    goToExpClicked = true
                    expDontGoView?.setClicked(true)
                }
            }

            // Reward reported by the ad itself.
            override fun onReward() {
                callbackReward(FeedRewardReason(isVedioComplete = true))
            }
        })

       feedSkyBean.addVideoListener(object : DZFeedSky.VideoListener{
           var playSate:DZFeedSky.PlaySate?=null
            override fun onVideoStart(startTime: Long) {}

            override fun onVideoError(errMsg: String) {}

            override fun onVideoProgress(position: Long, duration: Long) {}

            override fun onVideoSilence(isSilence: Boolean) {}

            override fun isTimingInVideoView(isTimingInView: Boolean) {}

            // The end of the video grants the reward unless the pure experience template is
            // active.
            override fun onVideoComplete() {
                if(!isPureExpTemplate()){
                    callbackReward(FeedRewardReason(isEndComplete = true))
                }else{
                    DzLog.i("SkyLoader","纯体验模版 视频结束时不发奖励")
                }
            }

            override fun onVideoClick() {}

            override fun onVideoPlayStateChange(playSate: DZFeedSky.PlaySate) {
                this.playSate = playSate
            }

        })
    }



    /**
     * Hands the final view to the callback from getView; if create ran without getView, the
     * callback is null and nothing is notified.
     */
    private fun checkState(){
        callback?.onViewCreate(mView)
    }

    /**
     * 显示退出弹窗
     *
     */
    internal fun showExpDontGoDialog() {
        expDontGoView?.dismiss()
        val dontGoView = FrExPDontGoView(mContext)
        dontGoView.setViewStackManager(viewStackManager)
        dontGoView.setOnForceQuitListener {
            if(isExpTemplate()){
                expDontGoView?.dismiss()
                frExPView?.dismiss()
                tryResumeViews("expDontGoView quit")
            }else if(isPureExpTemplate()){
                //纯体验模版 expDontGoView的退出回调 直接关闭广告
                finishActivity()
            }else{
                finishActivity()
            }
        }
        expDontGoClickProxyView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            dontGoView.addJumAdBtn(it)
        }
        tryPauseViews("showExpDontGoDialog")
        dontGoView.show(getDialogViewRoot())
        expDontGoView = dontGoView
    }

    /**
     * 显示完成弹窗
     *
     */
    internal fun showCompleteDialog() {
        callbackReward(FeedRewardReason(isCloseDialogBack = true))

        expCompleteView?.dismiss()
        val completeView = FrExPCompleteView(mContext)
        completeView.setViewStackManager(viewStackManager)
        expCompleteClickProxyView?.let { completeView.addJumAdBtn(it) }
        completeView.setBannerInfo(feedSkyBean)
        completeView.setOnForceQuitListener {
            finishActivity()
        }
        tryPauseViews("showCompleteDialog")
        completeView.show(getDialogViewRoot())
        expCompleteView = completeView
    }

    /**
     * Closes the ad, stops the counter, dismisses every overlay, clears the shared stack and then
     * finishes the host; the cast throws if mContext is not an Activity.
     */
    internal fun finishActivity() {
        feedSkyBean.close()
        rewardTimer?.cancel()
        expDontGoView?.apply {
            this.dismiss()
        }
        expCompleteView?.apply {
            this.dismiss()
        }
        frExPView?.apply {
            this.dismiss()
        }
        frExpPureView?.apply {
            this.dismiss()
        }
        viewStackManager.clear()
        (mContext as Activity?)?.finish()
    }
}
