/*
 * Checks how AppModule finds library modules in the application's manifest meta-data and drives
 * their lifecycle. The test writes a meta-data bundle into the shadow package info and runs the
 * calls App makes at start. It then reads ModuleManager's module list and the shared calls log.
 * Entries without LibModule.META_VALUE, and classes that do not exist, are left out, and modules
 * run in getPriority order.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.dz.foundation.base.BaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppModuleTest {

    class LateModule : LibModule() {
        override fun getPriority() = 5
        override fun attachBaseContext(base: android.content.Context) { calls += "late.attach" }
        override fun onCreate() { calls += "late.create" }
        override fun onAgreeProtocol(agree: Boolean) { calls += "late.agree:$agree" }
        override fun onAppExit() { calls += "late.exit" }
    }

    class EarlyModule : LibModule() {
        override fun getPriority() = 1
        override fun attachBaseContext(base: android.content.Context) { calls += "early.attach" }
        override fun onCreate() { calls += "early.create" }
        override fun onAgreeProtocol(agree: Boolean) { calls += "early.agree:$agree" }
        override fun onAppExit() { calls += "early.exit" }
    }

    companion object {
        /**
         * Both modules append to this one list, so its order shows how their callbacks interleave.
         */
        val calls = mutableListOf<String>()
    }

    @Test
    fun modulesFromManifestAreCreatedAndCalledInPriorityOrder() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's <meta-data> entries, as the merged manifest would declare them.
        val metaData = Bundle().apply {
            // LateModule is listed before EarlyModule, so their expected order below comes from
            // priorities 1 and 5, not from the bundle.
            putString(LateModule::class.java.name, LibModule.META_VALUE)
            putString("com.dz.business.missing.NotBuiltModule", LibModule.META_VALUE)
            putString("some.other.setting", "value")
            putString(EarlyModule::class.java.name, LibModule.META_VALUE)
            putString(BaseModule::class.java.name, LibModule.META_VALUE)
        }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = metaData

        // What App does on start.
        AppModule.attachBaseContext(app)
        AppModule.onCreate()
        AppModule.onAgreeProtocol(true)
        ModuleManager.onAppExit()

        // BaseModule heads the list though it is listed last; NotBuiltModule and
        // some.other.setting are absent.
        assertEquals(
            listOf(BaseModule::class.java, EarlyModule::class.java, LateModule::class.java),
            ModuleManager.modules.map { it.javaClass }
        )
        // Each phase reaches every module before the next phase starts, and early runs before late
        // within each phase.
        assertEquals(
            listOf(
                "early.attach", "late.attach", "early.create", "late.create",
                "early.agree:true", "late.agree:true", "early.exit", "late.exit"
            ),
            calls
        )
        assertEquals(app, AppModule.application)
        assertEquals(app.packageName, AppModule.packageName)
    }
}
