/*
 * Builds the settings screen rows and reacts to taps and switch changes on them. buildSettings
 * assembles the ordered row list from stored preferences, the route intent and the notification
 * permission. It records where the reading preference, personalized recommendation and push rows
 * land, and it installs listeners that route each tap by comparing the row title with string
 * resources. Switch changes for personalized recommendation and ads go through updateSwitch, which
 * calls the preferences endpoint and flips the locally stored flag only after the server reports
 * success. onInit separately publishes freshly built copies of three rows through LiveData.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashService
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.personal.R
import com.dz.business.personal.data.DividerItem
import com.dz.business.personal.data.SettingCellData
import com.dz.business.personal.data.SettingItem
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.platform.common.toast.ToastUtil

class SettingActivityVM : SettingItemBaseVM() {
    var readPreferData = CommLiveData<SettingItem?>()
        private set
    var personalizeData = CommLiveData<SettingCellData?>()
        private set
    var pushData = CommLiveData<SettingItem?>()
        private set
    /**
     * These positions in items are overwritten by buildSettings with the index at which each row
     * is actually added; behind the four fixed rows ahead of them they land at 4 and 5.
     */
    var readPreferIndex = 4
        private set
    var personalizeIndex = 5
        private set
    /**
     * Overwritten by buildSettings: the push row lands at 10, or at 11 when the auto-renew row is
     * present.
     */
    private var pushIndex = 9

    override fun buildSettings() {
        val data = arrayListOf<Any>()
        // The version row shows the installed version name as its detail text; its title matches
        // none of the tap handlers, so tapping it does nothing.
        data.add(
            SettingItem(
                getString(R.string.personal_current_version),
                AppModule.getAppVersionName(),
                isShowLine = false,
                isShowExtra = true,
                isTransparent = false
            )
        )
        data.add(DividerItem(height = 0))
        data.add(
            SettingItem(
                getString(R.string.personal_teenager_mode),
                "",
                isShowExtra = false,
                isShowLine = false
            )
        )
        data.add(DividerItem(height = 0))

        val readItem = buildReadPreferItem()
        // The index is read before add, so it equals the position of the row added next.
        readPreferIndex = data.size
        data.add(readItem)

        // The switch state comes from the stored string flag: only "1" counts as on, and any other
        // value shows the switch off.
        val pToggle = SettingCellData(
            getString(R.string.personal_personalized_design),
            getString(R.string.personal_recommendation_sub_title),
            switchOn = AppDataKv.personalizeDefault == "1",
            isShowLine = true
        )
        personalizeIndex = data.size
        data.add(pToggle)

        // The ad toggle reads personalizeAd the same way and draws no line, because the divider
        // row added after it closes the group.
        val adToggle = SettingCellData(
            getString(R.string.personal_personalized_ad),
            getString(R.string.personal_recommendation_ad_title),
            AppDataKv.personalizeAd == "1",
            isShowLine = false
        )
        data.add(adToggle)
        data.add(DividerItem(height = 0))

        data.add(
            SettingItem(
                getString(R.string.personal_order_setting),
                "",
                isShowLine = false,
                false
            )
        )

        // 自动续费：有 cancelText 时才显示
        if (!routeIntent?.cancelText.isNullOrEmpty()) {
            // The auto-renew row is added only when cancelText is non-empty; a null route intent
            // also leaves it out.
            data.add(
                SettingItem(
                    getString(R.string.personal_auto_renew_setting),
                    "",
                    false,
                    false
                )
            )
        }
        data.add(DividerItem(height = 0))

        val pushItem = buildPushItem()
        pushIndex = data.size
        data.add(pushItem)

        // 消息通知：pushSwitch == 1 时才显示
        routeIntent?.pushSwitch?.let { pushSwitch ->
            if (pushSwitch == 1) {
                // A null route intent or a null pushSwitch leaves the row out, the same as any
                // value other than 1.
                data.add(buildMessageItem())
            }
        }

        data.add(
            SettingItem(
                getString(R.string.personal_privacy_settings),
                "",
                isShowLine = false,
                false
            )
        )
        items = data
        // Taps are routed by comparing the row title with string resources, and the first matching
        // title wins; a title that matches none of them, such as the version row's, is ignored.
        style2Listener = object : SettingItemStyle2Comp.SettingItemStyle2Listener {
            override fun onItemClick(
                data: SettingItem?
            ) {
                val title = data?.title
                if (title == getString(R.string.personal_teenager_mode)) {
                    openTeenagerMode(data)
                    return
                }
                if (title == getString(R.string.personal_order_setting)) {
                    openOrderSetting(data)
                    return
                }
                if (title == getString(R.string.personal_privacy_settings)) {
                    openPrivacySetting(data)
                    return
                }
                if (title == getString(R.string.personal_my_read_prefer)) {
                    openReadPrefer(data)
                    return
                }
                if (title == getString(R.string.personal_push_notification)) {
                    showPushSettingTips(data)
                    return
                }
                if (title == getString(R.string.personal_auto_renew_setting)) {
                    openRenewal(data)
                    return
                }
                if (title == getString(R.string.personal_message_notification)) {
                    openMessageNotification(data)
                    return
                }
            }
        }
        style6Listener =
            object : com.dz.business.personal.ui.component.SettingItemStyle6Comp.SwitchListener {
                override fun requestSwitch(
                    data: SettingCellData?,
                    callback: com.dz.business.personal.ui.component.SettingItemStyle6Comp.SwitchCallback
                ) {
                    // While not logged in, no preference request is sent and
                    // callback.onSuccess() is never called, so the switch change is not confirmed.
                    if (BaseConfigUtils.isNotLogin()) {
                        SplashService.get()?.preloadSplash()
                        return
                    }
                    val title = data?.title
                    // The two switch rows differ only in the type string passed on: "personalize"
                    // for recommendations and "advOnOff" for ads.
                    if (title == getString(R.string.personal_personalized_design)) {
                        updateSwitch("personalize", data, callback)
                        return
                    }
                    if (title == getString(R.string.personal_personalized_ad)) {
                        updateSwitch("advOnOff", data, callback)
                        return
                    }
                }
            }
    }

    /**
     * Publishes newly built reading preference, recommendation and push rows, so observers get
     * values that match the current stored settings and notification permission.
     */
    override fun onInit() {
        super.onInit()
        readPreferData.value = buildReadPreferItem()
        personalizeData.value = buildPersonalizeItem()
        pushData.value = buildPushItem()
    }

    /**
     * Same content as the recommendation toggle built in buildSettings, but with isShowLine false
     * where the list row uses true.
     */
    private fun buildPersonalizeItem(): SettingCellData {
        return SettingCellData(
            getString(R.string.personal_personalized_design),
            getString(R.string.personal_recommendation_sub_title),
            switchOn = AppDataKv.personalizeDefault == "1",
            isShowLine = false
        )
    }

    private fun buildReadPreferItem(): SettingItem {
        // A stored value of 1 shows male and 2 shows female; any other value leaves the detail
        // text empty.
        val personReadPref = AppDataKv.personReadPref
        return SettingItem(
            getString(R.string.personal_my_read_prefer), when (personReadPref) {
                1 -> {
                    getString(R.string.personal_male)
                }

                2 -> {
                    getString(R.string.personal_female)
                }

                else -> {
                    ""
                }
            },
            isShowLine = true
        )
    }

    private fun buildPushItem(): SettingItem {
        val title = getString(R.string.personal_push_notification)
        // Needs an attached activity when called, since the !! throws a NullPointerException on
        // null; both buildSettings and onInit reach this method.
        val context = getActivity()!!
        val isEnabled = NotificationUtils.areNotificationsEnabled(context)
        // The detail text reflects the system notification permission at the moment the row is
        // built, not a stored setting.
        val state = if (isEnabled) {
            getString(R.string.personal_opened)
        } else {
            getString(R.string.personal_not_open)
        }
        return SettingItem(title, state, isShowLine = true)
    }

    private fun buildMessageItem(): SettingItem {
        val title = getString(R.string.personal_message_notification)
        return SettingItem(title, "", isShowLine = true)
    }

    private fun updateSwitch(
        type: String,
        data: SettingCellData?,
        callback: com.dz.business.personal.ui.component.SettingItemStyle6Comp.SwitchCallback
    ) {
        // Without an activity, no request is sent and the callback is not called.
        val activity = getActivity() ?: return
        val ep =
            PersonalApi.get().getPersonalPage()

        // Any type other than "personalize" is sent as the ad setting.
        val param1 = "personalize" == type
        val ifOpen = data?.isOpen ?: false

        // The request asks for the opposite of the switch's current isOpen state: an open
        // recommendation switch sends "off" and a closed one "on"; for ads, open sends "0" and
        // closed sends "1". A null data counts as closed.
        if (param1) {
            ep.updatePreferences(if (ifOpen) "off" else "on")
        } else {
            ep.updatePreferences(adv = if (ifOpen) "0" else "1")
        }
        ep.onResult {
            statusComponent.asHidden().dispatch()
            // Only status 1 counts as success. The stored flag is then toggled instead of being
            // set from the request: "0" becomes "1", while "1" or any other value becomes "0".
            // callback.onSuccess lets the switch commit its change, and recommendation changes are
            // also broadcast through personalizeChanged.
            if (it?.data?.status == 1) {
                if (param1) {
                    AppDataKv.personalizeDefault = if ("0" == AppDataKv.personalizeDefault) "1" else "0"

                    PersonalME.get().personalizeChanged().postEvent(true)
                } else {
                    AppDataKv.personalizeAd = if ("0" == AppDataKv.personalizeAd) "1" else "0"
                }
                callback.onSuccess()
            } else {
                // Any other status, including a null response or null data, shows the network
                // error toast and leaves the switch change unconfirmed.
                ToastUtil.showIfNotEmpty(activity.getString(R.string.personal_network_error))
            }
        }.onError {
            // On a request failure the status overlay is hidden and the exception message is
            // shown; the callback is not called.
            statusComponent.asHidden().dispatch()
            ToastUtil.showIfNotEmpty(it.message)
        }.onFinish {
            statusComponent.asLoading().dispatch()
        }.execute()
    }

    private fun showPushSettingTips(data: SettingItem?) {
        val activity = getActivity() ?: return
        // When notifications are allowed, a tip dialog about closing push is shown, with the app
        // name formatted into its text; when they are not allowed, the system notification
        // settings are opened.
        if (NotificationUtils.areNotificationsEnabled(activity)) {
            val intent = PersonalMR.get().commonTips()
            intent.title = getString(R.string.personal_close_push)
            intent.content = String.format(
                getString(R.string.personal_close_push_dec),
                BaseConfigUtils.getAppName()
            )
            intent.sureText = getString(R.string.personal_got_it)
            intent.start()
        } else {
            NotificationUtils.openNotificationSettings(activity)
        }
    }

    private fun openRenewal(data: SettingItem?) {
        PersonalMR.get().renewal().start()
    }

    private fun openTeenagerMode(data: SettingItem?) {
        TeenagerMR.get()
            .enterTeenager()
            .start()
    }

    private fun openReadPrefer(data: SettingItem?) {
        val intent = PersonalMR.get().readPrefer()
        intent.guide = false
        intent.start()
    }

    private fun openOrderSetting(data: SettingItem?) {
        PersonalMR.get().orderSetting().start()
    }

    private fun openPrivacySetting(data: SettingItem?) {
        PersonalMR.get().privacySetting().start()
    }

    private fun openMessageNotification(data: SettingItem?) {
        PersonalMR.get().messageNotification().start()
    }
}
