/*
 * Checks that AdModule registers its ad service when created and starts the ad layer only after
 * the user agrees, aimed at the local test server. The test sets the application, key-value store,
 * debug flag and test host before it builds the module, because onCreate and onAgreeProtocol read
 * them. tearDown puts the shared statics back so that later tests in the process see the defaults.
 */
package com.dz.business.ad

import com.dz.business.base.ad.AdService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.DomainManager
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.core.manager.SkyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * The app's ad module starts the ad layer once the user agrees, pointed at the app's own server.
 * The extra instrumented package gives this class its own sandbox: AdManager and SkyManager start
 * once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dz.business.ad"])
class AdModuleTest {

    /**
     * Started with 0, and the port actually used is read back through port() wherever the test
     * builds the host string.
     */
    private val server = LocalServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // testHost is stored in the key-value store and survives a re-init, so it is cleared here
        // or a later test would still point at this server.
        AppDataKv.testHost = ""
        Logger.isDebugEnabled = false
    }

    @Test
    fun agreeingStartsTheLayerOnTheAppsHost() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        val module = AdModule()
        module.onCreate()
        assertTrue(DzServiceManager.getService(AdService::class.java) is AdServiceImpl)

        // Declining must leave the layer unstarted, and agreeing afterwards must start it with
        // AdManager's app key.
        module.onAgreeProtocol(false)
        assertFalse(SkyManager.getInstance().hasStart)
        module.onAgreeProtocol(true)
        assertTrue(SkyManager.getInstance().hasStart)
        assertEquals(AdManager.appKey, SkyManager.getInstance().appKey)
        assertEquals("http://127.0.0.1:${server.port()}", UrlConfig.getBaseUrl(false, false))
        // The app's base domain and the layer's base URL must be the same string, so both kinds of
        // request reach one server.
        assertEquals(DomainManager.getBaseDomain(), UrlConfig.getBaseUrl(false, false))
    }
}
