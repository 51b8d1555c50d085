package com.dz.business.ad

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import com.lanvivio.base.data.network.UrlConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * The ad-manager tests' shared host: a local server answering the ad layer's `/api/v2/series` with the test's series
 * (any other request `{"code":0}`), which the app's base URL and host setting point at; [stop] undoes both.
 */
class AdLayerHost(series: () -> String, answerDelayMs: () -> Long = { 0 }) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            Thread.sleep(answerDelayMs())
            val body = (if (ex.requestURI.path == "/api/v2/series") series() else "{\"code\":0}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UrlConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        // The load starts the layer (the app's id has an ad key), which takes the app's host setting.
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        AppDataKv.testHost = "127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server.stop(0)
        AppDataKv.testHost = ""
        Logger.isDebugEnabled = false
    }
}
