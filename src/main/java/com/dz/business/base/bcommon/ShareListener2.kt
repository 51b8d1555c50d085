/*
 * Receives share outcomes: an overall result for a ShareInfoBean, plus per-item click, shared and
 * result callbacks. notifyFailure reports an item as shared with a null result.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean

interface ShareListener2 {
    fun onShareInfoResult(shareInfoBean: ShareInfoBean, shareResult: Boolean)

    fun onItemShared(shareClick: ShareItemBean, share: ShareResultBean?)

    fun onItemShareResult(shareClick: ShareItemBean, shareResult: ShareResultBean)

    fun onItemClicked(shareClick: ShareItemBean)
}

/** 分享结果未能上报：按未确认的分享回调（无结果数据） */
fun ShareListener2.notifyFailure(shareItem: ShareItemBean) = onItemShared(shareItem, null)
