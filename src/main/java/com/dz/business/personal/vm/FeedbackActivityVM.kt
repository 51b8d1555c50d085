/*
 * Backs the feedback screen: it gets storage permission, opens the gallery, turns the pick result
 * into a file path, compresses large images, uploads one image and submits the form. Results leave
 * through imageLiveData (uploaded address), statusLiveData (submit outcome) and an optional
 * ErrorListener bound via bindListener, while statusComponent shows and hides loading.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.personal.R
import com.dz.business.personal.data.FeedbackBean
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.data.UploadImgBean
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.util.PermissionHelper
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.PermissionGroups
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class FeedbackActivityVM : PageVM<FeedbackIntent>(),
    Recyclable<FeedbackActivityVM.ErrorListener> {
    companion object{
        const val VALUE_SUBMIT_SUCCESS = 1;
    }

    /**
     * Posted when the server reports status 1; failureStatus (0) is posted in every other result
     * case.
     */
    val successStatus = VALUE_SUBMIT_SUCCESS
    private var failureStatus = 0
    val statusLiveData = CommLiveData<Int>()
    val imageLiveData = CommLiveData<String>()

    fun checkStoragePermission(activity: AppCompatActivity) {
        val permissionDesc =
            activity.resources.getString(R.string.personal_storage_permissions_subtitle)
        // Request code 5, the storage permission group and the stored asked-before flag go to
        // PermissionHelper, which answers through one of the three callbacks below.
        PermissionHelper.requestPermissions(activity, permissionDesc, 5,
            PermissionGroups.storagePermissions(),
            PersonalSettingsStore.permissionAsked,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionRefused() {
                    // The page id is copied only when the activity is a BaseActivity; other
                    // activities leave it unset.
                    PersonalMR.get().permissionDialog().also {
                        if (activity is BaseActivity<*, *>) {
                            it.activityPageId = activity.activityPageId
                        }
                        it.title = activity.getString(R.string.personal_request_store_permission)
                        it.content = activity.getString(R.string.personal_request_store_permission_dec)
                    }
                        .start()
                }

                override fun onPermissionGranted() {
                    pickImage(activity)
                }

                override fun onPermissionDenied() {
                    // Records that the user was asked, so later calls pass true as the asked flag.
                    PersonalSettingsStore.permissionAsked = true
                }
            })
    }

    fun pickImage(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // 10001 is the request code resolveImagePath checks, so the activity must forward its
            // result with that code.
            activity.startActivityForResult(intent, 10001)
        } catch (e: Exception) {
            // Shows the exception message, or the gallery-not-found text when the message is null.
            ToastUtil.showIfNotEmpty(e.message ?: activity.getString(R.string.personal_not_find_gallery))
        }
    }

    fun resolveImagePath(
        activity: Activity, requestCode: Int, resultCode: Int,
        data: Intent?
    ): String {
        // A cancelled pick, a result for another request or a missing intent yields an empty
        // string.
        if (resultCode != Activity.RESULT_OK || requestCode != 10001 || data == null) {
            return ""
        }
        val path = data.dataString
        if (!TextUtils.isEmpty(path) && path!!.startsWith("file:///")) {
            return path.replace("file://", "")
        }
        val uri = data.data
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        // Other URIs are resolved through the media DATA column of the first row; a null cursor
        // yields an empty string.
        val cursor = activity.managedQuery(uri, projection, null, null, null) ?: return ""
        val column_index = cursor
            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * A null or empty path is ignored without any feedback.
     */
    fun onImageSelected(filePath: String?) { //选中本地图片后返回的图片的本地路径
        //压缩本地图片
        if (filePath != null && filePath.length > 0) {
            // Files over 500, as FileUtils measures size, are compressed into a cache file named
            // by the current time in milliseconds; smaller files upload as they are.
            if (FileUtils.isFileLargerThan(filePath, 500)) {
                val outFilePath = (FileUtils.getCacheDirPath() + System.currentTimeMillis()
                        + ".jpg")
                // If compression fails nothing is uploaded and imageLiveData receives an empty
                // string.
                if (FileUtils.compressImage(
                        filePath,
                        500,
                        outFilePath
                    )
                ) uploadImages(
                    java.util.ArrayList<String>(
                        listOf(
                            outFilePath
                        )
                    )
                ) else imageLiveData.setValue("")
            } else uploadImages(
                java.util.ArrayList<String>(listOf(filePath))
            )
        }
    }
    fun uploadImages(imgUrls: ArrayList<String>?) {
        PersonalApi.get().getCommonConfig().setUploadFiles(imgUrls.orEmpty())
            .onResult { onUploadResult(it) }
            .onFinish { showUploadLoading() }
            .onError { onUploadError(it) }
            .execute()
    }

    private fun onUploadResult(response: HttpResponseModel<UploadImgBean>) {
        statusComponent.asHidden().dispatch()
        // Only the first address is posted; null data or an empty address list reports an error
        // with a null message.
        response.data?.apply {
            if (addresses != null && addresses.isNotEmpty()) {
                imageLiveData.setValue(addresses[0])
            } else {
                getErrorListener()?.onError(null)
            }
        } ?: getErrorListener()?.onError(null)
    }

    private fun showUploadLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun onUploadError(e: RequestException) {
        statusComponent.asHidden().dispatch()
        // Upload failures go to the listener, whereas submit failures below only show a toast.
        getErrorListener()?.onError(e.message)
    }

    fun submitFeedback(
        reason: String?,
        checkedImageUrls: List<String>?,
        phone: String,
        type: List<String>,
        bookId: Int
    ) {
        PersonalApi.get().feedback().fetch(reason, checkedImageUrls, phone, type, bookId)
            .onResult { onFeedbackResult(it) }
            .onFinish { showSubmitLoading() }
            .onError { onFeedbackError(it) }
            .execute()
    }

    private fun showSubmitLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun onFeedbackResult(response: HttpResponseModel<FeedbackBean>) {
        statusComponent.asHidden().dispatch()
        // Status 1 posts successStatus; any other status or missing data posts failureStatus, so
        // every result gives observers a value.
        response.data?.apply {
            if ((status == 1)) {
                statusLiveData.value = successStatus
            } else {
                statusLiveData.value = failureStatus
            }
        } ?: run {
            statusLiveData.value = failureStatus
        }
    }

    private fun onFeedbackError(e: RequestException) {
        statusComponent.asHidden().dispatch()
        ToastUtil.showIfNotEmpty(e.message)
    }

    fun getEventListener(): ErrorListener? = getErrorListener()

    /**
     * May yield null, and each caller here then skips the callback through a safe call.
     */
    private fun getErrorListener(): ErrorListener? = VMEventBinder.getCallback(this) as ErrorListener?

    fun bindListener(owner: LifecycleOwner, listener: ErrorListener) {
        VMEventBinder.bind(this, owner, listener)
    }

    /**
     * Removes the binding made in bindListener.
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * Receives upload errors; message is null when the server answered without a usable address.
     */
    interface ErrorListener : EventCallback {
        fun onError(message: String?)
    }

}
