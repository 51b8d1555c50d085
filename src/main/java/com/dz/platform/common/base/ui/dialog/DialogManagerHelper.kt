/*
 * Finds the DialogManager for an activity's window and creates one on first use, storing it as a
 * tag on the decor view so later calls return the same instance.
 */
package com.dz.platform.common.base.ui.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.dz.platform.common.R

/**
 * 获取Activity的DialogManager
 */
fun <T : Activity> T.getDialogManager(): DialogManager? {
    val rootView = window.decorView as? FrameLayout ?: return null
    // PDialogComponent uses the same tag key, so both paths share one manager per root.
    val dialogManager =
            rootView.getTag(R.id.common_dialog_manager_tag)
                ?: DialogManager(rootView).also {
                    rootView.setTag(R.id.common_dialog_manager_tag, it)
                }
    // Returns null if the tag holds an object of another type.
    return dialogManager as? DialogManager
}

object DialogManagerHelper {
    @JvmStatic
    fun getDialogManager(activity: Activity): DialogManager? = activity.getDialogManager()
}
