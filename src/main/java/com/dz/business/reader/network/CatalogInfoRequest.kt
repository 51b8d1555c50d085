/*
 * Builds the catalog request from ReaderApi2.getCatalogInfo(), which is answered with
 * CatalogInfoBaseBean. bookId is the only parameter always sent, and the rest are added when
 * present.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.CatalogInfoBaseBean
import com.dz.foundation.base.meta.param

class CatalogInfoRequest : BaseDataRequest<HttpResponseModel<CatalogInfoBaseBean>>() {
    /**
     * 1304-目录
     * 参数说明：
     * bookId:书籍id
     * chapterIndex:章节序号
     * currentChapterId:当前阅读章节的id
     * userChapterId:用户章节id
     * chapterNum:加载的章节数量
     * listenBook:听书标记
     */
    fun setCatalogParams(
        bookId: String,
        chapterIndex: Int?,
        currentChapterId: String?,
        userChapterId: String?,
        chapterNum: Int?,
        listenBook: Int?
    ): CatalogInfoRequest {
        param("bookId", bookId)
        // Integer arguments are skipped only when null, so a chapterIndex or chapterNum of 0 is
        // still sent.
        chapterIndex?.let { param("chapterIndex", it) }
        // The two id strings are also skipped when empty, unlike the integers.
        currentChapterId?.let { if (it.isNotEmpty()) param("currentChapterId", it) }
        userChapterId?.let { if (it.isNotEmpty()) param("userChapterId", it) }
        chapterNum?.let { param("chapterNum", it) }
        listenBook?.let { param("listenBook", it) }
        return this
    }
}
