/*
 * Contract for receiving the outcome of a share request as a ShareErrorData.
 */
package com.dz.platform.share.base

/**
 * Describe: 分享回调
 */
interface ShareCallback {
    fun onResult(result: ShareErrorData)
}
