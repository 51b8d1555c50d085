/*
 * Routes each template call to a vertical or horizontal factory that subclasses supply.
 * create(context, showParam) chooses again on every call, tells the chosen factory its orientation
 * for reporting, and keeps it in factory. Other calls go to the kept factory; if none has been
 * chosen yet, a vertical one is fetched and kept at that point.
 */
package com.lanvivio.ui.template

import android.content.Context
import android.view.View
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.ShowParam
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory

/**
 * A template that hands its work to another: the landscape one when the page shows the ad
 * sideways (ShowParam.isHorizontal), the upright one otherwise. Each create picks again.
 */
abstract class DzBaseProxyTemplateFactory(
    val feedAdHolder: FeedAdHolder,
    param: FeedSkyLoadParam?
) : DzBaseTemplateSkyFactory(feedAdHolder, param) {

    private var factory: DzBaseTemplateSkyFactory? = null

    abstract fun getVerticalTemplateFactory(): DzBaseTemplateSkyFactory

    abstract fun getHorizontalTemplateFactory(): DzBaseTemplateSkyFactory

    private fun current(): DzBaseTemplateSkyFactory =
        factory ?: getVerticalTemplateFactory().also { factory = it }

    override fun create(context: Context, showParam: ShowParam?): View? {
        // A null showParam, as passed by create(context), counts as upright.
        val horizontal = showParam?.isHorizontal == true
        factory = if (horizontal) getHorizontalTemplateFactory() else getVerticalTemplateFactory()
        factory!!.fillIsLandScapeForReport(horizontal)
        return factory!!.create(context)
    }

    override fun create(context: Context): View? = create(context, null)

    override fun InflateView(): View? = current().InflateView()

    override fun getView(callback: BaseTemplateSkyFactory.CreateViewCallback?) = current().getView(callback)

    override fun release() {
        // Releases nothing if no factory has been chosen yet; unlike the other calls, it does not
        // fetch one.
        factory?.release()
    }

    override fun updateNightStyle(isNight: Boolean) = current().updateNightStyle(isNight)

    override fun registerAdListener() = current().registerAdListener()
}
