/*
 * Contract for reporting the host app's package, version name, version code and user agent.
 */
package com.lanvivio

interface HostInfoGetter {

    fun getHostPackageName(): String

    fun getHostVersionName(): String

    fun getHostVersionCode(): Int

    fun getUserAgent(): String
}
