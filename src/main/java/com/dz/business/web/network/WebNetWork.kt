/*
 * Supplies a lazily created WebNetWork from ServiceFactory. newRequest yields the WebRequest that
 * NetworkJSH configures and executes.
 */
package com.dz.business.web.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory

/**
 *   网页网络请求
 */
internal interface WebNetWork : NetworkService {
    fun newRequest(): WebRequest

    companion object {
        private val instance : WebNetWork by lazy{ ServiceFactory.create(WebNetWork::class.java)}
        fun getDefault() : WebNetWork {
            return instance
        }
    }
}
