/*
 * Module entry point for the shelf. On creation it maps three router targets to their pages or
 * dialogs and registers ShelfMSImpl as the ShelfService implementation class for DzServiceManager
 * lookups.
 */
package com.dz.business.shelf

import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.ShelfService
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.navigate

class ShelfModule : LibModule() {
  override fun onCreate() {
    initRouter()
    // Callers that ask DzServiceManager for ShelfService get the shelf implementation.
    DzServiceManager.instance.register(
      ShelfService::class.java,
      ShelfMSImpl::class.java
    )
  }

  private fun initRouter() {
    navigate(
      ShelfMR.getRouter().readRecord(), RecordActivity::class.java
    )
    navigate(
      ShelfMR.getRouter().shelfDeleteDialog(), ShelfDeleteDialogComp::class.java
    )
    navigate(
      ShelfMR.getRouter().readRecordDeleteDialog(), ReadRecordDeleteDialogComp::class.java
    )
  }

  override fun onAppExit() {

  }

  /**
   * Local shelf books are initialized for either value of agree.
   */
  override fun onAgreeProtocol(agree: Boolean) {
    //同意协议后，处理本地数据
    ShelfDataUtil.initLocalShelfBooks()
  }
}
