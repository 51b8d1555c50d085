/*
 * Keeps an ordered list of server base URLs and picks which one requests use, rotating after
 * repeated failures. The list starts with the configured base URL, followed by backup domains
 * cached as JSON in AppDataKv or by two defaults; setDomains replaces it. BaseDataRequest calls
 * onRequestError for non-code failures and resetErrorCount on success. When a test or package host
 * is set, the base URL is used and the index is ignored.
 */
package com.dz.business.base.network

import android.text.TextUtils
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.utils.Logger

object DomainManager {

    val TAG = "DomainManager"
    var maxErrorTimes = 3
    var failureCount = 0
    var currentDomainIndex = 0
    private val domains = mutableListOf<String>()

    /**
     * Runs on first access; index 0 is the base URL here and after setDomains, so wrapping the
     * index returns requests to it.
     */
    init {
        Logger.d(
            TAG,
            "init "+AppDataKv.backupDomains
        )
        domains.add(getCurrentBaseUrl())
        domains.addAll(getCachedDomains())
        Logger.d(
            TAG,
            "init list size=" + domains.size
        )
    }


    /**
     * Falls back to the defaults when the stored string is empty or decodes to a null or empty
     * list.
     */
    private fun getCachedDomains(): List<String> {
        var domainList:MutableList<String>?=null
        if (AppDataKv.backupDomains.isNotEmpty()) {
            val type = DomainListTypeToken().type
            domainList = JsonUtil.fromJson(AppDataKv.backupDomains, type)
        }
        return if (domainList?.isNotEmpty() == true) {
            domainList
        } else {
            getDefaultDomains()
        }
    }

    /**
     * Order: a debug host wins, then the indexed entry; an out-of-range index (the field is public
     * and setDomains can shrink the list) falls back to the base URL.
     */
    fun getCurrentDomain(): String {
        val debugHost = isDebugHost()
        Logger.d(
            TAG,
            "getCurrentDomain debugHost=" + debugHost
        )
        if (debugHost) {
            return getCurrentBaseUrl()
        }
        if (currentDomainIndex < domains.size && currentDomainIndex >= 0) {
            return domains[currentDomainIndex]
        }
        return getCurrentBaseUrl()
    }

    /**
     * True when testHost or PackageConfig.host is non-empty, the same sources that getHost
     * consults before the default.
     */
    fun isDebugHost(): Boolean {
       return !TextUtils.isEmpty(AppDataKv.testHost) || !TextUtils.isEmpty(
            PackageConfig.host
        )
    }


    fun getDefaultDomains(): List<String> {
        val domains = mutableListOf<String>()
        domains.add("${getScheme()}backup-a.example")
        domains.add("${getScheme()}backup-b.example")
        return domains
    }


    fun resetErrorCount() {
        failureCount = 0
    }

    /**
     * 将url中包含的备用域名替换为当前域名
     */
    fun replaceBaseDomain(url: String): String {
        // Rewrites only the first list entry found in the url, and only when the url does not
        // already contain the current domain; e.g. with domains [A, B] and B current, A/x becomes
        // B/x. Matching is by substring, in list order.
        var targetUrl = url
        Logger.d(
            TAG,
            "handleUrl  url=$url"
        )
        val baseDomain = getBaseDomain()
        if (!targetUrl.contains(baseDomain)) {
            for (host in domains) {
                if (targetUrl.contains(host)) {
                    targetUrl = targetUrl.replace(host, baseDomain)
                    break
                }
            }
        }
        return targetUrl
    }


    fun isStage(): Boolean {
        return getHost() == "preview.example"
    }

    fun getScheme(): String {
        return "https://"
    }

    /**
     * With maxErrorTimes 3 and two domains: the third failure moves the index from 0 to 1 and
     * zeroes the count; three more move it to 2, which wraps to 0.
     */
    fun onRequestError() {
        failureCount++
        Logger.d(
            TAG,
            "onRequestError errorTimes=" + failureCount + " currentDomainIndex=" + currentDomainIndex
        )
        if (failureCount >= maxErrorTimes) {
            currentDomainIndex++
            if (currentDomainIndex >= domains.size) {
                currentDomainIndex = 0
            }
            failureCount = 0
            Logger.d(
                TAG,
                "onRequestError  switch currentDomainIndex=$currentDomainIndex"
            )
        }
    }

    fun getBaseDomain(): String {
        var domain = getCurrentDomain()
        if (Logger.isDebugEnabled) {
            domain = domain.replace("https", "http")
        }
        Logger.d(
            TAG,
            "getBaseDomain =$domain"
        )
        return domain
    }

    /**
     * Priority: testHost, then PackageConfig.host, then getDefaultHost.
     */
    fun getHost(): String {
        var host = AppDataKv.testHost
        if (TextUtils.isEmpty(host)) {
            PackageConfig.host?.let { host = it }
        }
        if (TextUtils.isEmpty(host)) {
            host = getDefaultHost()
        }
        return host
    }

    fun getCurrentBaseUrl():String{
        return "${getScheme()}${getHost()}"
    }

    fun getDefaultHost(): String {
        return "main.example"
    }

    /**
     * An empty list is ignored and the current list kept; otherwise the base URL goes first and
     * duplicates are dropped. The index and failure count are not reset, so the index may now name
     * a different entry.
     */
    fun setDomains(list: List<String>) {
        if (list.size > 0) {
            domains.clear()
            domains.add(getCurrentBaseUrl())
            for (host in list) {
                if (!domains.contains(host))
                    domains.add(host)
            }
        }
    }

    /**
     * True only when the resolved host equals one of the four fixed pool hosts.
     */
    fun isHotHost(): Boolean {
        val host = getHost()
        return host == "pool-a.example" || host == "pool-b.example"||host=="pool-c.example"||host == "pool-d.example"
    }
}
