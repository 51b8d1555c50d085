/*
 * Maps a payment group name to the payment task callback held by the DEFAULT instance of the
 * matching service holder.
 */
package com.dz.platform.pay.base.util

import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.service.PayServiceDd100Holder
import com.dz.platform.pay.base.service.PayServiceDd200Holder
import com.dz.platform.pay.base.service.PayServiceDd300Holder
import com.dz.platform.pay.base.service.PayServiceDd400Holder
import com.dz.platform.pay.base.service.PayTaskCallback

class PayProviderFactory {

    companion object {

        /**
         * Matching is exact and case-sensitive. "dd100" through "dd400" each return their holder's
         * instance, while null, an empty string or any other name, such as "DD100", falls through
         * to null, so callers must handle a missing provider.
         */
        fun getProvider(group: String?): PayTaskCallback<out PayOrderInfo>? {
            when (group) {
                "dd100" -> {
                    return PayServiceDd100Holder.DEFAULT.getInstance()
                }

                "dd200" -> {
                    return PayServiceDd200Holder.DEFAULT.getInstance()
                }

                "dd300" -> {
                    return PayServiceDd300Holder.DEFAULT.getInstance()
                }

                "dd400" -> {
                    return PayServiceDd400Holder.DEFAULT.getInstance()
                }
            }
            return null
        }
    }
}
