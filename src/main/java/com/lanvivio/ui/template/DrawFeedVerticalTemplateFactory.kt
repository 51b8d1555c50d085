/*
 * Builds the vertical full-screen feed ad view. create() inflates a root layout, then initView
 * picks a bottom section layout by drawBottomStyleType and inflates it into jf_bottom_des.
 * initData then fills the title, description, button and icon, and fillClickedViews picks the ad
 * click views from actionArea. The root and clickedViews go to feedSkyBean.onViewInflate, whose
 * returned view replaces mView before the callback gets it. Style 17 adds a card that slides in
 * after cardTrigTime seconds through a posted Runnable, which release() removes.
 */
package com.lanvivio.ui.template

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.lanvivio.adcommon.ui.widget.JFConstraintLayout
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.getShowDescription
import com.lanvivio.base.data.bean.sky.getShowTitle
import com.lanvivio.base.data.constant.InteractionType
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.R
import com.lanvivio.ui.template.holder.FitCenterImageVideo
import com.lanvivio.ui.template.holder.LogoHolder
import com.lanvivio.ui.template.holder.SixElementHolder
import com.lanvivio.ui.utils.AdShowTimeUtils
import com.lanvivio.ui.view.CornerImageView
import com.lanvivio.ui.view.DzNativeView
import com.lanvivio.ui.view.listener.VisibleChangerListener

/**
 * 信息流竖板模板
 */
