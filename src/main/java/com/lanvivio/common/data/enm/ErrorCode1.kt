package com.lanvivio.common.data.enm

/**
 * Failure codes of the network layer.
 */
enum class ErrorCode1(private val codeStr: String) {
    RESPONSE_CODE_ERROR("5001");

    fun getCodeStr(): String = codeStr
}
