package com.lanvivio.base.data.network

/**
 * Where the layer's server is. The host app hands in its server address with setBaseUrl (the
 * layer names none of its own); setEnv picks the environment the reports are tagged with.
 */
object UrlConfig {

    private var env: String = "HOST"
    private var applicationBeanId: String = ""
    private var baseUrl: String = ""
    private var eventUrl: String = ""

    @JvmStatic
    fun setBaseUrl(url: String) {
        baseUrl = url.trimEnd('/')
        updateState()
    }

    @JvmStatic
    fun setEnv(applicationBeanId: String, env: String) {
        this.applicationBeanId = applicationBeanId
        this.env = env
        updateState()
    }

    @JvmStatic
    fun getEvn(): String = env

    /**
     * Rebuilds the derived addresses from the base URL; events go to the same server.
     */
    @JvmStatic
    fun updateState() {
        eventUrl = baseUrl
    }

    @JvmStatic
    fun getBaseUrl(isEvent: Boolean, isUpload: Boolean): String = if (isEvent) eventUrl else baseUrl

    @JvmStatic
    fun getBaseEventUrl(): String = getBaseUrl(true, false)
}
