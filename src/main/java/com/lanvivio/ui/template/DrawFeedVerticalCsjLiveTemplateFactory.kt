/*
 * Builds the upright draw feed view for a live-room ad. create stores the context, inflates the
 * screen layout, puts the live bar into jf_bottom_des, binds the material, and sets up the coupon
 * holder from the ad's extra info. It then gives the ad the holder's clickable views plus the
 * bar's root container. getView stores the callback first, so create can report the view through
 * it. Visibility changes of the native view feed adShowTimeUtils.
 */
package com.lanvivio.ui.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory
import com.lanvivio.ui.R
import com.lanvivio.ui.template.holder.CouponHolder
import com.lanvivio.ui.template.holder.FitCenterImageVideo
import com.lanvivio.ui.utils.AdShowTimeUtils
import com.lanvivio.ui.view.DzNativeView
import com.lanvivio.ui.view.listener.VisibleChangerListener

/**
 * Upright draw feed template of a CSJ live-room ad: the live video over the page, and at the
 * bottom the live room (CouponHolder, draw scene) with its coupons. The bar and its buttons take
 * the clicks.
 */
class DrawFeedVerticalCsjLiveTemplateFactory(
    feedAdHolder: FeedAdHolder,
    param: FeedSkyLoadParam?
) : DzBaseTemplateSkyFactory(feedAdHolder, param) {

    private val fitCenterImageVideo = FitCenterImageVideo()
    private val couponHolder = CouponHolder()
    private val adShowTimeUtils = AdShowTimeUtils("DrawFeedVerticalCsjLive")
    private var callback: BaseTemplateSkyFactory.CreateViewCallback? = null
    private var mView: View? = null

    override fun InflateView(): View = LayoutInflater.from(context)
        .inflate(R.layout.layout_template_draw_feed_vertical_screen, param.container, false)

    override fun create(context: Context): View? {
        // Sets the stored context that InflateView uses below.
        super.create(context)
        val view = InflateView()
        val bottomArea = view.findViewById<ViewGroup>(R.id.jf_bottom_des)!!
        val bar = LayoutInflater.from(context).inflate(R.layout.layout_sky_banner_csj_live, bottomArea, false)
        bottomArea.addView(bar)
        fitCenterImageVideo.initView(view)
        fitCenterImageVideo.bindData(context, feedSkyBean, false)
        // The holder gets the ad's extra info before its views are bound in the draw scene, and it
        // is switched to its live look only after that.
        couponHolder.initData(feedSkyBean.extraInfo)
        couponHolder.initView(bar, CouponHolder.SCENE_DRAW)
        couponHolder.showLiveUi()
        view.findViewById<DzNativeView>(R.id.nativeView)?.addVisibleChangeListener(object : VisibleChangerListener {
            override fun visibleChange(visible: Boolean) {
                adShowTimeUtils.onVisibleChange(visible)
            }
        })
        // Nulls in the holder's clickable views are dropped; cl_root_container is added after them
        // and is not checked for null.
        val clickedViews = ArrayList<View?>(couponHolder.clickableViews.filterNotNull())
        clickedViews.add(bar.findViewById(R.id.cl_root_container))
        // The cast requires a FrameLayout root; the returned view is what the callback and the
        // caller receive.
        mView = feedSkyBean.onViewInflate(context, view as FrameLayout, clickedViews)
        setCustomDownloader()
        callback?.onViewCreate(mView)
        return mView
    }

    override fun getView(callback: BaseTemplateSkyFactory.CreateViewCallback?) {
        this.callback = callback
        mView = create(context)
    }

    override fun registerAdListener() {
    }

    override fun release() {
        // Only drops the reference; the listener and the ad's binding remain.
        mView = null
    }

    override fun updateNightStyle(isNight: Boolean) {
    }

    override fun getAdShowTimeInForeground(): Long = adShowTimeUtils.getAdShowTimeInForeground()
}
