/*
 * An abstract callback for loading one book: onSuccess receives a BookEntity, onError a
 * RequestException, and onComplete marks the end.
 */
package com.dz.business.base.shelf

import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException

/**
 * 书籍信息加载回调
 */
abstract class ShelfLoadCallback {

    /**
     * A plain mutable flag with no logic here; callers set and read it.
     */
    var isLoading = false

    /**
     * 当加载本地书籍信息成功
     */
    abstract fun onSuccess(book: BookEntity)

    /**
     * 当加载本地书籍信息异常时
     */
    abstract fun onError(exception: RequestException)

    /**
     * 当加载本地书籍信息完成时
     */
    abstract fun onComplete()
}
