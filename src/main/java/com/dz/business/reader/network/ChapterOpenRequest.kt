/*
 * Sets the parameters for the chapter open request from ReaderApi2.getChapterOpen(), which is
 * answered with ChapterOpenBean. All four keys are always present.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.foundation.base.meta.param

/** 章节开放接口 */
class ChapterOpenRequest : BaseDataRequest<HttpResponseModel<ChapterOpenBean>>() {
    /**
     * 1306 章节打开
     * 参数说明：
     * bookId:书本id
     * chapterId:章节id
     * ver:版本（为空时传空串）
     * isOrderPage:是否是订阅页
     */
    fun setChapterOpenParams(bookId: String,
                             chapterId: String,
                             version: String?,
                             isOrderPage: Int): ChapterOpenRequest {
        param("bookId", bookId)
        param("chapterId", chapterId)
        // A null version is still sent, as an empty value, so the ver key never disappears. Note
        // that the key name differs from the argument name.
        param("ver", version ?: "")
        param("isOrderPage", isOrderPage)
        return this
    }
}
