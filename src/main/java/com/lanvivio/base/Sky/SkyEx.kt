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

/**
 * The CSJ ad's bidding price ("price" of its extra info, in cents), or 0 when it has none.
 */
private fun csjPrice(extraInfo: Map<String, Any?>?): Double =
    (extraInfo?.get("price") as? Number)?.toDouble() ?: extraInfo?.get("price")?.toString()?.toDoubleOrNull() ?: 0.0

/**
 * For a bidding strategy, stores the CSJ ad's price as the strategy's ecpm in yuan.
 */
fun Sky<*, *>.setCsjBiddingEcpm(extraInfo: Map<String, Any?>?) {
    val strategy = strategyInfo ?: return
    if (strategy.isBiddingType) {
        val price = csjPrice(extraInfo)
        strategy.setEcpm(if (price > 0) price / 100.0 else 0.0)
    }
}

/**
 * True when a bidding CSJ ad's price is below the strategy's floor (blpr, in cents): such an ad
 * is not used.
 */
fun Sky<*, *>.filterCsjBidFloorAd(extraInfo: Map<String, Any?>?): Boolean {
    val strategy = strategyInfo ?: return false
    val floor = strategy.blpr?.toDoubleOrNull() ?: return false
    return strategy.isBiddingType && csjPrice(extraInfo) < floor
}
