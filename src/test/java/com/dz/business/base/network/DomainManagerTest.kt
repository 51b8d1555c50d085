/*
 * Checks how DomainManager picks the request host. A stored test host pins it; otherwise the
 * package extra or a default supplies it, and repeated request errors step through the backup
 * domains in a ring. DomainManager and PackageConfig keep this state in shared statics, so setUp
 * resets the index, error count, limit and extras before each test.
 */
package com.dz.business.base.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DomainManagerTest {

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        // Reset on every run because these values persist across tests; a limit of 3 means the
        // third error in a row moves to the next domain.
        PackageConfig.extraCache = hashMapOf()
        DomainManager.currentDomainIndex = 0
        DomainManager.failureCount = 0
        DomainManager.maxErrorTimes = 3
    }

    @Test
    fun storedTestHostSurvivesRestartAndPinsTheHost() {
        AppDataKv.testHost = "127.0.0.1:18080"
        // Re-initialising the store reads testHost back as a restart would.
        KVDataStore.init()

        assertEquals("127.0.0.1:18080", AppDataKv.testHost)
        assertEquals("https://127.0.0.1:18080", DomainManager.getCurrentDomain())
        repeat(DomainManager.maxErrorTimes) { DomainManager.onRequestError() }
        assertEquals("https://127.0.0.1:18080", DomainManager.getCurrentDomain())
    }

    @Test
    fun hostComesFromPackageExtraThenDefault() {
        PackageConfig.extraCache = hashMapOf("host" to "extra.host")
        assertEquals("extra.host", DomainManager.getHost())
        PackageConfig.extraCache = hashMapOf()
        assertEquals(DomainManager.getDefaultHost(), DomainManager.getHost())
    }

    @Test
    fun switchesToTheNextDomainAfterRepeatedErrorsAndWrapsAround() {
        DomainManager.setDomains(listOf("https://b1", "https://b2"))
        // The ring is base, b1, b2: the current base comes first, followed by the domains set
        // here.
        val base = DomainManager.getCurrentBaseUrl()

        repeat(DomainManager.maxErrorTimes - 1) { DomainManager.onRequestError() }
        assertEquals(base, DomainManager.getCurrentDomain())
        DomainManager.onRequestError()
        assertEquals("https://b1", DomainManager.getCurrentDomain())
        // replaceBaseDomain swaps the base prefix for the current domain and keeps the path.
        assertEquals("https://b1/x", DomainManager.replaceBaseDomain("$base/x"))

        // Six more errors: three move b1 on to b2, and three more wrap b2 back round to the base.
        repeat(2 * DomainManager.maxErrorTimes) { DomainManager.onRequestError() }
        assertEquals(base, DomainManager.getCurrentDomain())
    }

    @Test
    fun startupConfigSetsBackupDomainsAndErrorLimit() {
        // applyConfigInfo stores the backups as a JSON array and makes checkTimes the error limit,
        // so a single error now switches to c1.
        BaseConfigUtils.applyConfigInfo(ConfigInfo().apply {
            backupDaomains = listOf("https://c1")
            checkTimes = 1
        })

        assertEquals("[\"https://c1\"]", AppDataKv.backupDomains)
        assertEquals("", AppDataKv.tel)
        DomainManager.onRequestError()
        assertEquals("https://c1", DomainManager.getCurrentDomain())
    }
}
