/*
 * Builds a home banner ad view for a live-stream ad, with the live-room and coupon content handled
 * by CouponHolder. create inflates the layout and hands extraInfo to the holder before initView
 * binds the holder to the views. initData then sizes the root and calls the holder's showLiveUi.
 * The root container is the only view passed as clickable to feedSkyBean.onViewInflate, and the
 * resulting view is reported through the callback stored by getView.
 */
package com.lanvivio.ui.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.R
import com.lanvivio.ui.template.holder.CouponHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.ArrayList

@NBSInstrumented
class BannerFactory11501CsjLive(
    feedSkyBean: FeedAdHolder,
    mFeedSkyLoadParam: FeedSkyLoadParam
) : DzBaseTemplateSkyFactory(feedSkyBean, mFeedSkyLoadParam) {
    /**
     * Set only by getView; if create is called directly, this stays null and checkState does
     * nothing.
     */
    private var callback: BaseTemplateSkyFactory.CreateViewCallback? = null
    private var mView: View? = null
    private var extraInfo: Map<String?, Any?>? = null

    private var ivCloseIcon: ImageView? = null
    private var clRootContainer: ViewGroup? = null
    /**
     * The holder receives its data in create before its views are bound in initView.
     */
    private val couponHolder: CouponHolder = CouponHolder()
    // 可点击的控件
    var clickedViews = ArrayList<View?>()

    override fun InflateView(): View? {
        val mView = LayoutInflater.from(context)
            .inflate(R.layout.layout_sky_banner_6_csj_live, param.container, false)
        return mView
    }

    override fun create(context: Context): View? {
        super.create(context)
        mView = InflateView()
        extraInfo = feedSkyBean.extraInfo
        couponHolder.initData(feedSkyBean.extraInfo)
        initView(mView)
        initData()
        DzLog.d(
            "SkyLoader",
            "BannerFactory11501CsjLive action_area:" + actionArea + " getClose_btn_timing:" + strategyInfo.close_btn_timing
        )
        clickedViews.add(clRootContainer)
        // The cast requires the inflated root to be a FrameLayout; the returned view replaces
        // mView.
        mView = (feedSkyBean.onViewInflate(context, mView as FrameLayout?, clickedViews))
        setCustomDownloader()
        // Runs last, so the callback receives the view returned by onViewInflate rather than the
        // raw inflated one.
        checkState()
        return mView
    }

    private fun checkState() {
        callback?.onViewCreate(mView)
    }

    override fun updateNightStyle(isNight: Boolean) {
    }

    override fun getView(callback: BaseTemplateSkyFactory.CreateViewCallback) {
        this.callback = callback
        create(context)
    }

    private fun initView(view: View?) {
        // A null view leaves every view field null, and the null-safe calls in later steps then do
        // nothing.
        view?.let {
            clRootContainer = it.findViewById(R.id.cl_root_container)
            ivCloseIcon = it.findViewById(R.id.iv_close_icon)
            couponHolder.initView(it, "SCENE_HOME_BANNER")
        }
    }

    private fun initData() {
        registerAdListener()

        clRootContainer?.let { rootContainer ->
            rootContainer.layoutParams?.apply {
                // A templateSize[1] of 0 or less keeps the layout's own height.
                if (param.templateSize[1] > 0) {
                    height = param.templateSize[1]
                }
                rootContainer.layoutParams = this
                rootContainer.setBackgroundColor(param.backgroundColor)
            }
        }
        couponHolder.showLiveUi()
    }

    override fun registerAdListener() {
        // Here the close icon itself is the click target.
        ivCloseIcon?.setOnClickListener {
            feedSkyBean.close()
        }
    }

    override fun release() {
        // Only the mView reference is dropped; the callback and couponHolder are kept.
        if (mView != null) {
            mView = null
        }
    }
}
