/*
 * Receives the init request result: either the InitBean, which may be null, or the request
 * exception.
 */
package com.dz.business.base.splash

import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.network.requester.RequestException

interface SplashInitCallback {

    fun onInitSuccess(initBean: InitBean?)

    fun onInitError(exception: RequestException)
}
