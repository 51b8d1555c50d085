/*
 * Builds a banner ad view for a live-stream ad. The banner first shows a live-room module, and
 * three seconds after that module is first visible it swaps to a coupon module. create inflates
 * the layout and looks up the views. initData then sizes the root, places the close button and
 * fills the live module. Which views are clickable depends on actionArea, and that list goes to
 * feedSkyBean.onViewInflate, whose return replaces mView. Live-room and coupon data come from
 * feedSkyBean.extraInfo, captured in create before initView, because initView already needs it to
 * decide which coupon modules to look up.
 */
package com.lanvivio.ui.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lanvivio.adcommon.utils.DimensionPixelUtil
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.base.util.TextViewUtil
import com.lanvivio.base.util.onVisibilityChange
import com.lanvivio.common.util.CommonUtil
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.R
import com.lanvivio.ui.view.CornerImageView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.ArrayList

import org.json.JSONObject

@NBSInstrumented
class BannerFactory10215CsjLive(
    feedSkyBean: FeedAdHolder,
    mFeedSkyLoadParam: FeedSkyLoadParam
) : DzBaseTemplateSkyFactory(feedSkyBean, mFeedSkyLoadParam) {
    private var mView: View? = null

    // 直播模块
    private var liveModuleRoot: View? = null
    /**
     * Set on the first visible callback of the live module, so the coupon switch is scheduled at
     * most once per factory instance.
     */
    private var liveModuleExposed = false

    private var tvTitle: TextView? = null

    // 直减券模块
    private var zhijianModuleRoot: View? = null
    /**
     * These stay null unless hasZhijianCoupon was true when initView ran.
     */
    private var zhijianTvMoney: TextView? = null
    private var zhijianTvValidTime: TextView? = null
    private var zhijianGoGet: View? = null

    // 满减券模块
    private var manjianModuleRoot: View? = null
    /**
     * These stay null unless hasManjianCoupon was true when initView ran.
     */
    private var manjianTvMoney: TextView? = null
    private var manjianTvMenkan: TextView? = null
    private var manjianTvValidTime: TextView? = null
    private var manjianGoGet: View? = null

    private var ivCloseIcon: ImageView? = null
    private var vCloseArea: View? = null
    private var goToLiveBtn: ViewGroup? = null
    private var clRootContainer: ViewGroup? = null
    private var ivHead: CornerImageView? = null
    private var txWatchCnt: TextView? = null
    private var txDesc: View? = null

    /**
     * Snapshot of feedSkyBean.extraInfo taken in create; the keys read here are "coupon" and
     * "live_room", each expected to hold a JSONObject.
     */
    private var extraInfo: Map<String?, Any?>? = null

    // 可点击的控件
    var clickedViews = ArrayList<View?>()

    override fun InflateView(): View? {
        val mView = LayoutInflater.from(context)
            .inflate(R.layout.layout_sky_banner_csj_live, param.container, false)
        return mView
    }

    /**
     * The order matters: extraInfo must be set before initView, and initView must run before
     * initData, which fills the views it found.
     */
    override fun create(context: Context): View? {
        super.create(context)
        mView = InflateView()
        extraInfo = feedSkyBean.extraInfo
        initView(mView)
        initData()
        DzLog.d(
            "SkyLoader",
            "BannerFactory10215CsjLive action_area:" + actionArea + " getClose_btn_timing:" + strategyInfo.close_btn_timing
        )
        // actionArea 1 registers only buttons: the live button plus whichever coupon go-get
        // buttons were found. Value 2 makes the whole inflated view clickable. Any other value
        // uses the root container.
        when (actionArea) {
            1 -> {
                clickedViews.add(goToLiveBtn)
                if (manjianGoGet != null) {
                    clickedViews.add(manjianGoGet)
                    DzLog.d("SkyLoader", "已添加满减按钮")
                }
                if (zhijianGoGet != null) {
                    clickedViews.add(zhijianGoGet)
                    DzLog.d("SkyLoader", "已添加直减按钮")
                }
            }

            2 -> clickedViews.add(mView)
            else -> clickedViews.add(clRootContainer)
        }
        // The cast requires the inflated root to be a FrameLayout; the view returned by
        // onViewInflate is what create returns.
        mView = (feedSkyBean.onViewInflate(context, mView as FrameLayout?, clickedViews))
        setCustomDownloader()
        return mView
    }

    override fun updateNightStyle(isNight: Boolean) {
    }

    override fun getView(callback: BaseTemplateSkyFactory.CreateViewCallback) {
        create(context)
    }

    private fun initView(view: View?) {
        clRootContainer = view?.findViewById(R.id.cl_root_container)
        ivCloseIcon = view?.findViewById(R.id.iv_close_icon)
        vCloseArea = view?.findViewById(R.id.v_close_area)

        // 直播模块
        initLiveModuleUi(view)
        // 满减券模块
        if (hasManjianCoupon()) {
            initManjianModuleUi(view)
        }
        // 直减券模块
        if (hasZhijianCoupon()) {
            initZhijianModuleUi(view)
        }
    }

    private fun initData() {
        registerAdListener()

        clRootContainer?.let { rootContainer ->
            rootContainer.layoutParams?.apply {
                // A templateSize[1] of 0 or less keeps the layout's own height; the background
                // color is set either way, but only when the root has layout params.
                if (param.templateSize[1] > 0) {
                    height = param.templateSize[1]
                }
                rootContainer.layoutParams = this
                rootContainer.setBackgroundColor(param.backgroundColor)
            }
        }
        DzLog.d(
            "SkyLoader", "Banner_close y=${strategyInfo.closeBtnPosY}, " +
                "x=${strategyInfo.closeBtnPosX}, " +
                "w=${strategyInfo.closeBtnSizeW}, " +
                "h=${strategyInfo.closeBtnSizeH} " +
                "bannerHeight:${param.templateSize[1]}"
        )
        // Offsets and hit-area size come from strategyInfo in dp and are converted to pixels; if
        // the icon's params are not margin params, the offsets are skipped.
        val marginLayoutParams = ivCloseIcon?.layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParams?.topMargin = CommonUtil.dip2px(strategyInfo.closeBtnPosY)
        marginLayoutParams?.rightMargin = CommonUtil.dip2px(strategyInfo.closeBtnPosX)

        vCloseArea?.layoutParams?.apply {
            width = CommonUtil.dip2px(strategyInfo.closeBtnSizeW)
            height = CommonUtil.dip2px(strategyInfo.closeBtnSizeH)
        }
        showLiveUi()
    }

    private fun dismissLiveModule() {
        // Returns early when the live module was not found in the layout.
        liveModuleRoot ?: return
        liveModuleRoot?.visibility = View.GONE
    }

    private fun showZhijianUi() {
        DzLog.d("SkyLoader", "showZhijianUi")
        // Reached only after hasZhijianCoupon passed, so amount is nonzero and expire_time is
        // non-empty here.
        val coupon = extraInfo?.get("coupon") as? JSONObject
        val money = coupon?.optInt("amount")
        val startTime = coupon?.optString("start_time")
        val expireTime = coupon?.optString("expire_time")
        zhijianTvMoney?.text = money.toString()
        TextViewUtil.resizeTextSize(zhijianTvMoney, 3, 22f)
        zhijianTvValidTime?.text = "有效期至$expireTime"

        // The coupon module is shown first, then the live module is hidden.
        animateViewSlideInFromBottom(zhijianModuleRoot)
        dismissLiveModule()
    }

    private fun showManjianUi() {
        DzLog.d("SkyLoader", "showManjianUi")
        val coupon = extraInfo?.get("coupon") as? JSONObject
        val menkan = coupon?.optInt("threshold")
        val money = coupon?.optInt("amount")
        val startTime = coupon?.optString("start_time")
        val expireTime = coupon?.optString("expire_time")
        manjianTvMoney?.text = money.toString()
        TextViewUtil.resizeTextSize(manjianTvMoney, 3, 22f)
        // For example, a threshold of 100 and an amount of 20 give "满100元减20元".
        manjianTvMenkan?.text = "满" + menkan + "元减" + money + "元"
        manjianTvValidTime?.text = "有效期至$expireTime"

        animateViewSlideInFromBottom(manjianModuleRoot)
        dismissLiveModule()
    }

    private fun hasCoupon(): Boolean {
        // A missing coupon, a value that is not a JSONObject, or an absent has_coupon flag all
        // yield false.
        return (extraInfo?.get("coupon") as? JSONObject)?.optBoolean("has_coupon") ?: false
    }

    private fun hasManjianCoupon(): Boolean {
        val coupon = extraInfo?.get("coupon") as? JSONObject
        // Every field that showManjianUi displays must be present and nonzero or non-empty. A type
        // of 26 selects this module, so a coupon matches at most one of the two coupon checks.
        return hasCoupon() && coupon != null && coupon.optInt("type") == 26 &&
            coupon.optInt("amount") != 0 && coupon.optInt("threshold") != 0 &&
            coupon.optString("start_time").isNotEmpty() && coupon.optString("expire_time").isNotEmpty()
    }

    private fun hasZhijianCoupon(): Boolean {
        val coupon = extraInfo?.get("coupon") as? JSONObject
        // Same rule as the manjian check, but with type 22 and no threshold.
        return hasCoupon() && coupon != null && coupon.optInt("type") == 22 && coupon.optInt("amount") != 0 &&
            coupon.optString("start_time").isNotEmpty() && coupon.optString("expire_time").isNotEmpty()
    }

    private fun initLiveModuleUi(view: View?) {
        liveModuleRoot = view?.findViewById(R.id.live_module)
        ivHead =  view?.findViewById(R.id.headImage)
        txWatchCnt = view?.findViewById(R.id.watch_count)
        txDesc = view?.findViewById(R.id.tv_description)
        tvTitle = view?.findViewById(R.id.tv_title)
        goToLiveBtn = view?.findViewById(R.id.goToLiveBtn)
    }

    private fun initManjianModuleUi(view: View?) {
        manjianModuleRoot = view?.findViewById(R.id.coupon_manjian_module)
        manjianTvMoney = view?.findViewById(R.id.money_manjian)
        manjianTvMenkan = view?.findViewById(R.id.no_men_kan_2)
        manjianTvValidTime = view?.findViewById(R.id.valid_time_2)
        manjianGoGet = view?.findViewById(R.id.coupon_zhijian_go_get_2)
    }

    private fun initZhijianModuleUi(view: View?) {
        zhijianModuleRoot = view?.findViewById(R.id.coupon_zhijian_module)
        zhijianTvMoney = view?.findViewById(R.id.money_zhijian)
        zhijianTvValidTime = view?.findViewById(R.id.valid_time)
        zhijianGoGet = view?.findViewById(R.id.coupon_zhijian_go_get)
    }

    private fun showLiveUi() {
        // This is a plain as cast, so a live_room value of another type throws. An absent value
        // leaves liveRoom null, and the title becomes null.
        val liveRoom = extraInfo?.get("live_room") as JSONObject?
        val title = liveRoom?.optString("author_nickname")
        val headImage = liveRoom?.optString("avatar_url")
        val watchCount = liveRoom?.optString("watch_count")
        tvTitle?.text = title
        ivHead?.bindData(headImage)
        // An empty or "0" count hides both the count and the description. A count of "1200" shows
        // "1200人".
        if (watchCount.isNullOrEmpty() || "0" == watchCount) {
            txWatchCnt?.visibility = View.GONE
            txDesc?.visibility = View.GONE
        } else {
            txWatchCnt?.text = "${watchCount}人"
            txDesc?.visibility = View.VISIBLE
        }
        // The listener can fire repeatedly, so liveModuleExposed limits scheduling to the first
        // visible event. After 3000 ms the manjian coupon wins if both could apply; if neither
        // check passes, the live module stays.
        liveModuleRoot?.onVisibilityChange { _, visible ->
            if (visible && !liveModuleExposed) {
                DzLog.d("SkyLoader", "BannerFactory10215CsjLive LiveUi 曝光")
                liveModuleExposed = true
                // 直播曝光3秒后切换到优惠券，满减券优先
                liveModuleRoot?.postDelayed({
                    if (hasManjianCoupon()) {
                        showManjianUi()
                    } else if (hasZhijianCoupon()) {
                        showZhijianUi()
                    }
                }, 3000L)
            }
        }
    }

    private fun animateViewSlideInFromBottom(view: View?) {
        view?.apply {
            visibility = View.VISIBLE
            // The view starts 60 dp below its resting place and slides back to 0 over 300 ms.
            translationY = DimensionPixelUtil.dip2px(ApplicationHolder.application, 60).toFloat()
            animate()?.translationY(0f)?.setDuration(300)?.start()
        }
    }

    override fun registerAdListener() {
        // Only the separate close hit area, sized in initData, closes the ad.
        vCloseArea?.setOnClickListener {
            feedSkyBean.close()
        }
    }

    override fun release() {
        // Only the mView reference is dropped; the other view fields and the clickedViews list are
        // kept.
        if (mView != null) {
            mView = null
        }
    }
}
