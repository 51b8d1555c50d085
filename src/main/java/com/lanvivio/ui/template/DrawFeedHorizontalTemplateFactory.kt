/*
 * Builds the sideways draw feed ad view in one pass. create stores the context through the base,
 * inflates the screen layout, adds the left-right bottom bar into jf_bottom_des, binds the
 * material, icon, logo, title, button text and six elements, then hands the root and its one
 * clickable view to feedSkyBean.onViewInflate. getView must store the callback before it runs
 * create, because create reports the finished view only through that callback; a create before any
 * getView reports to nobody. Visibility changes of the native view feed adShowTimeUtils, which
 * getAdShowTimeInForeground reads back.
 */
package com.lanvivio.ui.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.getShowDescription
import com.lanvivio.base.data.bean.sky.getShowTitle
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory
import com.lanvivio.ui.R
import com.lanvivio.ui.template.holder.FitCenterImageVideo
import com.lanvivio.ui.template.holder.LogoHolder
import com.lanvivio.ui.template.holder.SixElementHolder
import com.lanvivio.ui.utils.AdShowTimeUtils
import com.lanvivio.ui.view.DzNativeView
import com.lanvivio.ui.view.listener.VisibleChangerListener

/**
 * Draw feed template for a page shown sideways: the ad's material fitted in the page, and the
 * left-right bottom area (icon, title, description, six elements, logo, button). The button takes
 * the clicks when the action area is the button (1), the bottom area otherwise.
 */
class DrawFeedHorizontalTemplateFactory(
    feedAdHolder: FeedAdHolder,
    param: FeedSkyLoadParam?
) : DzBaseTemplateSkyFactory(feedAdHolder, param) {

    private val logoHolder = LogoHolder()
    private val fitCenterImageVideo = FitCenterImageVideo()
    /**
     * One instance lives as long as the factory, so on-screen time keeps adding up across repeated
     * creates.
     */
    private val adShowTimeUtils = AdShowTimeUtils("DrawFeedHorizontal")
    private var callback: BaseTemplateSkyFactory.CreateViewCallback? = null
    private var mView: View? = null

    override fun InflateView(): View = LayoutInflater.from(context)
        .inflate(R.layout.layout_template_draw_feed_vertical_screen, param.container, false)

    override fun create(context: Context): View? {
        // Sets the stored context first, because InflateView inflates with that property and not
        // with this parameter.
        super.create(context)
        val view = InflateView()
        // The !! makes a layout without jf_bottom_des throw here instead of building a view with
        // no bottom area.
        val bottomArea = view.findViewById<ViewGroup>(R.id.jf_bottom_des)!!
        val bottom = LayoutInflater.from(context)
            .inflate(R.layout.layout_template_draw_feed_vertical_bottom_left_right, bottomArea, false)
        bottomArea.addView(bottom)
        fitCenterImageVideo.initView(view)
        fitCenterImageVideo.bindData(context, feedSkyBean, false)
        // bindIconData reads the ad kept by bindData, so it has to run after the previous line.
        fitCenterImageVideo.bindIconData(bottom.findViewById<ImageView>(R.id.img_log)!!, bottom.findViewById(R.id.img_log_bg))
        logoHolder.initView(bottom)
        logoHolder.bindLogo(feedSkyBean)
        bottom.findViewById<TextView>(R.id.tv_title)?.text = getShowTitle(feedSkyBean)
        bottom.findViewById<TextView>(R.id.tv_bottom_btn)?.text = feedSkyBean.btnStr
        SixElementHolder(bottom.findViewById(R.id.gxb_six_element))
            .bindData(feedSkyBean, bottom.findViewById(R.id.tv_description), getShowDescription(feedSkyBean), false)
        view.findViewById<DzNativeView>(R.id.nativeView)?.addVisibleChangeListener(object : VisibleChangerListener {
            override fun visibleChange(visible: Boolean) {
                adShowTimeUtils.onVisibleChange(visible)
            }
        })
        // Action area 1 gives the clicks only to the button frame fl_bottom_btn; any other value,
        // for example 0 or 2, makes the whole bottom area the clickable view.
        val clickedView = if (actionArea == 1) bottom.findViewById<View>(R.id.fl_bottom_btn) else bottomArea
        // The cast requires the layout root to be a FrameLayout; what onViewInflate returns, not
        // view itself, is what the callback and the caller get.
        mView = feedSkyBean.onViewInflate(context, view as FrameLayout, arrayListOf(clickedView))
        // Runs after onViewInflate; an ad with no download helper leaves this a no-op.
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
        // Only drops the reference; the visibility listener and the ad's binding stay in place.
        mView = null
    }

    override fun updateNightStyle(isNight: Boolean) {
    }

    /**
     * Includes the current stretch while the ad is on screen; stays -1 if it was never seen.
     */
    override fun getAdShowTimeInForeground(): Long = adShowTimeUtils.getAdShowTimeInForeground()
}
