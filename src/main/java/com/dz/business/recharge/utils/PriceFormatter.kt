/*
 * Formats prices as text with HALF_UP rounding and no trailing zeros.
 */
package com.dz.business.recharge.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object PriceFormatter {
    fun formatTwoDecimals(price: Double): String {
        // For example, 3.456 gives "3.46" and 5.0 gives "5", while "0.#" keeps at most one digit.
        return DecimalFormat("0.##").apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(price)
    }

    fun formatOneDecimal(price: Double): String {
        return DecimalFormat("0.#").apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(price)
    }
}
