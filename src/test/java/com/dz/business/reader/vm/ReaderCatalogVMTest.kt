/*
 * Builds a ReaderCatalogVM by hand, gives it a route intent, asks for the catalog and then for one
 * chapter's content. It checks both the VM's live data and what reached the chapter table. Setup
 * and teardown follow the other VM tests: a fresh local server, the host and a user id stored in
 * AppDataKv, and the store cleared afterwards.
 */
package com.dz.business.reader.vm

import android.os.Looper
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * The reader's catalog (R3) against the local server: the chapter list (1304) with the paid
 * chapters a new user hasn't bought locked, and the batch download (1305) that caches only the
 * chapters the user may read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dz.business.reader.vm"])
class ReaderCatalogVMTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        AppDataKv.userId = "20003"
    }

    @After
    fun tearDown() {
        server.stop()
        KVDataStore.clear()
        Logger.isDebugEnabled = false
    }

    /**
     * Runs the main looper and sleeps 20 ms between checks until the condition holds or about ten
     * seconds pass. It then throws if the condition is still false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        if (!done()) throw AssertionError("no answer")
    }

    @Test
    fun catalogLocksPaidChaptersAndBatchDownloadCachesOnlyTheFreeOnes() {
        val vm = ReaderCatalogVM()
        // The route intent is set before requestCatalog. Chapter 4 here is also the first chapter
        // the list below is expected to hold.
        vm.routeIntent = ReaderCatalogIntent().apply { bookId = "11000002"; chapterId = "4" }
        vm.requestCatalog(null, null)
        // The wait needs the first item to have a chapter id, not just a non-null list.
        waitFor { vm.chapterListLiveData.value?.firstOrNull()?.chapterId != null }
        val list = vm.chapterListLiveData.value!!
        assertEquals(listOf("4", "5", "6"), list.map { it.chapterId })
        // Hascock values line up with the ids: chapter 4 is open (0), while chapters 5 and 6 are
        // locked (1) for this new user.
        assertEquals(listOf(0, 1, 1), list.map { it.hasLock })

        vm.requestChapterContent("4")
        // downLoadSize reaching 1 with totalCount 1 means the single chapter counted was also
        // fetched.
        waitFor { vm.chapterStateLiveData.value?.downLoadSize == 1 }
        assertEquals(1, vm.chapterStateLiveData.value?.totalCount)
        val cached = runBlocking { RepositoryDaoProvider.chapterDao().queryByCid("11000002", "4") }
        assertEquals(true, cached?.contentAvailable())
        // A missing row and a row with null content both give null through the safe call. Either
        // way, locked chapter 5 holds no text.
        assertNull(runBlocking { RepositoryDaoProvider.chapterDao().queryByCid("11000002", "5") }?.content)
    }
}
