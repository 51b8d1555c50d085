@file:JvmName("DigitUtilKt")

package com.lanvivio.base.util

fun isStrContainDigit(text: String?): Boolean = text?.any { it.isDigit() } == true

/**
 * The digits of text in their order, e.g. "err 40 2" gives "402".
 */
fun getDigitFromStr(text: String?): String = text?.filter { it.isDigit() }.orEmpty()
