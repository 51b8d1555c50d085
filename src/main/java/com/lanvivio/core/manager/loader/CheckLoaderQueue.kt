/*
 * Holds skies that are checked together, and picks the filled one with the highest eCPM.
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.IAd
import com.lanvivio.base.Sky.Sky
import java.util.LinkedList

open class CheckLoaderQueue<SK : Sky<*, *>> : LinkedList<SK>() {

    /**
     * Only an eCPM above 0 counts, and ties keep the earlier sky. If the top sky is not loaded,
     * null is returned; for example, 3.0 unloaded and 2.0 loaded give null.
     */
    fun getDynamicMaxEcpmFilledAd(): IAd? {
        var maxEcpm = 0.0
        var maxEcpmSky: SK? = null
        for (sky in this) {
            val ecpm = sky.getEcpm()
            if (ecpm > maxEcpm) {
                maxEcpm = ecpm
                maxEcpmSky = sky
            }
        }
        if (maxEcpmSky != null && maxEcpmSky.isLoaded) {
            return maxEcpmSky
        }
        return null
    }
}
