/*
 * Builds the About Us settings list and routes each tap to the screen it should open.
 * buildSettings fills items with grouped SettingItem rows split by DividerItem spacers. It then
 * installs a click listener that matches the tapped row's title against the same string resources.
 * Most rows open a web page through openWebPage with a URL from AgreementUrls. Feedback and
 * complaint open the personal feedback route, and the customer-service row opens a phone dialog.
 * Matching is by title text, so each row title must stay distinct, and a new row needs both a list
 * entry and a when branch.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.data.DividerItem
import com.dz.business.personal.data.SettingItem
import com.dz.business.personal.ui.component.SettingItemStyle2Comp

class AboutUsActivityVM : SettingItemBaseVM() {


    override fun buildSettings() {
        // The order here is the order on screen, and DividerItem(0) marks the group breaks. The
        // customer-service row carries AppDataKv.tel as its content, which showTelephoneDialog
        // later shows.
        items = arrayListOf(
            SettingItem(
                getString(R.string.personal_user_agreement), "", true, false
            ),

            SettingItem(
                getString(R.string.personal_privacy_agreement), "", false, false
            ),
            DividerItem(0),
            SettingItem(
                getString(R.string.personal_information_list), "", true, false
            ),
            SettingItem(
                getString(R.string.personal_share_list), "", true, false
            ),
            SettingItem(
                getString(R.string.personal_child_protection), "", true, false
            ),
            SettingItem(
                getString(R.string.personal_convention_on_civilizatio), "", false, false
            ),
            DividerItem(0),
            SettingItem(
                getString(R.string.personal_super_vip_service_agreement), "", false, false
            ),

            SettingItem(
                getString(R.string.personal_super_vip_service_integrated), "", true, false
            ),
            DividerItem(0),
            SettingItem(
                getString(R.string.personal_feedback), "", true, false
            ),
            SettingItem(
                getString(R.string.personal_complaint), "", true, false
            ),
            SettingItem(
                getString(R.string.personal_contact_customer_service), AppDataKv.tel,
                false
            ),
        )
        // A null item, or a title with no branch, matches nothing, and the tap is ignored.
        style2Listener = object : SettingItemStyle2Comp.SettingItemStyle2Listener {
            override fun onItemClick(item: SettingItem?) {
                // Both sides call getString, so a changed translation still matches. If two rows
                // shared the same text, only the first branch would ever run.
                when (item?.title) {
                    getString(R.string.personal_contact_customer_service) -> showTelephoneDialog(item)
                    getString(R.string.personal_user_agreement) -> {
                        openUserAgreement()
                    }

                    getString(R.string.personal_privacy_agreement) -> {//隐私协议
                        openPrivacyAgreement()
                    }

                    getString(R.string.personal_information_list) -> {//信息列表
                        openInformationList()
                    }

                    getString(R.string.personal_share_list) -> {//分享列表
                        openShareList()
                    }

                    getString(R.string.personal_child_protection) -> {//儿童保护
                        openChildProtection()
                    }

                    getString(R.string.personal_convention_on_civilizatio) -> {
                        openConvention()
                    }

                    getString(R.string.personal_super_vip_service_agreement) -> {
                        openSuperVipAgreement()
                    }

                    getString(R.string.personal_super_vip_service_integrated) -> {
                        openSuperVipIntegrated()
                    }

                    getString(R.string.personal_feedback) -> {
                        openFeedback()
                    }

                    getString(R.string.personal_complaint) -> {
                        openComplaint()
                    }


                }
            }
        }
    }


    /**
     * openFeedback 意见反馈
     *
     */
    private fun openFeedback() {
        // Opens the same route as openComplaint; only the title and position 0 (against 1) differ.
        PersonalMR.get().feedback().let {
            it.title = getString(R.string.personal_feedback)
            it.position = 0
            it.start()
        }
    }

    /**
     * showTelephoneDialog 电话框
     *
     */
    fun showTelephoneDialog(data: SettingItem) {
        // Public, unlike the other helpers. It shows the row's content, which is the phone number
        // from AppDataKv.tel, as selectable text with a single close button.
        PersonalMR.get().telephoneNumDialog().let {
            it.title = getString(R.string.personal_customer_service_telephone_numbers)
            it.content = data.content
            it.contentIsSelectable = true
            it.sureText = getString(R.string.personal_closed)
            it.start()
        }
    }

    /**
     * openPrivacyAgreement 隐私协议
     *
     */
    private fun openPrivacyAgreement() {
        // AgreementUrls is read at tap time, so the link always uses its current value.
        openWebPage(AgreementUrls.privacyPolicyUrl)
    }

    /**
     * openConvention 文明公约
     *
     */
    private fun openConvention() {
        openWebPage(AgreementUrls.conventionUrl)

    }

    /**
     * openUserAgreement 用户协议
     *
     */
    private fun openUserAgreement() {
        // Opened by the user agreement row.
        openWebPage(AgreementUrls.agreementUrl)
    }

    /**
     * openSuperVipIntegrated 超级会员服务说明
     *
     */
    private fun openSuperVipIntegrated() {
        // The "integrated" super VIP row opens autoRenewalUrl, not svipAgreementUrl.
        openWebPage(AgreementUrls.autoRenewalUrl)
    }

    /**
     * openWebPage 打开网页界面
     *
     */
    private fun openWebPage(url: String) {
        // Every web link goes through this helper: it sets the URL on the web view route and
        // starts it.
        WebMR.get().webViewPage().let {
            it.url = url
            it.start()
        }
    }

    /**
     * openChildProtection 儿童保护页面
     *
     */
    private fun openChildProtection() {
        openWebPage(AgreementUrls.protectionRulesUrl)
    }

    /**
     * openComplaint 投诉页面
     *
     */
    private fun openComplaint() {
        // Same route as openFeedback, but with the complaint title and position 1.
        PersonalMR.get().feedback().let {
            it.title = getString(R.string.personal_complaint)
            it.position = 1
            it.start()
        }
    }

    /**
     * openInformationList 信息列表
     *
     */
    private fun openInformationList() {
        // The information list row opens androidTableUrl.
        openWebPage(AgreementUrls.androidTableUrl)
    }

    /**
     * openShareList 分享页面
     *
     */
    private fun openShareList() {
        // The share list row opens sdkUrl.
        openWebPage(AgreementUrls.sdkUrl)

    }

    /**
     * openSuperVipAgreement 会员协议界面
     *
     */
    private fun openSuperVipAgreement() {
        // The super VIP agreement row opens svipAgreementUrl.
        openWebPage(AgreementUrls.svipAgreementUrl)

    }
}
