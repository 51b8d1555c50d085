package com.lanvivio.base.Sky

import com.lanvivio.base.data.network.ErrorUploader

/**
 * The price the bidding compares, in yuan: the strategy's ecpm times its price discount. A sky
 * without strategy has 0.
 */
fun getEcpmDouble(sky: Sky<*, *>): Double {
    val strategy = sky.strategyInfo ?: return 0.0
    val origin = strategy.ecpmYuanDouble
    val discount = strategy.priceDiscount
    return try {
        (origin * discount).toBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP).toDouble()
    } catch (e: NumberFormatException) {
        ErrorUploader.reportNumberFormatException(e, origin, discount, origin * discount)
        origin
    }
}

/**
 * The bidding price in cents, as the win records store it.
 */
fun getInEcpm(sky: Sky<*, *>): Int = Math.round(sky.ecpm * 100).toInt()

val Sky<*, *>.inEcpm: Int
    @JvmName("inEcpmOf") get() = getInEcpm(this)

/**
 * Marks a feed sky shown in a combined template: it registers no shake sensor of its own.
 */
fun setShakeTrue(sky: FeedSky) {
    sky.setCombination(true)
}
