/*
 * Synchronously requests the chapterEndBooks list for a book id and a last book id, returning the
 * list or null.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.reader.data.ReadEndBooksBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.platform.common.toast.ToastUtil

suspend fun request1310(bookId: String, lastBookId: String): List<ReadEndBooksBean>? {
    if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(lastBookId)) {
    }
    val response =
        ReaderApi2.get().getLastBook()
            .setLastBookParams(bookId.nullToEmpty(), lastBookId.nullToEmpty())
            .executeSync()
    // A failed response shows a retry toast; a successful one with no books returns null without
    // any message.
    if (response.hasData()) {
        val books = response.data?.data?.chapterEndBooks
        if (!books.isNullOrEmpty()) {
            return books
        }
    } else {
        //接口请求失败
        ToastUtil.showIfNotEmpty("当前网络欠佳，点击重新尝试")
    }
    return null
}
