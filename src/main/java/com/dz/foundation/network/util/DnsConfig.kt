/*
 * Holds the address that DNSUtil.checkDnsHijack requests; assign it before running that check.
 */
package com.dz.foundation.network.util

/**
 * DNS 劫持检测使用的请求地址
 */
object DnsConfig {
    var dnsCache: String = ""
}
