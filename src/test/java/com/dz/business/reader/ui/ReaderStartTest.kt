package com.dz.business.reader.ui

import android.view.View
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import java.net.URL
import reader.xo.base.XoContent

/**
 * The reader page from the start (the app started, agreed to and on its main page; the local
 * server as its backend): R1, a book's detail page (as the store opens it) starts reading through
 * the `reader` route (ReaderModule binds it) and the page shows the chapters the server sends; M7,
 * the main page's keep-reading bar opens the book last read there. Its own sandbox, as the other
 * start tests have.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui"])
class ReaderStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun shownText(page: ReaderActivity): String? =
        (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str

    @Test
    fun aBookStartedFromItsDetailShowsItsChaptersAndKeepsThePlaceReached() {
        d.mainPage()
        BookDetailMR.get().bookDetail().apply { bookId = "11000001" }.start()
        val detail = d.start(BookDetailActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { d.clickable(detail.window.decorView, "开始阅读") != null })
        d.tap(d.clickable(detail.window.decorView, "开始阅读")!!)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val intent = d.startedNext()!!
        assertEquals(ReaderActivity::class.java.name, intent.component?.className)
        val page = d.start(ReaderActivity::class.java, intent)
        assertTrue(shownText(page).toString(), d.runUntil { shownText(page)?.startsWith("Every evening Tomas") == true })

        d.tap(d.find(page.window.decorView, MenuSwitchChapterComp::class.java)!!.mViewBinding.tvNextChapter)
        assertTrue(shownText(page).toString(), d.runUntil { shownText(page)?.startsWith("When Tomas lifted the lamp") == true })
        // The chapter reached is the book's place in book_info, where it opens next time.
        assertTrue(d.runUntil { runBlocking { RepositoryDaoProvider.getBookDao().queryByBid("11000001") }?.cur_cid == "2" })

        // The user reads on a while and leaves: the exit notice (1302), the progress (1317) and the reading time
        // (1313) reach the server, whose "me" page (1013) shows them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        d.leave(page)
        var me = JsonObject()
        assertTrue(me.toString(), d.runUntil {
            me = call("1013", "{}").getAsJsonObject("data")
            me.get("todayReadTimeSeconds").asInt > 0 && me.getAsJsonArray("userReadRecordVos").size() > 0
        })
        val record = me.getAsJsonArray("userReadRecordVos")[0].asJsonObject
        assertEquals("2", record.get("chapterId").asString)
        assertTrue(record.toString(), record.get("readPercent").asString.removeSuffix("%").toInt() > 0)
    }

    private fun call(code: String, body: String): JsonObject {
        val c = URL("http://127.0.0.1:${d.server.port()}/asg-portal/portal/client/$code").openConnection() as HttpURLConnection
        c.setRequestProperty("datas", "{\"userId\":\"${AppDataKv.userId}\"}")
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    }

    /** Under native graphics, where text lines have their height: the bars at the page's foot lie as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theKeepReadingBarOpensTheBookLastReadInTheReader() {
        val main = d.mainPage {
            // The user read the book's second chapter (1317, as the reader reports it).
            assertEquals(0, call("1317", "{\"bookId\":\"11000001\",\"chapterId\":\"2\"}").get("code").asInt)
        }
        val bar = main.mViewBinding.compKeepRead
        assertTrue(d.runUntil { bar.visibility == View.VISIBLE })
        assertEquals("The Lantern Keeper", bar.mViewBinding.tvTitle.text.toString())
        // The day's pop-ups come over the bar while it shows (1030's displayDuration): the user closes each, then taps it.
        d.closePopups(main)
        assertTrue(bar.isShown)
        d.tap(bar.mViewBinding.clKeepReadRoot)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val page = d.start(ReaderActivity::class.java, d.startedNext()!!)
        assertTrue(shownText(page).toString(), d.runUntil { shownText(page)?.startsWith("When Tomas lifted the lamp") == true })
    }
}
