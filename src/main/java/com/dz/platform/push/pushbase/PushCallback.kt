/*
 * Receives either a token or an error text, each tagged with a platform name.
 */
package com.dz.platform.push.pushbase

interface PushCallback{
    fun onTokenReceived(platform:String,token: String)
    fun onTokenError(platform:String,error: String)
}
