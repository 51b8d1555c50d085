/*
 * Runs the book entity insert-or-update on the IO dispatcher and suspends until it finishes.
 */
package com.dz.business.reader.vm

import com.dz.business.base.data.bean.BaseBookInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 插入或更新书籍的协程实现
 */
suspend fun ReaderVM.insertOrUpdateBookCoroutine(bookInfo: BaseBookInfo) {
    withContext(Dispatchers.IO) {
        insertOrUpdateBookEntityCoroutine(bookInfo)
    }
}
