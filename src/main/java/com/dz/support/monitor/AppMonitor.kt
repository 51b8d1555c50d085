/*
 * Starts the NBSAppAgent monitoring agent and sets its user identifier, mapping an empty user id
 * to "NONE".
 */
package com.dz.support.monitor

import android.content.Context
import com.networkbench.agent.impl.NBSAppAgent

object AppMonitor {

    /**
     * The agent is configured with license, channel and redirect host and started before the user
     * identifier is set.
     */
    fun start4(context: Context, key:String,url:String, userId: String, channel: String) {
        NBSAppAgent.setLicenseKey(key)
            .setChannelID(channel)
            .setRedirectHost(url)
            .enableLogging(true)
            .start(context)
        NBSAppAgent.setLogEnable(true)
        if (userId.isEmpty()) {
            NBSAppAgent.setUserIdentifier("NONE")
        } else {
            NBSAppAgent.setUserIdentifier(userId)

        }
    }

    fun setUserId(userId: String) {
        if (userId.isEmpty()) {
            NBSAppAgent.setUserIdentifier("NONE")
        } else {
            NBSAppAgent.setUserIdentifier(userId)
        }
    }
}
