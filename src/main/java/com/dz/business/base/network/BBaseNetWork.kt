/*
 * Declares request endpoints, each bound to a numeric path code; ServiceFactory builds the
 * implementation once, lazily, and getDefault returns it.
 */
package com.dz.business.base.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath

interface BBaseNetWork : NetworkService {
    companion object {
        private val instance: BBaseNetWork by lazy { ServiceFactory.instance.create(BBaseNetWork::class.java) }

        fun getDefault(): BBaseNetWork = instance
    }

    @RequestPath("1600")
    fun fetchByCode1600(): ActionRequest

    @RequestPath("1526")
    fun fetchByCode1526(): CodeRequest
}
