/*
 * Sets up the reader module when the module framework calls onCreate. It maps each ReaderMR route
 * to its activity or dialog class and registers ReaderBridgeImpl as the ReaderService
 * implementation. It then configures logging and reader settings and installs AudioOpener's route
 * interceptor. The protocol and app-exit callbacks have empty bodies.
 */
package com.dz.business.reader

import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.ReaderService
import com.dz.business.reader.shortstory.dialog.StoryCatalogDialog
import com.dz.business.reader.ui.component.menu.MenuSpeechRateDialog
import com.dz.business.reader.ui.component.menu.MenuTtsMoreDialog
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreDialogComp
import com.dz.business.reader.ui.component.menu.MenuTtsTimerDialog
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.ConfirmPayDialogComp
import com.dz.business.reader.ui.component.order.IAATaskPanelDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB
import com.dz.business.reader.ui.dialog.ReaderBookCoverDesDialog
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.reader.ui.page.ReaderTTSCatalogActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.navigate
import common.xo.log.Logger

/**
 * 阅读模块
 */
class ReaderModule : LibModule() {
    override fun onCreate() {
        //  注册路由
        ReaderMR.router.apply {
            navigate(reader(), ReaderActivity::class.java)
            navigate(readerCatalog(), ReaderCatalogActivity::class.java)
            navigate(readerTTSCatalog(), ReaderTTSCatalogActivity::class.java)
            navigate(singleOrder(), SingleOrderDialogComp::class.java)
            navigate(vipOrder(), VipOrderDialogComp::class.java)
            navigate(vipOrderB(), VipOrderDialogCompB::class.java)
            navigate(batchOrder(), BatchOrderDialogComp::class.java)
            navigate(batchUnlock(), BatchUnlockDialogComp::class.java)
            navigate(storyCatalog(), StoryCatalogDialog::class.java)
            navigate(audio(), AudioActivity::class.java)

            navigate(audioTimbre(), MenuTtsTimbreDialogComp::class.java)
            navigate(speechRate(), MenuSpeechRateDialog::class.java)
            navigate(audioMore(), MenuTtsMoreDialog::class.java)
            navigate(audioTimer(), MenuTtsTimerDialog::class.java)
            navigate(confirmPay(), ConfirmPayDialogComp::class.java)
            navigate(bookCoverDesc(), ReaderBookCoverDesDialog::class.java)
            navigate(iaaTaskPanel(), IAATaskPanelDialogComp::class.java)
        }
        // The class is registered, not an instance, so DzServiceManager decides when
        // ReaderBridgeImpl is created.
        DzServiceManager.register(ReaderService::class.java, ReaderBridgeImpl::class.java)
        initReaderConfig()
        AudioOpener.instance.registerRouteInterceptor()
    }

    private fun initReaderConfig() {
        // Every message from Logger is forwarded with its tag to LogUtil's debug output, and the
        // lambda's first argument is ignored.
        Logger.setup({ _, tag, msg -> LogUtil.logger.d(tag, msg) }, 3)
        // application comes from LibModule; ReaderBridgeImpl.dismissPanel repeats this call with
        // AppModule.getApplication().
        ReaderConfigHelper.applyConfig(application)
    }

    /**
     * Takes no action whether isAgree is true or false.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    /**
     * Nothing is released when the app exits.
     */
    override fun onAppExit() {

    }
}
