/*
 * Base for shelf presenters; it holds the view model and page host given at construction.
 */
package com.dz.business.shelf.presenter

import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfVM

abstract class ShelfPresenter(mViewModel: ShelfVM, shelfUI: ShelfPageHost) {

    val viewModel: ShelfVM = mViewModel
    val shelfUI: ShelfPageHost = shelfUI

}
