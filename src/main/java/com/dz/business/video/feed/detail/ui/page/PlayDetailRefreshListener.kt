/*
 * Handles the detail player's list actions: a pull-to-refresh at the top shows a fixed toast and
 * ends the spinner, and the other callbacks do nothing.
 */
package com.dz.business.video.feed.detail.ui.page

import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.platform.common.toast.ToastUtil

internal class PlayDetailRefreshListener(
    private val comp: VideoPlayerComp
) : VideoPlayerComp.ActionListener {
    override fun onRefresh() {
        ToastUtil.show("当前是第一集")
        comp.dismissRefreshing()
    }

    override fun onLoadMore() {
    }

    override fun onScrollEnd() {
    }

    override fun onScrollOffsetChanged(offset: Float) {
    }
}
