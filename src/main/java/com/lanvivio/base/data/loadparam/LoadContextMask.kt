package com.lanvivio.base.data.loadparam

import com.lanvivio.base.util.sp.KVWrapper

/**
 * Whether an SDK's ads are loaded with the page (activity) rather than the application. Each ad
 * type has a mask from the server's client param; bit 0 is CSJ, bit 1 GDT.
 */
object LoadContextMask {
    private const val CSJ = 0b01
    private const val GDT = 0b10

    private fun mask(name: String): Int = KVWrapper.get(name, 0)

    val isEnableReleaseRef: Boolean
        get() = KVWrapper.get("enableReleaseRefs", true)

    val isGdtSplashUseAct: Boolean
        get() = mask("splashLoadContextMask") and GDT != 0

    val isGdtRewardUseAct: Boolean
        get() = mask("rewardLoadContextMask") and GDT != 0

    val isCsjFeedUseAct: Boolean
        get() = mask("feedLoadContextMask") and CSJ != 0

    val isCsjInterstitialUseAct: Boolean
        get() = mask("interstitialLoadContextMask") and CSJ != 0
}
