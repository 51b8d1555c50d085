/*
 * Opens ReaderVMs through the open helper, which waits for both the load result and the book-open
 * data, then reads the chapter text out of the engine file in the result. One test compares that
 * text with the stub file on disk and checks the book info. Another reports a page turn through
 * onTurnPageUpdateProgress, waits for the book table to hold the position, then opens a fresh VM
 * to see where it lands. A third checks the last-read book JSON kept in AppDataKv. Each test has
 * its own server and user id, and the store is cleared afterwards.
 */
package com.dz.business.reader.vm

import android.os.Looper
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.utils.PackageConfig
import com.dz.business.reader.load.LoadResult
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reader.xo.base.DocInfo
import reader.xo.base.XoContent
import server.LocalServer

/**
 * The reader page's view model (R1 under the page): opening a book asks the local server for the
 * book (1301) and its chapter (1303) and hands the engine the chapter's text; the position saved
 * on turning a page is where the book opens next time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dz.business.reader.vm"])
class ReaderVMTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        AppDataKv.userId = "20002"
    }

    @After
    fun tearDown() {
        server.stop()
        KVDataStore.clear()
        Logger.isDebugEnabled = false
    }

    /**
     * Sets the route intent, then calls startLoad(true) and initReaderData, and waits for both
     * live data values. Each call builds a new VM, so a second open in the same test sees only
     * what the first one stored, not its in-memory state.
     */
    private fun open(bookId: String, chapterId: String? = null): ReaderVM {
        val vm = ReaderVM()
        vm.routeIntent = ReaderIntent().apply {
            this.bookId = bookId
            this.chapterId = chapterId
        }
        vm.startLoad(true)
        vm.initReaderData()
        waitFor { vm.getLoadResultLiveData().value != null && vm.bookOpenLiveData().value != null }
        return vm
    }

    /**
     * The same bounded poll as in the other VM tests: it idles the main looper, sleeps 20 ms, and
     * throws after about ten seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        if (!done()) throw AssertionError("no answer")
    }

    /**
     * Uses a plain cast, not a safe cast, so a null result or non-string content fails the test
     * with a cast exception instead of yielding null.
     */
    private fun text(result: LoadResult?) =
        (result?.chapterContext?.xoFile?.content as XoContent.StringContent).str

    @Test
    fun openingABookShowsItsFirstChapterFromTheServer() {
        val vm = open("11000001")
        val result = vm.getLoadResultLiveData().value
        assertEquals(1, result?.code)
        assertEquals("1", result?.chapterContext?.xoFile?.fid)
        // The path is relative, so it resolves against the working directory. The test therefore
        // needs the directory that holds stubs/ to be the working directory.
        assertEquals(File("stubs/server/data/books/11000001/1.txt").readText(), text(result))
        assertEquals("11000001", vm.bookOpenLiveData().value?.bookInfo?.bookId)
        // 0 here means the book is not on a shelf for this fresh user.
        assertEquals(0, vm.bookOpenLiveData().value?.onTheShelf)
    }

    @Test
    fun theSavedPositionIsWhereTheBookOpensNextTime() {
        val vm = open("11000001", "2")
        val file = vm.getLoadResultLiveData().value?.chapterContext?.xoFile!!
        assertEquals("2", file.fid)
        vm.updateCurrentFile(file)
        // Reports page 1 of 3 at character 120 for the file just set as current. The wait below
        // polls the book table because the saved position appears there only later.
        vm.onTurnPageUpdateProgress(DocInfo(file).apply { pageIndex = 1; pageCount = 3; charIndex = 120 }, null)
        waitFor { runBlocking { RepositoryDaoProvider.bookDao().queryByBid("11000001")?.cur_pos } == 120 }
        assertEquals("2", runBlocking { RepositoryDaoProvider.bookDao().queryByBid("11000001")?.cur_cid })

        // Opened again with no chapter asked: the saved chapter, at the saved character.
        val again = open("11000001").getLoadResultLiveData().value?.chapterContext?.xoFile
        assertEquals("2", again?.fid)
        assertEquals(120, again?.pos)
    }

    /** The last-read book kept on a page turn (the landing page and the local push read it) still has its name. */
    @Test
    fun theLastReadBookKeptOnAPageTurnHasItsName() {
        val vm = open("11000001")
        val file = vm.getLoadResultLiveData().value?.chapterContext?.xoFile!!
        vm.updateCurrentFile(file)
        vm.onTurnPageUpdateProgress(DocInfo(file).apply { pageIndex = 1; pageCount = 3; charIndex = 60 }, null)
        // Parses the stored JSON again on each call, so every poll sees the latest value. The safe
        // call in the wait covers a null parse before anything is kept.
        fun kept() = Gson().fromJson(AppDataKv.lastReadBookInfo, BookEntity::class.java)
        waitFor { kept()?.cur_pos == 60 }
        // The name is checked only after cur_pos reaches 60, so it is read from the entry written
        // by this page turn.
        assertEquals("The Lantern Keeper", kept().book_name)
    }
}
