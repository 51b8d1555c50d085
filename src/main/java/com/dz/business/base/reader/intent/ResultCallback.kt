/*
 * Plain string result listener that, unlike the other callbacks here, does not extend
 * RouteCallback.
 */
package com.dz.business.base.reader.intent

interface ResultCallback {
    fun onResult(result: String)
}
