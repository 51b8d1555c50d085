package com.lanvivio.ui.template

import android.content.Context
import android.view.View
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.DownloadHelper
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.common.listener.ConfirmListener
import com.lanvivio.ui.dialog.DownloadNoticeDialog

/**
 * Base of the feed templates: the holder's first ad (feedSkyBean) with its strategy, and the
 * business's load param. A template inflates its layout (InflateView), binds the ad into it in
 * create and hands the ad its clickable views.
 */
abstract class DzBaseTemplateSkyFactory(
    feedAdHolder: FeedAdHolder,
    loadParam: FeedSkyLoadParam?
) : BaseTemplateSkyFactory() {

    protected val param: FeedSkyLoadParam = loadParam ?: FeedSkyLoadParam()

    protected val feedSkyBean: DZFeedSky = feedAdHolder.dzFeedSkyList[0].resultList[0]

    protected val strategyInfo: StrategyInfo = feedSkyBean.strategyInfo

    /**
     * Which part of the template takes the ad's clicks (0 shade, 1 button, 2 whole view), from
     * the strategy.
     */
    protected val actionArea: Int
        get() = strategyInfo.action_area

    protected var context: Context = param.context ?: ApplicationHolder.get()

    abstract fun InflateView(): View?

    override fun create(context: Context): View? {
        this.context = context
        return null
    }

    abstract fun updateNightStyle(isNight: Boolean)

    abstract fun registerAdListener()

    /**
     * A download ad asks the user before its app is downloaded: the app's facts in a notice, the
     * download going on only when the user agrees.
     */
    fun setCustomDownloader() {
        val helper: DownloadHelper = feedSkyBean.downloadHelper ?: return
        helper.downloadActionListener = DownloadHelper.DownloadActionListener {
            val dialog = DownloadNoticeDialog(context)
            dialog.setExpandableItem("应用权限:", helper.permission_link)
            dialog.setExpandableItem("隐私政策:", helper.privacy_link)
            dialog.setNormalItem("开发者:", helper.publisher)
            dialog.setNormalItem("版本:", helper.appVersion)
            dialog.setNormalItem("大小:", helper.appSize.toString() + "M")
            dialog.setNormalItem("应用程序:", helper.appName)
            dialog.setConfirmListener(object : ConfirmListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    helper.confirm()
                }

                override fun onCancel() {
                    dialog.dismiss()
                    helper.cancel()
                }
            })
            dialog.show()
        }
    }
}
