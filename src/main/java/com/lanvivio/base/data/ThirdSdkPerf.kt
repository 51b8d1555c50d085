package com.lanvivio.base.data

/**
 * How long the ad SDKs took to start, in ms.
 */
object ThirdSdkPerf {
    var csjInitCost: Long = 0
}
