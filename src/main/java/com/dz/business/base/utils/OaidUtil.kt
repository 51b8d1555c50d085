package com.dz.business.base.utils

import com.dz.business.base.data.AppDataKv
import com.dz.platform.dusdk.OaidManager

/**
 * The device OAID as the business layer reads it: the value stored in AppDataKv.oaid (set by the
 * OAID SDK's answer or by the debug link). While none is stored and fetching is enabled, each read
 * asks the OAID SDK (OaidManager) again; its answer is stored for the next read.
 */
object OaidUtil {
    private var enabled = false

    fun getOaid(): String {
        val oaid = AppDataKv.oaid
        if (oaid.isEmpty() && enabled) {
            fetch()
        }
        return oaid
    }

    fun setOaidEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (enabled && AppDataKv.oaid.isEmpty()) {
            fetch()
        }
    }

    private fun fetch() {
        OaidManager.getOaid(object : OaidManager.OaidListener {
            override fun onSuccess(oaid: String?) {
                if (!oaid.isNullOrEmpty()) {
                    AppDataKv.oaid = oaid
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {}
        })
    }
}
