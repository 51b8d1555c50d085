/*
 * Builds the order settings list: an automatic-purchase row and, while automatic purchase is on, a
 * row for cancelling the continuous payment that shows the subscription date. Clicks are told
 * apart by comparing the clicked item's title with the same strings rebuilt at click time. A match
 * opens either the automatic purchase page or a tips dialog.
 */
package com.dz.business.personal.vm

import android.view.Gravity
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.R
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.data.SettingItem
import com.dz.business.personal.ui.component.SettingItemStyle2Comp

class OrderSettingActivityVM : SettingItemBaseVM() {

    private val autoPurchaseLiveData = CommLiveData<Boolean>()

    fun getAutoPurchaseLiveData() = autoPurchaseLiveData

    override fun onInit() {
        super.onInit()
        // Set after super.onInit() and always true, whatever PersonalSettingsStore.autoPurchase
        // holds.
        autoPurchaseLiveData.value = true
    }

    override fun buildSettings() {
        val automaticPurchaseChecked = PersonalSettingsStore.autoPurchase
        // Replaces the whole items list on each build, so rows from an earlier build do not carry
        // over.
        items = arrayListOf(
            SettingItem(
                getString(R.string.personal_automatic_purchase),
                "",
                automaticPurchaseChecked,
                switch = false
            )
        )

        if (PersonalSettingsStore.autoPurchase) {
            items.add(
                SettingItem(
                    String.format(
                        getString(R.string.personal_cancel_continuous_payment),
                        PersonalSettingsStore.subscriptionDate
                    ),
                    "",
                    checked = false,
                    switch = false
                )
            )
        }
        style2Listener = (object : SettingItemStyle2Comp.SettingItemStyle2Listener {
            override fun onItemClick(item: SettingItem?) {
                // The second title is re-formatted from the current subscriptionDate, so it
                // matches only while that date equals the one used when the row was built. Other
                // titles, or a null item, do nothing.
                if (item?.title == getString(R.string.personal_automatic_purchase)) {
                    startAutomaticPurchase()
                } else if (item?.title == String.format(
                        getString(R.string.personal_cancel_continuous_payment),
                        PersonalSettingsStore.subscriptionDate
                    )
                ) {
                    showSubscriptionTips()
                }
            }
        })
    }

    fun startAutomaticPurchase() {
        PersonalMR.get().automaticPurchase().start()
    }

    private fun showSubscriptionTips() {
        // The title embeds the subscription date; the text is left-aligned, with the got-it string
        // as the confirm text.
        PersonalMR.get().commonTips().apply {
            title = String.format(
                getString(R.string.personal_close_monthly_subscription),
                PersonalSettingsStore.subscriptionDate
            )
            content = getString(R.string.personal_close_continuous_monthly_subscription)
            sureText = getString(R.string.personal_got_it)
            gravity = Gravity.LEFT
        }.start()
    }
}
