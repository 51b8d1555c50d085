/*
 * Mutable result-code holder that is passed to ShareCallback.onResult.
 */
package com.dz.platform.share.base

data class ShareErrorData(var resultCode: Int) {
    companion object
}
