/*
 * Carries the outcome of a chapter load: a code where only 1 means success, plus an optional
 * message, request exception and chapter context. getErrorMessage gives fixed network or server
 * text whenever an exception is set, otherwise the message.
 */
package com.dz.business.reader.load

import com.dz.foundation.network.requester.RequestException

/**
 * 请求结果
 */
class LoadResult(val code: Int) {
    var message: String? = null
    var exception: RequestException? = null
    var chapterContext: ChapterLoadContext? = null

    companion object

    /** 是否成功 */
    fun isSuccess(): Boolean {
        return code == 1
    }

    fun setRequestException(requestException: RequestException) {
        exception = requestException
    }

    /** 获取错误文本 */
    fun getErrorMessage(): String? {
        exception?.let {
            if (it.isNetWorkError) return "网络异常，请稍后再试"
            return "服务器异常，请重新尝试"
        }
        return message
    }
}
