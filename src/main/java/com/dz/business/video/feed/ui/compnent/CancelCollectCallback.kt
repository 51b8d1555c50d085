/*
 * Collect-cancel callback for the shelf service: shows a fixed success toast, or the message it
 * receives when the request fails.
 */
package com.dz.business.video.feed.ui.compnent

import com.dz.business.base.shelf.ShelfService
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

internal class CancelCollectCallback : ShelfService.Callback2() {
    override fun onSuccess(bookId: String) {
        ToastUtil.showIfNotEmpty("取消收藏成功")
    }

    override fun onError(e: RequestException?, msg: String) {
        ToastUtil.showIfNotEmpty(msg)
    }
}
