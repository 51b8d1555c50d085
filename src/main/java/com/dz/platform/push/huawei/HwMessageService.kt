/*
 * Caches each non-empty HMS token in HuaweiPushProvider's companion, so a later init reports it
 * without fetching.
 */
package com.dz.platform.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService

class HwMessageService : HmsMessageService() {
    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        token?.takeIf { it.isNotEmpty() }?.let {
            HuaweiPushProvider.saveToken(it)
        }
    }
}
