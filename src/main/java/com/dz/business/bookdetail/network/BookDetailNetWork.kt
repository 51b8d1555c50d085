/*
 * Declares the book detail request factory: the companion builds one implementation lazily through
 * ServiceFactory, and each method returns a request object for the path code in its RequestPath
 * annotation.
 */
package com.dz.business.bookdetail.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath

interface BookDetailNetWork : NetworkService {

    companion object {
        /** 取得实例。 */
        fun getSharedInstance(): BookDetailNetWork {
            return instance
        }

        val instance: BookDetailNetWork by lazy {
            ServiceFactory.instance.create(BookDetailNetWork::class.java)
        }
    }

    @RequestPath("1127")
    fun fetchBookDetail(): BookDetailRequest

    @RequestPath("1111")
    fun fetchBookInfo(): BookInfoRequest

    @RequestPath("1128")
    fun fetchRecommendations(): RecommendationsRequest
}
