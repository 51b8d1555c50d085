/*
 * Application entry point that forwards each lifecycle callback to AppModule. attachBaseContext
 * and onCreate are bracketed by NBSAppInstrumentation begin/end calls so the instrumentation can
 * measure them. After AppModule starts, onAgreeProtocol(true) is sent only when the feature
 * service says it is enabled.
 */
package com.dz.reader

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.dz.business.base.api.FeatureService
import com.dz.foundation.base.module.AppModule
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * <pre>
 *      desc: App 入口类。
 * </pre>
 */
@NBSInstrumented
class App : Application() {

    override fun attachBaseContext(base: Context) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base)
        super.attachBaseContext(base)
        // Runs after super, so the base context is already attached when AppModule receives the
        // application.
        AppModule.attachBaseContext(this)
        NBSAppInstrumentation.attachBaseContextEndIns()
    }

    override fun onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns()
        super.onCreate()
        AppModule.onCreate()
        // A missing FeatureService or a false result skips the call, leaving agreement to be
        // signalled elsewhere.
        if (FeatureService.get()?.isEnabled() == true) {
            AppModule.onAgreeProtocol(true)
        }
        // Closes the measurement opened at the start of onCreate, so everything between the two
        // calls is measured.
        NBSAppInstrumentation.applicationCreateEndIns()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppModule.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppModule.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppModule.onTrimMemory(level)
    }

    override fun onTerminate() {
        super.onTerminate()
        AppModule.onTerminate()
    }
}
