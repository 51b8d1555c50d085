/*
 * Declares the book-detail endpoints, each with its GET code and a typed request object as its
 * return. One shared implementation is created through NetworkManager on first access.
 */
package com.dz.business.bookdetail.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface BookDetailApi : RequestLifecycle {
    /**
     * 图书详情
     */
    @HttpGet("1111")
    fun getBookDetail(): BookDetailRequest

    /**
     * 书籍主题
     */
    @HttpGet("1127")
    fun getBookTheme(): BookThemeRequest

    /**
     * 合集详情
     */
    @HttpGet("1128")
    fun getBookCollectionDetail(): BookCollectionDetailRequest

    companion object {
        /**
         * Created lazily and only once; getApi and fetchApi both return this same instance.
         */
        private val apiLazy: Lazy<BookDetailApi> =
            lazy {
                createApi()
            }

        private fun createApi(): BookDetailApi = NetworkManager.createApi(
            BookDetailApi::class.java
        )

        fun getApi(): BookDetailApi = fetchApi()
        fun fetchApi(): BookDetailApi = apiLazy.value
    }
}
