/*
 * Wraps a non-success HTTP status code; its message getter assumes a non-null message.
 */
package com.dz.foundation.network.requester

/**
 * 网络异常Code
 */
class HttpCodeException(val code: Int, message: String?) : Exception(message) {

    override val message: String
        get() {
            return super.message!!
        }
}
