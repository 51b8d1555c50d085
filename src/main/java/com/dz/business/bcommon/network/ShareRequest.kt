/*
 * Builds the share result request from a ShareItemBean and a success flag, and its response body
 * decodes to ShareResultBean. Each nullable field of the item is added only when present, while
 * success is always sent.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.ParamsHelper

class ShareRequest : BaseDataRequest<HttpResponseModel<ShareResultBean>>() {

    /**
     * Example: an item with id and link set but position null sends id, link and success only,
     * with no position key. Returns this request for chaining.
     */
    fun withShareItem(shareItemBean: ShareItemBean, result: Boolean) = apply {
        shareItemBean.id?.let {
            ParamsHelper.putString(
                this,
                "id",
                it
            )
        }
        shareItemBean.link?.let {
            ParamsHelper.putString(
                this,
                "link",
                it
            )
        }
        shareItemBean.position?.let {
            ParamsHelper.putInt(
                this,
                "position",
                it
            )
        }
        shareItemBean.shareChannelCode?.let {
            ParamsHelper.putString(
                this,
                "shareChannelCode",
                it
            )
        }
        shareItemBean.shareTitle?.let {
            ParamsHelper.putString(
                this,
                "shareTitle",
                it
            )
        }
        shareItemBean.shareType?.let {
            ParamsHelper.putInt(
                this,
                "shareType",
                it
            )
        }
        // Written unconditionally, so the outcome is sent even when every item field is null.
        ParamsHelper.putBoolean(
            this,
            "success",
            result
        )
    }
}
