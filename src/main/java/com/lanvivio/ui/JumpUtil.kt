/*
 * Starts the permission screen or the landing-page activity from any context, passing the data or
 * URL as an intent extra. Each method logs and returns when the context is null. It adds
 * FLAG_ACTIVITY_NEW_TASK for non-Activity contexts, because Android needs a task to start an
 * activity from outside one.
 */
package com.lanvivio.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanvivio.base.util.uploadSentryLog
import com.lanvivio.ui.activity.PermissionActivity
import com.lanvivio.ui.activity.SkyLpActivity
import com.lanvivio.ui.data.permission.PermissionBean

object JumpUtil {


    /**
     * 权限弹窗的隐私协议和权限列表授权弹窗
     */
    fun startPermissionActivity(context: Context?, data: ArrayList<PermissionBean>,tag:String?) {
        // A null context is logged with the caller's tag instead of throwing, so the request is
        // dropped without anything shown to the user.
        if (context == null) {
            uploadSentryLog("context is null, can't start activity, $tag")
            return
        }
        val intent = Intent(context, PermissionActivity::class.java)
        intent.putExtra(PermissionActivity.KEY_DATA, data)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    /**
     * 进入落地页
     */
    fun startPermissionLP(context: Context?, url: String?,tag:String?) {
        if (context == null) {
            uploadSentryLog("context is null, can't start activity, $tag")
            return
        }
        val intent = Intent(context, SkyLpActivity::class.java)
        // A null URL is passed through unchanged under the "KeyUrl" extra.
        intent.putExtra("KeyUrl", url)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        }
        context.startActivity(intent)
    }

    /**
     * 进入隐私页
     */
    fun startPrivacyLP(context: Context?, url: String?,tag:String?) {
        if (context == null) {
            uploadSentryLog("context is null, can't start activity, $tag")
            return
        }
        val intent = Intent(context, SkyLpActivity::class.java)
        // Uses the same activity and extra key as startPermissionLP.
        intent.putExtra("KeyUrl", url)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
