package com.dz.business.personal.util

import android.app.Activity
import android.content.Context
import com.dz.business.personal.ui.widget.DzRequestPermissionLayout
import com.dz.foundation.base.utils.PermissionGroups

object PermissionHelper {

    /**
     * 权限包装回调
     */
    interface PermissionCallback {
        /**
         * Only requestPermissions sends this, when neverAskAgain is true. The adapter never calls
         * it.
         */
        fun onPermissionRefused() // 拒绝以后再也不提示

        fun onPermissionDenied() // 拒绝

        fun onPermissionGranted() // 同意
    }

    /**
     * 权限回调适配器，将 PermissionCallback 转换为 PermissionGroups 的回调。
     */
    class PermissionCallbackAdapter(private val callback: PermissionCallback?) :
        PermissionGroups.PermissionCallback {
        /**
         * The denied list is dropped; the callback only learns that something was denied. A null
         * callback means results are ignored.
         */
        override fun onDenied(permissions: ArrayList<String>) {
            callback?.onPermissionDenied()
        }

        override fun onGranted() {
            callback?.onPermissionGranted()
        }
    }

    // ----------------------------- 公共方法封装 -----------------------------

    /**
     * 判断是否已经拥有某些权限。
     * 直接调用 PermissionGroups 的 hasPermissions 方法。
     *
     * @param context     当前上下文
     * @param permissions 权限列表
     * @return true 表示已拥有所有权限，false 表示未获取某些权限
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return PermissionGroups.hasPermissions(context, *permissions)
    }

    /**
     * 请求权限封装方法。
     * 1. 检查是否已拥有权限，若有则直接回调 onPermissionGranted。
     * 2. 若 neverAskAgain 为 true，则直接回调 onPermissionRefused。
     * 3. 其他情况下显示 DzRequestPermissionLayout。
     *
     * @param activity      当前 Activity
     * @param description   权限说明文案
     * @param requestCode   请求码，可自行定义
     * @param permission    需要申请的权限
     * @param neverAskAgain 为 true 时不再显示请求弹层
     * @param callback      回调，监听权限申请结果
     */
    fun requestPermissions(
        activity: Activity,
        description: String,
        requestCode: Int,
        permission: Array<String>,
        neverAskAgain: Boolean?,
        callback: PermissionCallback?
    ) {
        // 1. 判断是否已经有权限
        if (hasPermissions(activity, permission)) {
            // The granted check comes first, so held permissions report granted even when
            // neverAskAgain is true.
            callback?.onPermissionGranted()
            return
        }

        // 2. 无权限且 neverAskAgain 为 true，则直接回调 onPermissionRefused
        if (neverAskAgain == true) {
            // The layout is not shown, and no system prompt is made.
            callback?.onPermissionRefused()
            return
        }

        // 3. 显示请求权限的弹层
        val layout = DzRequestPermissionLayout(activity)
        layout.show(
            activity,
            requestCode,
            permission,
            description,
            PermissionCallbackAdapter(callback)
        )
    }

}
