/*
 * Builds the shelf refresh request in a single setShelfParams call. That call always writes type,
 * refuseRecommend, bookIdInfos and addType, and returns the same instance.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.foundation.base.meta.putInt
import com.dz.foundation.base.meta.putObject
import com.dz.foundation.base.meta.putString

class ShelfRefreshRequest : BaseDataRequest<HttpResponseModel<ShelfBean>>() {

    /**
     * 设置书架参数
     * @param refuseRecommend 是否拒绝系统推荐的书
     * @param bookList 书籍列表
     * @param addType 主动加入书架的来源
     * @param bookshelfLeaveNum 离开书架页的次数，为空时不传
     * @param pageFlag 换页标记，为空时不传
     */
    fun setShelfParams(
        type: Int,
        refuseRecommend: Int = 0,
        bookList: List<ShelfRequestBook>,
        addType: String = "",
        bookshelfLeaveNum: Int? = null,
        pageFlag: String? = null
    ): ShelfRefreshRequest {
        putInt("type", type)
        putInt("refuseRecommend", refuseRecommend)
        // The list is sent under bookIdInfos, not under the parameter's own name.
        putObject("bookIdInfos", bookList)
        putString("addType", addType)
        // Nullable parameters are written only when given, so the null defaults leave
        // bookshelfLeaveNum and pageFlag out. The empty addType default is still sent.
        bookshelfLeaveNum?.let {
            putInt("bookshelfLeaveNum", it)
        }
        pageFlag?.let {
            putString("pageFlag", it)
        }
        return this
    }
}
