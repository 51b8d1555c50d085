/*
 * Process-wide access to the Application, its Resources and one shared OkHttpClient.
 * getApplication caches the first non-null result from ApplicationProvider in application, which
 * callers may also assign directly. getResources goes through it, and both OkHttp getters return
 * the same lazily built client.
 */
package com.mivilix.foundation.base.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import com.mivilix.foundation.base.utils.Logger
import okhttp3.OkHttpClient

object AppModule {

    /**
     * Built with default settings on first access; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one client.
     */
    private val okHttpClientLazy = lazy { OkHttpClient.Builder().build() }

    @JvmField
    var extraText: String = ""

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var application: Application? = null

    fun getApplication(): Application {
        Logger.logger.debug("AppModule", "getApplication")
        // A null result is not cached, so the next call asks again; this call then fails at the
        // non-null assertion with NullPointerException.
        if (application == null) {
            application = getApplicationByReflection()
            if (application == null) {
                Logger.logger
                    .debug("AppModule", "getApplicationByReflection application=null")
            } else {
                val sb = StringBuilder()
                sb.append("getApplicationByReflection application=")
                sb.append(application)
                Logger.logger.debug("AppModule", sb.toString())
            }
        }
        return application!!
    }

    fun getApplicationByReflection(): Application? {
        return ApplicationProvider.getApplication()
    }

    fun getLazyOkHttpClient(): OkHttpClient {
        return okHttpClientLazy.value
    }

    fun getOkHttpClient(): OkHttpClient {
        return getLazyOkHttpClient()
    }

    /**
     * Throws just as getApplication does when no Application can be found.
     */
    fun getResources(): Resources {
        return getApplication().resources
    }
}
