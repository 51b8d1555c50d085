/*
 * Registers the main module with the app. On creation it binds each main-screen route from MainMR
 * to its activity or dialog class, installs a handler for the shortcut-data route, and then
 * registers MainServiceImpl as the MainService implementation. The shortcut handler compares the
 * book ID it receives with the one stored in ShortcutHelper. When they differ, it fetches shortcut
 * entries from MainApi and creates one launcher shortcut per usable entry.
 */
package com.dz.business.main

import com.dz.business.base.main.MainMR
import com.dz.business.base.main.MainService
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.main.network.MainApi
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.OCPCBookDialog
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.network.onResult
import com.dz.foundation.router.handleRoute
import com.dz.foundation.router.navigate

class MainModule : LibModule() {

    override fun getPriority(): Int = 2

    override fun onAppExit() {}

    override fun onAgreeProtocol(agree: Boolean) {}

    override fun onCreate() {
        initRouter()
        DzServiceManager.instance.register(MainService::class.java, MainServiceImpl::class.java)
    }

    private fun initRouter() {
        val mainMR = MainMR.get()
        navigate(mainMR.main(), MainActivity::class.java)
        navigate(mainMR.ocpcBookDialog(), OCPCBookDialog::class.java)
        navigate(mainMR.privacyPolicyUpdate(), PrivacyPolicyUpdateDialog::class.java)
        navigate(mainMR.updateAppDialog(), UpdateAppDialogComp::class.java)
        navigate(mainMR.updateAppNoWifiDialog(), UpdateAppNoWifiDialogComp::class.java)

        handleRoute(mainMR.getShortcutData()) {
            val latestBookId = ShortcutHelper.lastBookId
            // Fetching runs when no book ID has been stored yet or the route's current book
            // differs, e.g. stored "12" and current "34". Equal IDs skip the network call.
            if (latestBookId.isNullOrEmpty() || it.currentBookId != ShortcutHelper.lastBookId) {
                // 新增快捷方式
                getShortcutInfo()
            }
        }
    }


    /**
     * 添加桌面快捷方式
     */
    private fun getShortcutInfo() {
        // Each entry needs a non-empty jumpUrl and title. Skipped entries still use up their list
        // index, so shortcut IDs "0", "1", … match positions in the response. The URL gets
        // "&launchFrom=shortcut" appended, so "p?id=5" becomes "p?id=5&launchFrom=shortcut".
        MainApi.factory.shortcut().onResult { model ->
            model.data?.let { shortcutBook ->
                shortcutBook.pressureApplicationVoList?.let { result ->
                    for (index in result.indices) {
                        val pressureApplication = result[index]
                        val jumpUrl = pressureApplication.jumpUrl
                        val title = pressureApplication.title
                        if (!jumpUrl.isNullOrEmpty() && !title.isNullOrEmpty()) {
                            // 支持桌面快捷方式
                            val splashService = SplashService.get()
                            ShortcutHelper.createShortcut(
                                AppModule.getApplication(),
                                splashService?.getSplashClass(),
                                "${index}",
                                pressureApplication.jumpUrl + "&launchFrom=shortcut",
                                pressureApplication.title.orEmpty(),
                                pressureApplication.imageType,
                                pressureApplication.toJson()
                            )
                        }
                    }
                }
            }
        }.execute()
    }
}
