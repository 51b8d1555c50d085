/*
 * Builds one shared OkHttpClient on first use, derived from AppModule's client. It sets 10-second
 * connect, write, read and whole-call timeouts, retries on connection failure, adds a logging
 * interceptor, and uses a socket factory limited to TLSv1.1 and TLSv1.2 whose certificate checks
 * go through TrustAllManager. getOkHttpClient and getClient return the same instance.
 */
package com.dz.foundation.network.requester.okhttp

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientFactory {
    /**
     * lazy uses its default synchronized mode, so concurrent first calls still build the client
     * only once; newBuilder keeps the base client's connection pool and dispatcher.
     */
    private val okHttpClientLazy = lazy {
        AppModule.getHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(createLoggingInterceptor())
                .sslSocketFactory(createTlsSocketFactory(), TrustAllManager())
                .build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()

        // Debug builds log full headers and bodies, and other builds log nothing.
        if (LogUtil.isDebug()) {
            loggingInterceptor.apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        } else {
            loggingInterceptor.apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

        return loggingInterceptor
    }

    /**
     * 创建开启TLSv1.1和TLSv1.2的SocketFactory
     */
    private fun createTlsSocketFactory(): TlsSocketFactory {

        var sslContext: SSLContext? = null
        try {
            sslContext = SSLContext.getInstance("TLS")
            // Passing null key managers, trust managers and random source makes init use the
            // platform defaults.
            sslContext.init(null, null, null)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return TlsSocketFactory(sslContext!!.socketFactory)
    }

    fun getOkHttpClient(): OkHttpClient {
        return okHttpClientLazy.value
    }

    fun getClient(): OkHttpClient {
        return getOkHttpClient()
    }
}
