/*
 * Checks runtime permissions, requests missing ones and opens the app's system settings page. For
 * a FragmentActivity, requestPermissions adds a RequestFragment with no view that holds the
 * request code, permissions and callback in pending. The fragment asks the system from onCreate,
 * and on the result it removes itself before reporting through the Callback. PermissionCallback
 * adapts that callback so the denied permissions can be listed. Other activities get a plain
 * ActivityCompat request, whose result goes to the activity itself.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限：查询、申请（结果经一个不显示的 Fragment 收回）与打开本应用的系统权限设置页。
 */
object PermissionGroups {

    /** 申请结果：[onGranted] 带已授予的权限 */
    interface Callback {
        fun onGranted(permissionList: ArrayList<String>)
        fun onDenied()
    }

    /** 申请结果：[onDenied] 带被拒绝的权限；也可当 [Callback] 用 */
    interface PermissionCallback : Callback {
        /**
         * Implementers write these two methods, and the overrides below route the Callback forms
         * to them, so onDenied() arrives here with an empty list.
         */
        fun onGranted()
        fun onDenied(permissions: ArrayList<String>)

        override fun onGranted(permissionList: ArrayList<String>) = onGranted()
        override fun onDenied() = onDenied(ArrayList())
    }

    /** 打开设置页的结果：false 为没能打开 */
    interface OpenSettingsListener {
        fun onPermissionResult(granted: Boolean)
    }

    /**
     * A null context counts as not granted.
     */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null &&
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * With no permissions at all, all returns true, so an empty set counts as granted.
     */
    @JvmStatic
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        permissions.all { hasPermission(context, it) }

    /** 全部已有时直接回调 onGranted；否则向系统申请，全部授予为 onGranted，否则 onDenied */
    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<out String?>, callback: Callback) {
        // Null entries are dropped before checking and requesting. If every entry was null, the
        // empty list passes the check and onGranted receives an empty list.
        val wanted = permissions.filterNotNull()
        if (hasPermissions(activity, *wanted.toTypedArray())) {
            callback.onGranted(ArrayList(wanted))
            return
        }
        if (activity is FragmentActivity) {
            val fragment = RequestFragment()
            fragment.pending = Triple(requestCode, wanted.toTypedArray(), callback)
            // pending is set before the commit because committing now moves the fragment into the
            // activity's state at once, and its onCreate reads pending. Allowing state loss lets
            // this run after the activity has saved its state.
            activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss()
        } else {
            // No callback is kept on this path, and the result arrives at the activity's own
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, wanted.toTypedArray(), requestCode)
        }
    }

    /** 拍照要申请的权限 */
    @JvmStatic
    fun cameraPermissions(): Array<String> = arrayOf(android.Manifest.permission.CAMERA)

    /** 读写相册与文件要申请的权限 */
    @JvmStatic
    fun storagePermissions(): Array<String> = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** 打开本应用的系统设置页（在那里开关权限） */
    @JvmStatic
    fun openPermissionSettings(activity: Activity, listener: OpenSettingsListener?) {
        // The package URI opens this app's details page, where permissions are switched on or off.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        val opened = try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        // The listener learns only whether the page opened, not whether any permission changed.
        listener?.onPermissionResult(opened)
    }

    /** 发起申请并收回结果，之后移除自己 */
    class RequestFragment : Fragment() {
        var pending: Triple<Int, Array<String>, Callback>? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // pending is a plain field, so a fragment rebuilt by the system starts with it null
            // and removes itself without asking.
            val (code, permissions, _) = pending ?: return remove()
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // Results for another request code, or results that come after pending was cleared,
            // are ignored.
            val (code, _, callback) = pending ?: return
            if (requestCode != code) return
            val granted = ArrayList<String>()
            // grantResults is read by index, and a missing entry counts as not granted. Example:
            // permissions [CAMERA, STORAGE] with results [GRANTED, DENIED] give granted =
            // [CAMERA].
            permissions.forEachIndexed { i, p ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(p)
            }
            // State is cleared and the fragment removed before reporting, so a second delivery
            // finds pending null and is ignored.
            pending = null
            remove()
            // An empty result array counts as denied. For a PermissionCallback, the denied list
            // holds the permissions not in granted.
            if (permissions.isNotEmpty() && granted.size == permissions.size) callback.onGranted(granted)
            else if (callback is PermissionCallback) callback.onDenied(ArrayList(permissions.filter { it !in granted }))
            else callback.onDenied()
        }

        private fun remove() {
            // commitAllowingStateLoss lets the removal happen even after the host has saved its
            // state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "dz_permission_request"
        }
    }
}
