package com.lanvivio.common.util.network.engine

/**
 * A server answer whose code is not success.
 */
class ResponseErrorCodeException(val code: String?, val msg: String?) :
    Exception("code:$code msg:$msg")
