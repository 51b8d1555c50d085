package com.dz.foundation.base.utils

import java.security.MessageDigest

/**
 * MD5 摘要。
 */
object Md5Utils {

    /** [text] 的 MD5，32 位小写十六进制；[text] 为空时返回 [default] */
    @JvmStatic
    fun getMD5Str(text: String?, default: String): String {
        if (text.isNullOrEmpty()) {
            return default
        }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** MD5 of [bytes], 32 lowercase hex digits */
    @JvmStatic
    fun getMessageDigest(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
