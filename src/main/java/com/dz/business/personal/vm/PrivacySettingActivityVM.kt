/*
 * Builds the privacy settings list with storage and camera permission rows and sends a tap on
 * either row to the system permission settings page. onInit fills storageItem and cameraItem.
 * buildSettings fills items with the two rows and a divider, installs a click listener that picks
 * the row by its title, and creates the listener used when settings are opened. Each row shows
 * opened or not open from a permission check made when the row is built, so its text stays the
 * same until the row is rebuilt. Clicks call requestCameraPermission or requestStoragePermission,
 * and both end in goToPermissionSettings.
 */
package com.dz.business.personal.vm

import android.Manifest
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.personal.R
import com.dz.business.personal.data.DividerItem
import com.dz.business.personal.data.SettingItem2
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.foundation.base.utils.PermissionGroups
import com.dz.platform.common.toast.ToastUtil

class PrivacySettingActivityVM : SettingItemBaseVM() {
    companion object {
        private fun onCameraItemClick(vm: PrivacySettingActivityVM) {
            vm.requestCameraPermission()
        }

        private fun onStorageItemClick(vm: PrivacySettingActivityVM) {
            vm.requestStoragePermission()
        }
    }

    /**
     * lateinit and assigned only in buildSettings, so goToPermissionSettings throws if it runs
     * before buildSettings.
     */
    lateinit var listener: PermissionGroups.OpenSettingsListener
    val count = 0
    val storageItem = CommLiveData<SettingItem2>()
    val cameraItem = CommLiveData<SettingItem2>()
    val displayMode = 2

    /**
     * Checks the camera grant and passes the result on; the settings page is opened in either
     * case.
     */
    fun requestCameraPermission() {
        val hasPermission =
            PermissionGroups.hasPermission(getActivity(), Manifest.permission.CAMERA)
        goToPermissionSettings(hasPermission)
    }

    override fun onInit() {
        super.onInit()
        storageItem.setValue(buildStorageItem())
        cameraItem.setValue(buildCameraItem())
    }

    /**
     * 跳转权限设置页
     */
    fun goToPermissionSettings(hasPermission: Boolean) {
        // Requires an attached activity, and a null activity throws here.
        val activity = getActivity()!!
        PermissionGroups.openPermissionSettings(
            activity,
            listener
        )
    }

    /**
     * The third field holds the status text from the write external storage check, and the last
     * field is false.
     */
    fun buildStorageItem(): SettingItem2 {
        return SettingItem2(
            getString(R.string.personal_storage_permissions),
            getString(R.string.personal_storage_permissions_subtitle),
            if (PermissionGroups.hasPermission(
                    getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) getString(
                R.string.personal_opened
            ) else getString(R.string.personal_not_open),
            false
        )
    }

    fun buildCameraItem(): SettingItem2 {
        return SettingItem2(
            getString(R.string.personal_camera_permissions),
            getString(R.string.personal_camera_permissions_subtitle),
            if (PermissionGroups.hasPermission(
                    getActivity(),
                    Manifest.permission.CAMERA
                )
            ) getString(
                R.string.personal_opened
            ) else getString(R.string.personal_not_open),
            false
        )
    }

    override fun buildSettings() {
        val settingItems = ArrayList<Any>()
        settingItems.add(buildStorageItem())
        settingItems.add(DividerItem(0))
        settingItems.add(buildCameraItem())
        items = settingItems
        style4Listener = (object : SettingItemStyle4Comp.ItemActionListener {
            override fun onItemClick(item: SettingItem2?) {
                val title = item?.title
                // Rows are told apart by comparing the title with the same string resources used
                // to build them; a tap on any other title does nothing.
                if (title == getString(R.string.personal_storage_permissions)) {
                    onStorageItemClick(this@PrivacySettingActivityVM)
                } else if (title == getString(R.string.personal_camera_permissions)) {
                    onCameraItemClick(this@PrivacySettingActivityVM)
                }
            }
        })
        listener = object : PermissionGroups.OpenSettingsListener {
            // A toast appears only when the result reports not granted.
            override fun onPermissionResult(granted: Boolean) {
                if (!granted) {
                    ToastUtil.showIfNotEmpty(getString(R.string.personal_failed_to_jump_to_permission_page))
                }
            }
        }
    }

    fun requestStoragePermission() {
        val hasPermission =
            PermissionGroups.hasPermission(
                getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        goToPermissionSettings(hasPermission)
    }
}
