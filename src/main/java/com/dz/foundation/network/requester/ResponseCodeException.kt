/*
 * Carries a backend business code; its message getter assumes a non-null message.
 */
package com.dz.foundation.network.requester

/**
 * 后端特定code
 */
class ResponseCodeException(val code: Int, message: String?) : Exception(message) {

    override val message: String
        get() {
            return super.message!!
        }
}
