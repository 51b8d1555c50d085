package com.dz.reader

import com.dz.business.splash.data.SplashKV
import com.dz.foundation.base.BaseModule
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.ModuleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the manifest's Application. The extra instrumented package gives this class its own
 * sandbox, so the module list App loads is not the one another test has already cached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class AppStartTest {

    @Test
    fun appCreatesTheManifestModulesOfTheBuildInPriorityOrder() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, AppModule.application)
        // Manifest entries whose module is not in the build yet are skipped.
        assertEquals(BaseModule::class.java, ModuleManager.modules.first().javaClass)
        // BaseModule.onCreate opened the KV store that the consent flag lives in (this sandbox is
        // shared with the other start tests, so the flag may already be set).
        SplashKV.agreePrivacyPolicy = false
        assertFalse(SplashKV.agreePrivacyPolicy)
        SplashKV.agreePrivacyPolicy = true
        assertTrue(SplashKV.agreePrivacyPolicy)
    }
}
