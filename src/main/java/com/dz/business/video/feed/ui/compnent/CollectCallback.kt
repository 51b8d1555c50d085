/*
 * Collect callback for the shelf service: shows a success toast that points to the shelf list, or
 * the error message on failure.
 */
package com.dz.business.video.feed.ui.compnent

import com.dz.business.base.shelf.ShelfService
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

internal class CollectCallback : ShelfService.Callback2() {
    override fun onSuccess(bookId: String) {
        ToastUtil.showIfNotEmpty("收藏成功，可在书架追剧列表查看")
    }

    override fun onError(e: RequestException?, msg: String) {
        ToastUtil.showIfNotEmpty(msg)
    }
}
