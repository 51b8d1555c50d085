/*
 * Assembles the book open request from ReaderApi2.getBookOpen(), and the reply is BookOpenBean.
 * setOpenParams always sends bookId, source and widget, and adds the other three only when they
 * carry a value.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookOpenBean
import com.dz.foundation.base.meta.param

/** 书籍开放接口 */
class BookOpenRequest : BaseDataRequest<HttpResponseModel<BookOpenBean>>() {
    /**
     * 1301 阅读器接口  书籍打开数据
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id（非空时传）
     * source:来源
     * widget:是否桌面组件进入（1 是，2 不是）
     * nextBookId:下一本书id（非空时传）
     * content:为 true 时传 1
     */
    fun setOpenParams(bookId: String,
                      chapterId: String?,
                      source: String,
                      widget: Boolean,
                      nextBookId: String?,
                      content: Boolean?): BookOpenRequest {
        param("bookId", bookId)
        // Both a null and an empty chapterId are skipped, and the same rule applies to nextBookId
        // below.
        chapterId?.let { if (it.isNotEmpty()) param("chapterId", it) }
        param("source", source)
        param("widget", if (widget) 1 else 2)
        nextBookId?.let { if (it.isNotEmpty()) param("nextBookId", it) }
        // false and null both leave content out, so only true adds a parameter.
        content?.let {
            if (it) {
                param("content", 1)
            }
        }
        return this
    }
}
