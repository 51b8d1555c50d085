package com.dz.business.shelf.vm

import com.dz.business.base.shelf.intent.ShelfDeleteIntent
import com.dz.business.base.vm.PageVM

/**
 * [com.dz.business.shelf.ui.component.ShelfDeleteDialogComp]'s VM: holds the [ShelfDeleteIntent]
 * that opened the dialog (route shelf_delete_dialog), whose sure callback takes the check box.
 */
class ShelfDeleteVM : PageVM<ShelfDeleteIntent>()
