/*
 * Carries a failure together with the codes and ids that a report attaches to it, and sends it as
 * one error report. The fields change only through the chaining setters, and reportException then
 * builds a single text from them.
 */
package com.lanvivio.base.data.network

/**
 * A layer failure with the codes and ids a report carries. The setters return the exception so
 * they chain.
 */
class AppException @JvmOverloads constructor(cause: Throwable? = null) : Exception(cause) {

    var errorCode: String? = null
        private set
    var errorSubCode: String? = null
        private set
    var errorMessage: String? = null
        private set
    var positionId: String? = null
        private set
    var sid: String? = null
        private set

    fun setErrorCode(code: String?): AppException = apply { errorCode = code }

    fun setErrorSubCode(code: String?): AppException = apply { errorSubCode = code }

    fun setErrorMessage(msg: String?): AppException = apply { errorMessage = msg }

    fun setPositionId(id: String?): AppException = apply { positionId = id }

    fun setSid(id: String?): AppException = apply { sid = id }

    /**
     * Falls back from the set message to the cause's message, then to an empty string, so it is
     * never null.
     */
    override val message: String
        get() = errorMessage ?: cause?.message ?: ""

    fun reportException() {
        ErrorUploader.reportToSentry(
            errorCode ?: "",
            "$message subCode:$errorSubCode positionId:$positionId sid:$sid sdk:$sdkVersion",
            this
        )
    }

    companion object {
        @JvmField
        var sdkVersion: String = ""
    }
}
