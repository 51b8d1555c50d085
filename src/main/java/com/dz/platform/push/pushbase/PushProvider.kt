/*
 * Contract each vendor provider follows: setCallback supplies the listener, isSupported probes the
 * device, and init starts token delivery through that listener.
 */
package com.dz.platform.push.pushbase

import android.content.Context
import com.vivo.push.util.VivoPushException

interface PushProvider {
    fun setCallback(registerCallback: PushCallback)
    /**
     * Lets an implementation throw VivoPushException from init.
     */
    @Throws(VivoPushException::class)
    fun init(context: Context)
    fun isSupported(context: Context): Boolean
}
