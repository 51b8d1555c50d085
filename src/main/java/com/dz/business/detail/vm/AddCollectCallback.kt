/*
 * A shelf callback for adding a book to the collection: shows a success toast, and on failure
 * shows the cause's message for response-code errors or a generic failure toast otherwise.
 */
package com.dz.business.detail.vm

import com.dz.business.base.shelf.ShelfService
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class AddCollectCallback : ShelfService.Callback2() {
    override fun onSuccess(bookId: String) {
        ToastUtil.showIfNotEmpty("收藏成功，可在书架追剧列表查看")
    }

    override fun onError(error: RequestException?, msg: String) {
        // Base error handling runs before either toast.
        super.onError(error, msg)
        if (error?.isResponseCodeException() == true) {
            ToastUtil.showIfNotEmpty(error?.cause?.message.toString())
        } else {
            ToastUtil.showIfNotEmpty("添加收藏失败")
        }
    }
}
