package com.tormedex.activity.audio

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.iss.db.BookDbHelper
import com.tormedex.database.bean.BookInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The older listening page (job 13) on the local server's chapter list (older call 1401): an audio book opened as the
 * older pages open one comes up on its first chapter, whose sound goes to the player; the player's notification
 * opens the page again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.audio"])
class OlderAudioTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun anAudioBookPlaysItsFirstChapterAndItsNotificationOpensTheListeningPage() {
        val main = d.mainPage()
        onWifi()
        // An audio book on the older shelf, opened as the older last-read view opens one.
        val book = BookInfo().apply { bookid = "11000001"; bookname = "The Lantern Keeper"; author = "Wen Lio"; bookType = "2" }
        BookDbHelper.saveBook(main, book)
        AudioActivity.launch(main, book, false)
        val page = d.start(AudioActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("3章", "The Last Lamp", "作者：Wen Lio")) })
        assertEquals("https://media.example.com/audiobooks/11000001/1.mp3", AudioPlayer.getInstance().audioInfo.path)
        // The chapters are kept: the next one is the book's second.
        assertEquals("A Road of Light", BookDbHelper.getNextChapter(main, BookDbHelper.getCatalog(main, "11000001", "1")).catelogname)

        // The player started its service; the service's notification, tapped, opens the listening page.
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == AudioPlayUtilService::class.java.name }
        val service = Robolectric.buildService(AudioPlayUtilService::class.java, started).create()
            .startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        notification.contentIntent.send()
        var next: android.content.Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        assertEquals(AudioActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aTextBooksPageShowsItsFirstChapterAndItsDownloadFetchesThatBook() {
        // The main page's day pop-ups closed first, as a user does: a home pop-up that came late lay over the page and
        // took the tap on 下载.
        val main = d.mainPage().also { d.closePopups(it) }
        onWifi()
        // the player holds an audio book, then the page is opened for a text book (its chapters have no sound)
        AudioActivity.launch(main, BookInfo().apply { bookid = "11000001"; author = "Wen Lio"; bookType = "2" }, false)
        d.start(AudioActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { AudioPlayer.getInstance().audioInfo?.bookId == "11000001" })
        AudioActivity.launch(main, BookInfo().apply { bookid = "11000003"; author = "J. Ansel" }, false)
        val page = d.start(AudioActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("Eleven Past Four", "作者：J. Ansel")) })
        // the page's own try to play that chapter ends first (it has no sound): its toast, fetched beside the
        // download's, would otherwise take the toast's place
        assertTrue(d.runUntil { d.dialogShows("当前资源无法播放") })
        // its download asks for the shown book's chapters (1401): none of the text book's has a sound
        d.tap(d.clickable(root, "下载")!!)
        assertTrue(d.runUntil { d.dialogShows("已准备好0章") })
    }

    /** The device is on Wi-Fi (on mobile data the player asks before it plays). */
    private fun onWifi() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
