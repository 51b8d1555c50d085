/*
 * Handles the result of adding one detail row's book to the shelf, updating that row and the
 * loading state of its host screen. The loading calls do nothing when the row's context is not a
 * BookListDetailActivity.
 */
package com.dz.business.store.ui.component

import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.repository.entity.BookEntity
import com.dz.business.store.ui.page.BookListDetailActivity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class AddShelfCallback(
    private val comp: BookListDetailComp
) : ShelfLoadCallback() {
    override fun onError(e: RequestException) {
        ToastUtil.showIfNotEmpty(e.message)
        (comp.context as? BookListDetailActivity)?.dismissLoading()
    }

    override fun onComplete() {
        (comp.context as? BookListDetailActivity)?.showLoading()
    }

    override fun onSuccess(bookInfo: BookEntity) {
        // Setting onTheShelf to 1 before rebinding makes bindData take its already-shelved branch.
        // It also makes the shelf click handler skip any further request.
        comp.mData?.onTheShelf = 1
        comp.bindData(comp.mData)
        (comp.context as? BookListDetailActivity)?.dismissLoading()
    }
}
