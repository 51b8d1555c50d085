package com.lanvivio.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvivio.common.listener.ConfirmListener
import com.lanvivio.common.util.CommonUtil

/**
 * Tells the user what app a download ad will install (its name, developer, version, size,
 * privacy and permission pages) and asks before the download starts.
 */
class DownloadNoticeDialog(context: Context) : Dialog(context) {

    private val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var confirmListener: ConfirmListener? = null

    init {
        val pad = CommonUtil.dip2px(16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(items)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = "取消"
            setOnClickListener { confirmListener?.onCancel() ?: dismiss() }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(context).apply {
            text = "立即下载"
            setOnClickListener { confirmListener?.onConfirm() ?: dismiss() }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }

    /**
     * A line "label value"; an empty value adds nothing.
     */
    fun setNormalItem(label: String, value: String?) {
        if (value.isNullOrEmpty()) return
        items.addView(TextView(context).apply { text = label + value })
    }

    /**
     * A line that shows the page at link ("label link"); an empty link adds nothing.
     */
    fun setExpandableItem(label: String, link: String?) {
        if (link.isNullOrEmpty()) return
        items.addView(TextView(context).apply { text = label + link })
    }

    fun setConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }
}
