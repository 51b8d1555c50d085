/*
 * Sends a one-off background request to the address held in DnsConfig.dnsCache and reports the
 * outcome through the caller's ResultCallback.
 */
package com.dz.foundation.network.util

import com.dz.foundation.network.requester.ResultCallback
import com.dz.foundation.network.requester.okhttp.OkHttpRequester
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DNSUtil {

    /**
     * DNS 劫持检测
     *
     * 在协程中请求 [DnsConfig.dnsCache]，结果交给 [checkCallback]。
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun checkDnsHijack(checkCallback: ResultCallback) {
        // GlobalScope ties the job to no lifecycle, so the caller cannot cancel it, and
        // Dispatchers.IO keeps the request off the calling thread.
        GlobalScope.launch(Dispatchers.IO) {
            val okHttpRequester = OkHttpRequester()
            // The callback is assigned before get is called, so the response can reach
            // checkCallback.
            okHttpRequester.callback = checkCallback
            okHttpRequester.get(DnsConfig.dnsCache, mutableMapOf<String, String>(), "dns_test")
        }
    }
}