class DrawFeedVerticalTemplateFactory(
    val feedAdHolder: FeedAdHolder,
    param: FeedSkyLoadParam?
) : DzBaseTemplateSkyFactory(feedAdHolder, param) {

    private val logoHolder = LogoHolder()
    private val fitCenterImageVideo = FitCenterImageVideo()

    /**
     * Its visibility changes drive adShowTimeUtils, which getAdShowTimeInForeground reads.
     */
    private var nativeView: DzNativeView? = null
    /**
     * The lateinit views below are assigned in initView only when the bottom layout inflates, so
     * initData and fillClickedViews must run after it.
     */
    private lateinit var mDescriptionView: TextView
    private var mTitleText: TextView? = null
    private var mBottomText: TextView? = null
    private lateinit var bottomBtn: View
    private var adIconImg: CornerImageView? = null
    private var adIconImgBg: View? = null
    private var mFlShade: FrameLayout? = null
    private var mLottieView: LottieAnimationView? = null
    private var mTvLottieDes: TextView? = null
    private var callback: BaseTemplateSkyFactory.CreateViewCallback? = null
    private var mView: View? = null
    private lateinit var clickArea: ConstraintLayout
    private lateinit var sixElementHolder: SixElementHolder

    private var isNight = false

    private lateinit var mJfBottomDes: JFConstraintLayout
    private val adShowTimeUtils = AdShowTimeUtils("DrawFeedVertical")

    /**
     * Non-null only for style 17, because the card views are looked up only for that style;
     * elsewhere every card step is skipped.
     */
    private var bottomCard: JFConstraintLayout? = null //广告卡片布局
    /**
     * Kept so release() can remove the delayed slide-in before it runs.
     */
    private var bottomCardRunnable: Runnable? = null
    private var mTitleTextCard: TextView? = null
    private var mDescriptionViewCard: TextView? = null
    private var mBottomTextCard: TextView? = null
    private var bottomBtnCard: View? = null
    private var imgCloseCard: ImageView? = null
    private var vCloseCard: View? = null


    /**
     * attachToRoot is false, so the layout root is returned and param.container is used only for
     * layout parameters.
     */
    override fun InflateView(): View {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_template_draw_feed_vertical_screen, param.container, false)
        return rootView
    }

    private fun bindAdBand() {
        logoHolder.bindLogo(feedSkyBean)
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun bindButton() {
        mBottomText?.text = feedSkyBean.btnStr
    }

    private fun checkState() {
        callback?.onViewCreate(mView)
    }

    /**
     * Resizes clickArea to a fraction of its constrained height, for example 0.5f for half.
     * Reassigning layoutParams makes the new value take effect.
     */
    private fun dynamicSettingHeight(height: Float) {
        val layoutParams = clickArea.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentHeight = height
        clickArea.layoutParams = layoutParams
    }

    /**
     * Order matters: views are found before data is bound, and clickedViews is filled before
     * onViewInflate receives it. checkState runs after mView is replaced, so the callback gets the
     * view returned by onViewInflate.
     */
    override fun create(context: Context): View {
        super.create(context)
        DzLog.i(
            "SkyLoader_click",
            "DrawFeedVerticalTemplate 点击区域 $actionArea hash:${hashCode()} feedSkyBean:${feedSkyBean.hashCode()}"
        )
        mView = InflateView()
        initView(mView)
        initData()
        fillClickedViews()
        mView = feedSkyBean.onViewInflate(context, mView as FrameLayout, clickedViews)
        setCustomDownloader()
        checkState()
        updateShakeStatus()
        return mView as FrameLayout
    }

    /**
     * Passed to onViewInflate as the views that count as ad clicks. It can hold null entries when
     * a looked-up view is missing, and create appends to it without clearing.
     */
    val clickedViews = ArrayList<View?>()
    private fun fillClickedViews() {
        DzLog.d("DrawFeedVerticalTemplate actionArea=$actionArea isApi:${feedSkyBean.isApi()}  interactionType:${feedSkyBean.interactionType}")
        // actionArea 0 uses the shade overlay and 1 the bottom button. 3 and 4 show clickArea at
        // 50% and 75% height, and 2 or any other value uses the whole bottom section.
        val clickedView: View? = when (actionArea) {
            0 -> {
                mFlShade
            }
            1 -> bottomBtn
            2 -> mJfBottomDes
            3 -> {
                dynamicSettingHeight(0.5f)
                clickArea.isVisible = true
                clickArea
            }
            4 -> {
                dynamicSettingHeight(0.75f)
                clickArea.isVisible = true
                clickArea
            }
            else -> mJfBottomDes
        }
        clickedViews.add(clickedView)
        // For the style 17 card, actionArea 1 registers only the card's button, matching the main
        // button choice; any other area registers the whole card.
        bottomCard?.let {
            if (actionArea == 1) {
                clickedViews.add(bottomBtnCard)
            } else {
                clickedViews.add(it)
            }
        }
        if (actionArea != 0) { //flShade拦截点击，屏蔽三方点击区域
            mFlShade?.setOnClickListener {
                DzLog.i(
                    "SkyLoader_click",
                    "DrawFeedVerticalTemplate, 屏蔽了三方点击区域 $actionArea"
                )
            }
        }
    }

    private fun initData() {
        fitCenterImageVideo.bindData(context, feedSkyBean, false)
        // Style 1 skips the icon; every other style binds it here.
        if (strategyInfo.drawBottomStyleType != 1) {
            adIconImg?.let {
                fitCenterImageVideo.bindIconData(it, adIconImgBg)
            }
        }
        bindButton()
        bindAdBand()
        mTitleText?.text = getShowTitle(feedSkyBean)
        val showDescription = getShowDescription(feedSkyBean)

        // The description text is set through sixElementHolder with the precomputed string rather
        // than directly on the view.
        sixElementHolder.bindData(feedSkyBean, mDescriptionView, showDescription, true)
        if (strategyInfo.drawBottomStyleType == 17) {
            //原生
            adIconImg?.let {
                fitCenterImageVideo.bindIconData(it, adIconImgBg)
            }
            // The close area hides the card as INVISIBLE, the same state it starts in.
            vCloseCard?.setOnClickListener {
                bottomCard?.visibility = View.INVISIBLE
            }
            mBottomTextCard?.text = feedSkyBean.btnStr
            mTitleTextCard?.text = getShowTitle(feedSkyBean)
            mDescriptionViewCard?.text = showDescription
            // INVISIBLE keeps the card in layout, so card.width is already measured when the
            // delayed slide-in reads it.
            bottomCard?.visibility = View.INVISIBLE
            val cardTrigTime = strategyInfo.cardTrigTime
            DzLog.d("SkyLoader", "DrawFeedVerticalTemplate 样式17 initData cardTrigTime=$cardTrigTime")
            // With cardTrigTime 0 or less, nothing is posted and the card stays hidden.
            if (cardTrigTime > 0) {
                bottomCard?.let { card ->
                    bottomCardRunnable = Runnable {
                        DzLog.d("SkyLoader", "DrawFeedVerticalTemplate 样式17 卡片显示动画")
                        card.isVisible = true
                        // The card starts shifted left by its full width, e.g. a 600px card starts
                        // at translationX -600, then eases back to 0 over 1000 ms.
                        card.translationX = -card.width.toFloat() * 1f
                        card.animate().translationX(0f).setDuration(1000)
                            .setInterpolator(AccelerateDecelerateInterpolator()).start()
                    }
                    // cardTrigTime is in seconds, so 3 posts the slide-in after 3000 ms.
                    card.postDelayed(bottomCardRunnable, cardTrigTime * 1000L)
                }
            }
        }
    }

    /**
     * True only for API ads whose interaction opens a deep link or an H5 page in the browser.
     */
    private fun needJumpClickArea(): Boolean {
        return feedSkyBean.isApi() && (feedSkyBean.getInteractionType() == InteractionType.DEEP_LINK || feedSkyBean.getInteractionType() == InteractionType.OPEN_H5_IN_BROWSER)
    }

    private fun initView(view: View?) {
        if (view == null) {
            return
        }
        mLottieView = view.findViewById(R.id.lt_animation_view)
        mTvLottieDes = view.findViewById(R.id.tv_shake_des)
        mFlShade = view.findViewById(R.id.fl_shade)
        nativeView = view.findViewById(R.id.nativeView)
        // The non-null assertion throws if the root layout lacks jf_bottom_des. Clearing it next
        // leaves only the one bottom layout inflated below.
        mJfBottomDes = view.findViewById<JFConstraintLayout>(R.id.jf_bottom_des)!!
        mJfBottomDes.removeAllViews()
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater?
        DzLog.d("SkyLoader", "DrawFeedVerticalTemplate getDrawBottomStyleType=${strategyInfo.drawBottomStyleType}")
        // Styles 2, 3, 14, 15, 16 and 17 have their own bottom layouts, while 1 and any unknown
        // value fall back to the default one.
        val res = when (strategyInfo.drawBottomStyleType) {
            2 -> R.layout.layout_template_draw_feed_vertical_bottom_left_right
            3 -> R.layout.layout_template_draw_feed_vertical_bottom_up_down
            14 -> R.layout.layout_template_draw_feed_vertical_bottom_left_right_black
            15 -> R.layout.layout_template_draw_feed_vertical_bottom_up_down_black
            16 -> R.layout.layout_template_draw_feed_vertical_bottom_up_down_default
            17 -> R.layout.layout_template_draw_feed_vertical_native
            1 -> R.layout.layout_template_draw_feed_vertical_bottom_default
            else -> R.layout.layout_template_draw_feed_vertical_bottom_default
        }
        // Inflated with attachToRoot false and added explicitly once its views have been looked
        // up.
        val inflate = inflater?.inflate(res, mJfBottomDes, false)
        inflate?.let {
            logoHolder.initView(inflate)
            mDescriptionView = inflate.findViewById<TextView>(R.id.tv_description)!!
            mTitleText = inflate.findViewById(R.id.tv_title)
            mBottomText = inflate.findViewById(R.id.tv_bottom_btn)
            bottomBtn = inflate.findViewById<View>(R.id.fl_bottom_btn)!!
            adIconImg = inflate.findViewById(R.id.img_log)
            adIconImgBg = inflate.findViewById(R.id.img_log_bg)
            val sixElementView = inflate.findViewById<View>(R.id.gxb_six_element)
            sixElementHolder = SixElementHolder(sixElementView)
            // Only the style 17 layout is read for card views; for other styles these fields stay
            // null.
            if (strategyInfo.drawBottomStyleType == 17) {//原生
                bottomCard = inflate.findViewById(R.id.card_bg)
                mTitleTextCard = inflate.findViewById(R.id.tv_title_card)
                mDescriptionViewCard = inflate.findViewById(R.id.tv_description_card)
                mBottomTextCard = inflate.findViewById(R.id.tv_bottom_btn_card)
                bottomBtnCard = inflate.findViewById(R.id.fl_bottom_btn_card)
                imgCloseCard = inflate.findViewById(R.id.img_close_card)
                vCloseCard = inflate.findViewById(R.id.v_close_card)
            }
            mJfBottomDes.addView(inflate)
        }
        // Looked up on the root view, not the bottom layout. fillClickedViews resizes it and makes
        // it visible for areas 3 and 4.
        clickArea = view.findViewById<ConstraintLayout>(R.id.fl_bottom_click_area)!!
        fitCenterImageVideo.initView(view)
        nativeView?.addVisibleChangeListener(object : VisibleChangerListener {
            override fun visibleChange(visible: Boolean) {
                adShowTimeUtils.onVisibleChange(visible)
            }
        })
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so the shake hint appears only when
     * shakeSource has text.
     */
    private fun updateShakeStatus() {
        val shakeSource = strategyInfo.shakeSource
        if (!TextUtils.isEmpty(shakeSource)) {
            showShakeAnimation(shakeSource)
        }
    }

    /**
     * The callback is stored before create because checkState inside create passes mView to it.
     */
    override fun getView(callback: BaseTemplateSkyFactory.CreateViewCallback?) {
        this.callback = callback
        mView = create(context)
    }

    override fun registerAdListener() {

    }

    /**
     * Cancels the pending slide-in. If release runs before cardTrigTime elapses, the card is never
     * shown.
     */
    override fun release() {
        bottomCard?.removeCallbacks(bottomCardRunnable)
        bottomCardRunnable = null
    }

    /**
     * The hint text depends only on actionArea: bottom-area ads get the shorter text without the
     * shake prompt.
     */
    fun showShakeAnimation(source: String?) {
        mLottieView?.isVisible = true
        mTvLottieDes?.isVisible = true
        mLottieView?.playAnimation()
        if (actionArea == 1) { //底部区域
            mTvLottieDes?.text = "跳转至详情页或第三方应用"
        } else {
            mTvLottieDes?.text = "点击或摇一摇 跳转至详情页或第三方应用"
        }
    }

    override fun updateNightStyle(isNight: Boolean) {
        this.isNight = isNight
    }

    /**
     * Returns whatever adShowTimeUtils measured from nativeView visibility changes.
     */
    override fun getAdShowTimeInForeground(): Long? {
        return adShowTimeUtils.getAdShowTimeInForeground()
    }
}
