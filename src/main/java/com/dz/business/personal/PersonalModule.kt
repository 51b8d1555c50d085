/*
 * Sets up the personal-center module when it is created. It maps every route exposed by the
 * PersonalMR singleton to the activity, dialog or dialog component that serves it. It then
 * registers PersonalServiceImpl as the PersonalApi implementation with DzServiceManager. Route
 * mapping and service registration both happen in onCreate, so both are in place once the module
 * has been created. The protocol-agreement and app-exit callbacks are left empty.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalApi
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.CommonConfirmDialogComp
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.component.PermissionGuideDialogComp
import com.dz.business.personal.ui.dialog.CommonTipsDialog
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
import com.dz.business.personal.ui.dialog.TelephoneNumDialogComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.AccountSecurityActivity
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.business.personal.ui.page.FreeReadTimerActivity
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.personal.ui.page.MessageNotificationActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.PrivacySettingActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.navigate

class PersonalModule : LibModule() {

    override fun onCreate() {
        // with() makes each route accessor below resolve against the single PersonalMR instance,
        // so every navigate call pairs a route from that instance with a target class.
        with(PersonalMR.getInstance()) {
            // A new route needs its own navigate line in this block, or this module gives it no
            // target class.
            navigate(feedback(), FeedbackActivity::class.java)
            navigate(aboutUs(), AboutUsActivity::class.java)
            navigate(activityCenter(), ActivityCenterActivity::class.java)
            navigate(orderSetting(), OrderSettingActivity::class.java)
            navigate(readPrefer(), ReadPreferActivity::class.java)
            navigate(automaticPurchase(), AutomaticPurchaseActivity::class.java)
            navigate(kdConsumeRecords(), KdConsumeRecordsActivity::class.java)
            // The kdGrantRecords route is served by KdObtainRecordsActivity, so route names and
            // class names do not always match one for one here.
            navigate(kdGrantRecords(), KdObtainRecordsActivity::class.java)
            navigate(setting(), SettingActivity::class.java)
            navigate(privacySetting(), PrivacySettingActivity::class.java)
            // Login-related routes each get their own class: login() opens LoginEntranceActivity,
            // not LoginMainActivity, which has its own loginMain() route.
            navigate(login(), LoginEntranceActivity::class.java)
            navigate(onlineService(), OnlineServiceActivity::class.java)
            navigate(loginMain(), LoginMainActivity::class.java)
            navigate(loginVerifyCode(), LoginPhoneCodeActivity::class.java)
            navigate(bindUid(), LoginBindUidActivity::class.java)
            navigate(accountSecurity(), AccountSecurityActivity::class.java)
            navigate(logoutNotice(), LogoutNoticeActivity::class.java)
            // Not every target is an Activity: logoutConfirm maps to LogoutConfirmDialog, and
            // couponRole, commonTips and the dialog components further down are mapped the same
            // way.
            navigate(logoutConfirm(), LogoutConfirmDialog::class.java)
            navigate(logoutSuccess(), LogoutSuccessActivity::class.java)
            navigate(goToMyAccount(), MyAccountActivity::class.java)
            navigate(kdRechargeRecords(), RechargeRecordsActivity::class.java)
            navigate(coupon(), CouponActivity::class.java)
            navigate(couponRole(), CouponRoleDialog::class.java)
            navigate(commonTips(), CommonTipsDialog::class.java)
            navigate(telephoneNumDialog(), TelephoneNumDialogComp::class.java)
            navigate(commonConfirm(), CommonConfirmDialogComp::class.java)
            navigate(exitAccount(), ExitAccountDialogComp::class.java)
            navigate(permissionDialog(), PermissionGuideDialogComp::class.java)
            navigate(renewal(), AutoRenewalActivity::class.java)
            navigate(freeReadTimer(), FreeReadTimerActivity::class.java)
            navigate(messageNotification(), MessageNotificationActivity::class.java)
        }


        //创建对外API服务
        DzServiceManager.register(PersonalApi::class.java, PersonalServiceImpl::class.java)
    }

    /**
     * No cleanup on exit: the routes and the PersonalApi registration made in onCreate are not
     * undone here.
     */
    override fun onAppExit() {

    }

    /**
     * Protocol agreement changes nothing in this module; both values of isAgree are ignored.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {

    }
}
