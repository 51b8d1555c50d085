/*
 * Classifies the current connection as an integer code through the legacy NetworkInfo API, and
 * separately checks for the WiFi transport on API 23 and up. getNetworkType checks WiFi first,
 * then mobile, and hands the mobile case to getNetworkTypeBySubtype. isNetworkAvailable reduces
 * that code to a boolean. Codes are 0 for none, 1 for WiFi and 2 to 6 for mobile classes.
 */
package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkInfo.State
import android.os.Build
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.annotation.RequiresApi

object NetworkUtils2 {

    /**
     * The lint warning is suppressed, but the app still needs ACCESS_NETWORK_STATE declared to
     * read network state.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context): Int {
        var result = 0 // no network
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = manager.activeNetworkInfo
        // An available active network is required first. A connected or connecting WiFi then wins
        // even when mobile is also up. If neither is connected, for example on Ethernet, the
        // result stays 0.
        if (info != null && info.isAvailable) {
            val wifiInfo: NetworkInfo? = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (wifiInfo != null) {
                val state: State? = wifiInfo.state
                if (state != null && (state == State.CONNECTED || state == State.CONNECTING)) {
                    return 1
                }
            }
            val netWorkInfo: NetworkInfo? = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (netWorkInfo != null) {
                val state: State? = netWorkInfo.state
                val subtypeName = netWorkInfo.subtypeName
                if (state != null && (state == State.CONNECTED || state == State.CONNECTING)) {
                    // The subtype code is read from the active network's info, while the name
                    // fallback comes from the mobile entry.
                    result = getNetworkTypeBySubtype(info, subtypeName)
                }
            }
        }
        return result
    }

    fun isNetworkAvailable(activity: Context?): Boolean {
        if (activity == null) {
            return false
        }
        val type: Int = getNetworkType(activity)
        // Any code from 1 to 6 counts, including the unclassified mobile code 6.
        return type != 0
    }

    private fun getNetworkTypeBySubtype(network: NetworkInfo, subtypeName: String): Int {
        // GPRS, EDGE, CDMA, 1xRTT and iDEN give 2; UMTS, the HSPA variants, EVDO and eHRPD give 3;
        // LTE gives 4; NR gives 5.
        when (network.subtype) {
            NETWORK_TYPE_1xRTT, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_IDEN, NETWORK_TYPE_GPRS -> return 2
            NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_HSPAP, NETWORK_TYPE_HSUPA, NETWORK_TYPE_UMTS, NETWORK_TYPE_EHRPD -> return 3
            NETWORK_TYPE_LTE -> return 4
            NETWORK_TYPE_NR -> return 5
        }
        val type: Int
        // Unlisted subtypes fall back to the name, compared case-insensitively: "wcdma" gives 3,
        // and any other name gives 6.
        type = if ("TD-SCDMA".equals(subtypeName, true)
                || "WCDMA".equals(subtypeName, true)
                || "CDMA2000".equals(subtypeName, true)
        ) {
            3
        } else {
            6
        }
        return type
    }

    //判断wifi是否连接状态
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(network)
        // With no capabilities the result is false. Only the transport is checked, not whether the
        // network actually reaches the internet.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
