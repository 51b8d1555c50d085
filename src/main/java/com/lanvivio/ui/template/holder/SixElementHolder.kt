package com.lanvivio.ui.template.holder

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lanvivio.base.data.bean.sky.DZFeedSky

/**
 * A download ad's six elements (app, version, developer, permissions, privacy, intro) in the
 * view the template gives (shown only when the ad names its app), and the description text.
 */
class SixElementHolder(private val view: View?) {

    fun bindData(sky: DZFeedSky, descView: TextView?, description: String?, center: Boolean) {
        descView?.text = description
        val textView = view as? TextView
        if (sky.dlAppName.isNullOrEmpty()) {
            view?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        textView?.gravity = if (center) Gravity.CENTER else Gravity.START
        textView?.text = listOf(
            "应用名:${sky.dlAppName}", "版本:${sky.dlAppVersion.orEmpty()}",
            "开发者:${sky.dlAppPublisher.orEmpty()}", "权限", "隐私", "介绍"
        ).joinToString(" | ")
    }
}
