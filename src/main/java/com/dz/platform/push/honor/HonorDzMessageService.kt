/*
 * Caches each non-empty push token the Honor SDK delivers in HonorPushProvider's shared companion
 * field.
 */
package com.dz.platform.push.honor

import com.hihonor.push.sdk.HonorMessageService

class HonorDzMessageService : HonorMessageService() {
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        token?.takeIf { it.isNotEmpty() }?.let {
            HonorPushProvider.saveToken(it)
        }
    }
}
