/*
 * Declares one upload call for a named log with nullable fields and a flag.
 */
package com.lanvivio.base.util

interface SlsLog {
    fun uploadLog(name: String, fields: Map<String, @JvmSuppressWildcards Any?>, flag: Boolean)
}
