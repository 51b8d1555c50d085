/*
 * Builds a new OkHttpClient on each call with fixed timeouts, so callers that want one shared
 * client must keep it themselves.
 */
package app.section.core

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 创建 OkHttpClient：连接、读取超时 10 秒，写入超时 18 秒。
 */
object HttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(18, TimeUnit.SECONDS)
        .build()
}
