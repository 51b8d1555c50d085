/*
 * Registers the welfare routes when the module is created. Eight routes open the welfare activity
 * or one of its dialogs. The addWidget route asks the launcher to pin a book widget: size "2"
 * picks the 2x2 widget, and any other value picks the 4x1. When the device helper reports that
 * widget settings are off, the pin runs only as the callback of a widget-permission route. At the
 * end the welfare service implementation is registered with ServiceManager.
 */
package com.dz.business.welfare

import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.base.welfare.WelfareService
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.business.welfare.ui.page.WelfareAddShelfDialog
import com.dz.business.welfare.ui.page.WelfareAddWidgetDialog
import com.dz.business.welfare.ui.page.WelfareGuideShareDialog
import com.dz.business.welfare.ui.page.WelfareOpenPushDialog
import com.dz.business.welfare.ui.page.WelfareReceiveSuccessDialog
import com.dz.business.welfare.ui.page.WelfareShareFailDialog
import com.dz.business.welfare.ui.page.WelfareShareSuccessDialog
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book2x2Widget
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.ui.widget.WidgetSupportHelper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.ServiceManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.handleRoute
import com.dz.foundation.router.navigate

class WelfareModule : LibModule() {

    override fun onCreate() {

        val welfareMR = WelfareMR.get()
        //福利界面
        navigate(welfareMR.welfare(), WelfareActivity::class.java)
        navigate(welfareMR.receiveSuccess(), WelfareReceiveSuccessDialog::class.java)
        navigate(welfareMR.addShelf(), WelfareAddShelfDialog::class.java)
        navigate(welfareMR.showWidgetDialog(), WelfareAddWidgetDialog::class.java)
        navigate(welfareMR.openPush(), WelfareOpenPushDialog::class.java)
        navigate(welfareMR.guideShare(), WelfareGuideShareDialog::class.java)
        navigate(welfareMR.shareFail(), WelfareShareFailDialog::class.java)
        navigate(welfareMR.shareSuccess(), WelfareShareSuccessDialog::class.java)
        handleRoute(welfareMR.addWidget()) {
            LogUtil.d("bookWidgetLog","desktopComponentSize = ${it.desktopComponentSize}")
            // Kept as a lambda so it can run at once or later as the permission callback; it
            // captures the route intent it.
            val function = {
                if (it.desktopComponentSize == "2") {
                    // pageIndex is set only on the 2x2 path; the 4x1 path leaves its previous
                    // value.
                    AppWidgetHelper.pageIndex = 2
                    AppWidgetHelper.requestPinWidget(AppModule.application, Book2x2Widget::class.java)
                } else {
                    AppWidgetHelper.requestPinWidget(AppModule.application, Book4x1Widget::class.java)
                }
            }
            //系统权限处理
            if (WidgetSupportHelper.isXiaomiDevice() && !WidgetSupportHelper.isWidgetSettingEnabled(AppModule.application)){
                BCommonMR.get().widgetPermission().apply {
                    // Here the pin happens only if the permission route invokes this callback.
                    callbackBlock = function
                }.start()
            }else{
                function()
            }
        }
        // Registered after the routes, so WelfareService lookups resolve to WelfareServiceImpl
        // from this point on.
        ServiceManager.register(WelfareService::class.java, WelfareServiceImpl::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {}

    override fun onAppExit() {}
}
