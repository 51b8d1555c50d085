/*
 * Backs an activity that hosts a web page: it builds the page URL with a login flag and serves the
 * page's file-upload requests. openFileChooser stores the web view's ValueCallback, builds a
 * camera, file or chooser intent and asks for the matching permission. resultIntent then publishes
 * the intent to start when permission is granted, or null when it is refused or denied.
 * handleFileChooserResult answers the stored callback once, with the chosen or captured file's Uri
 * or with an empty array. cameraImageFile is set when a camera intent is built and is read when a
 * result comes back without a data Uri.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.ValueCallback
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.personal.R
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.util.PermissionHelper
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.PermissionGroups
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale

class OnlineServiceActivityVM : PageVM<WebViewIntent>() {

    private val resultIntent = CommLiveData<Intent?>()

    fun getResultIntent() = resultIntent

    /**
     * Held from openFileChooser until handleFileChooserResult or cancelFileChooser answers it;
     * both of them null it afterwards.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var cameraImageFile: File? = null

    fun getLoginUrl(): String {
        // With no route intent or no URL this builds from an empty string. The json parameter
        // value added here is {"isLogin":"1"}.
        var webviewUrl = routeIntent?.url ?: ""
        LogUtil.d("webviewurl 原始", webviewUrl)
        val paramsMap = mapOf("isLogin" to "1")
        val paramsStr = JSONObject(paramsMap).toString()
        webviewUrl = appendUrlParam(webviewUrl, "json", paramsStr)
        return webviewUrl
    }

    fun requestCameraPermission(activity: Activity, intent: Intent) {
        PermissionHelper.requestPermissions(
            activity,
            activity.getString(R.string.personal_camera_permissions_subtitle),
            3,
            PermissionGroups.cameraPermissions(),
            PersonalSettingsStore.cameraPermissionAsked,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    resultIntent.value = intent
                }

                // Refused and denied both answer the pending web callback empty and publish null.
                // Refused also opens the permission explanation dialog, while denied records that
                // the camera permission was asked.
                override fun onPermissionRefused() {
                    PersonalMR.get().permissionDialog().run {
                        title = activity.getString(R.string.personal_allow_camera_permissions)
                        content = activity.getString(R.string.personal_allow_camera_permissions_dec)
                        start()
                    }
                    cancelFileChooser()
                    resultIntent.value = null
                }

                override fun onPermissionDenied() {
                    PersonalSettingsStore.cameraPermissionAsked = true
                    cancelFileChooser()
                    resultIntent.value = null
                }
            })
    }

    fun requestStoragePermission(activity: Activity, intent: Intent, acceptType: String?) {
        val openFileIntent = setAcceptType(intent, acceptType)
        // The file intent is wrapped in a system chooser here, without the camera option that
        // openFileChooser adds.
        val chooseIntent = Intent(Intent.ACTION_CHOOSER)
        chooseIntent.putExtra(Intent.EXTRA_INTENT, openFileIntent)
        PermissionHelper.requestPermissions(
            activity,
            activity.getString(R.string.personal_storage_permissions_subtitle),
            5,
            PermissionGroups.storagePermissions(),
            PersonalSettingsStore.storagePermissionAsked,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    resultIntent.value = chooseIntent
                }

                override fun onPermissionRefused() {
                    PersonalMR.get().permissionDialog().run {
                        title = activity.getString(R.string.personal_request_store_permission)
                        content =
                            activity.getString(R.string.personal_request_store_permission_dec)
                        start()
                    }
                    cancelFileChooser()
                    resultIntent.value = null
                }

                override fun onPermissionDenied() {
                    PersonalSettingsStore.storagePermissionAsked = true
                    cancelFileChooser()
                    resultIntent.value = null
                }
            })
    }

    private fun setAcceptType(intent: Intent, acceptType: String?): Intent {
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (TextUtils.isEmpty(acceptType)) {
            intent.type = "*/*"
        } else {
            intent.type = acceptType
        }
        return intent
    }

    fun openFileChooser(
        activity: Activity,
        filePath: String,
        videoQuantity: Int,
        acceptTypes: String,
        openFileIntent: Intent,
        filePathCallback: ValueCallback<Array<Uri>>
    ) {
        this.filePathCallback = filePathCallback
        // With videoQuantity 1, only types containing "image" start a request: a chooser with the
        // file picker plus a camera option. Any other type answers the callback empty.
        if (videoQuantity == 1) {
            val fileIntent = setAcceptType(openFileIntent, acceptTypes)
            if (acceptTypes.contains("image")) {
                val cameraIntent = createCameraIntent(activity, filePath)
                val chooseIntent = Intent(Intent.ACTION_CHOOSER)
                chooseIntent.putExtra(Intent.EXTRA_INTENT, fileIntent)
                chooseIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    "\u9009\u62e9\u64cd\u4f5c"
                )
                // The camera intent sits beside the file picker as an extra choice.
                // handleFileChooserResult treats a result with no data Uri as a camera capture.
                chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
                requestCameraPermission(activity, chooseIntent)
            } else {
                cancelFileChooser()
            }
            return
        }
        if (acceptTypes == "image/*") {
            val cameraIntent = createCameraIntent(activity, filePath)
            requestCameraPermission(activity, cameraIntent)
            return
        }
        requestStoragePermission(activity, openFileIntent, acceptTypes)
    }

    /**
     * 处理文件选择器结果
     */
    fun handleFileChooserResult(activity: Activity, resultCode: Int, data: Intent?) {
        // With RESULT_OK and a data Uri, that Uri is delivered. With RESULT_OK and no data Uri,
        // the captured file's Uri is delivered if a camera file was prepared, otherwise an empty
        // array. Any other result code, or no pending callback, goes through cancelFileChooser.
        if (resultCode == Activity.RESULT_OK && filePathCallback != null) {
            if (data?.data != null) {
                // 相册或文件选择结果
                val uri = data.data!!
                filePathCallback!!.onReceiveValue(arrayOf(uri))
            } else {
                // 相机拍照结果
                if (cameraImageFile != null) {
                    val uri = FileUtils.getFileUri(activity, cameraImageFile!!)
                    filePathCallback!!.onReceiveValue(arrayOf(uri))
                    cameraImageFile = null
                } else {
                    filePathCallback!!.onReceiveValue(arrayOf())
                }
            }
            // Cleared so that the same callback is never answered twice.
            filePathCallback = null
        } else {
            // 取消或失败，回传空
            cancelFileChooser()
        }
    }

    /**
     * 相机拍照
     */
    private fun createCameraIntent(activity: Activity, galleryPermission: String?): Intent {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The filePath argument is the parent directory. The file name is IMG_ plus a timestamp in
        // the yyyyMMdd_HHmmss pattern, followed by .jpg.
        cameraImageFile = File(
            galleryPermission,
            "IMG_" + DateFormat.format(
                "yyyyMMdd_HHmmss",
                Calendar.getInstance(Locale.CHINA)
            ) + ".jpg"
        )
        // The camera writes to this Uri through EXTRA_OUTPUT, so the photo lands in
        // cameraImageFile rather than in the result intent.
        val uri = FileUtils.getFileUri(activity, cameraImageFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return intent
    }

    /**
     * 向URL添加参数，已有则替换
     */
    private fun appendUrlParam(url: String, key: String, value: String): String {
        // The lazy match stops at the next & or at the end, so only the existing value is swapped.
        // With key json, "page?a=1&json=old&b=2" becomes "page?a=1&json=<encoded>&b=2". When there
        // is no match, the Uri builder appends the parameter and does its own encoding.
        val regex = Regex("([?&])$key=.*?(&|$)")
        val newUrl: String
        if (regex.containsMatchIn(url)) {
            // $1 and $2 keep the original separators before and after the pair; the value is UTF-8
            // form-encoded here.
            newUrl = regex.replace(url, "\$1$key=${URLEncoder.encode(value, "utf-8")}\$2")
        } else {
            val uri = Uri.parse(url)
            val builder = uri.buildUpon()
            builder.appendQueryParameter(key, value)
            newUrl = builder.build().toString()
        }
        LogUtil.d("webviewurl 加工后", newUrl)
        return newUrl
    }

    /**
     * 取消文件选择
     */
    fun cancelFileChooser() {
        // Has no effect when no callback is pending, so a callback already answered by a result is
        // not answered again.
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(arrayOf())
            filePathCallback = null
        }
    }
}
