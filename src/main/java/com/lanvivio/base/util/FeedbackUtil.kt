package com.lanvivio.base.util

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The "feedback" entry over a third party's ad page: the user picks what is wrong with the ad,
 * the pick is reported with the ad's ids, and the ad page closes.
 */
class FeedbackUtil {

    var agentId: String? = null
    var codeID: String? = null
    var uploadHostBean: AdAppNameHelper.UploadHostBean? = null
    private var feedbackCloseAction: (() -> Unit)? = null
    private var getMarginBottomLayoutParams: (() -> FrameLayout.LayoutParams)? = null

    fun setFeedbackCloseAction(action: () -> Unit) {
        feedbackCloseAction = action
    }

    fun setGetMarginBottomLayoutParams(provider: () -> FrameLayout.LayoutParams) {
        getMarginBottomLayoutParams = provider
    }

    /**
     * The business turns the entry on with a non-empty list of reasons under FEEDBACK_REASONS.
     */
    fun hasFeedbackConfig(bizMap: Map<String, Any?>?): Boolean = reasons(bizMap).isNotEmpty()

    private var reasons: List<String> = emptyList()

    private fun reasons(bizMap: Map<String, Any?>?): List<String> {
        val list = bizMap?.get(KEY_REASONS) as? List<*> ?: return emptyList()
        return list.filterIsInstance<String>().also { reasons = it }
    }

    fun showFeedbackEntranceView(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val entry = TextView(activity).apply {
            text = "反馈"
            setTextColor(Color.WHITE)
            setBackgroundColor(0x66000000)
            setOnClickListener { showReasons(activity) }
        }
        content.addView(entry, getMarginBottomLayoutParams?.invoke())
    }

    private fun showReasons(activity: Activity) {
        val items = reasons.toTypedArray()
        AlertDialog.Builder(activity)
            .setItems(items) { _, which ->
                uploadSensorLog(
                    "adFeedback",
                    mapOf(
                        "agentId" to agentId, "codeId" to codeID, "reason" to items[which],
                        "appName" to uploadHostBean?.appName, "title" to uploadHostBean?.title
                    )
                )
                feedbackCloseAction?.invoke()
            }
            .show()
    }

    companion object {
        const val KEY_REASONS = "FEEDBACK_REASONS"
    }
}
