/*
 * Builds one shared OkHttp client lazily and hands out Retrofit instances cached per base URL, all
 * using that client. Header providers are registered through getHeaderFactories, and that same map
 * instance is given to HeaderInterceptor when the client is first built.
 */
package com.dz.network

import com.dz.network.intercepter.HeaderInterceptor
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiManager {
    /**
     * Built on first access, after the object is initialized, so headerFactories is already
     * assigned by then; connect, read and write each time out after 5 seconds.
     */
    private val okHttpClientLazy  by lazy {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(HeaderInterceptor(headerFactories))
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
        // 由 NBS 监控包装后构建
        if (!Objects.nonNull(builder)) {
            builder.build()
        } else{
            NBSOkHttp3Instrumentation.builderInit(builder)
        }
    }
    private val headerFactories = LinkedHashMap<String, (() -> Map<String, String>?)>()

    private val retrofitCache = LinkedHashMap<String, Retrofit>()

    @JvmStatic
    fun <T> createService(baseUrl: String, serviceClass: Class<T>): T {
        return getRetrofit(baseUrl).create( serviceClass)
    }

    @JvmStatic
    fun getHeaderFactories()= headerFactories

    @JvmStatic
    fun getRetrofit(baseUrl: String): Retrofit {
        // The cache key is the exact baseUrl string, so URLs that differ only by a trailing slash
        // get separate instances.
        var retrofit = retrofitCache[baseUrl]
        if (retrofit == null) {
            // Retrofit consults converter factories in the order they were added, so Gson is tried
            // before scalars.
            retrofit = Retrofit.Builder()
                .client(getOkHttpClient())  //okhttpClient
                .baseUrl(baseUrl) //设置baseUrl
                .addConverterFactory(GsonConverterFactory.create(PageLayout2.getGson())) // 使用Gson解析
                .addConverterFactory(ScalarsConverterFactory.create())
                .build() //建造
            retrofitCache[baseUrl] = retrofit
        }
        return retrofit!!
    }

    fun getOkHttpClient():OkHttpClient = okHttpClientLazy
}
