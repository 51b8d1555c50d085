package com.dz.business.reader.ui

import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.audio.TtsService
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.module.AppModule
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import org.robolectric.Robolectric
import reader.xo.base.XoContent
import tts.xo.base.XoTts

/**
 * R7 from the start: on the main page, a book opened in the reader, the menu's listen
 * button opens the audio page through the `audio` route, which loads the chapter again for listening
 * and starts the player on it (1311 voices, the speech service), which reads the chapter aloud through the TTS
 * stand-in and goes on to the next chapter, and after the last one to the book end's recommended book; its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui.page"])
class ListenStartTest {
    private val d = StartDriver()
    private val tts = standin.tts.TtsStandInServer(0)

    @Before
    fun setUp() {
        d.open()
        tts.start()
        System.setProperty("tts.url", tts.url())
        // The speech service's broadcasts reach the player through the main page (MainService's token).
        d.mainPage()
    }

    @After
    fun tearDown() {
        TtsPlayer.instance.stop()
        d.close()
        tts.stop()
        System.clearProperty("tts.url")
    }

    @Test
    fun theMenusListenButtonStartsThePlayerOnTheAudioPage() {
        ReaderMR.router.reader().apply { bookId = "11000001" }.start()
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val started = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        val page = d.start(ReaderActivity::class.java, started)
        assertTrue(d.runUntil {
            (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent) != null
        })
        d.tap(d.find(page.window.decorView, MenuMainComp::class.java)!!.mViewBinding.vTtsBg)
        assertTrue(d.runUntil { d.routes.contains("audio") })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == AudioActivity::class.java.name }
        d.start(AudioActivity::class.java, intent)
        // The audio page's chapter starts the player: 1311's voices, the first one kept, and the TTS service.
        assertTrue(d.runUntil { TtsPlayer.instance.voiceSelectPresenter.selectedVoice != null })
        assertEquals("1", TtsPlayer.instance.chapterPresenter.chapterEntity?.cid)
        assertEquals(TtsService::class.java.name, shadowOf(AppModule.application).nextStartedService?.component?.className)
        // The speech service reads the chapter paragraph by paragraph through the TTS stand-in; at its end the
        // player asks the reader for the next chapter and reads on.
        val speech = shadowOf(AppModule.application).nextStartedService!!
        assertEquals(AudioPlayUtilService::class.java.name, speech.component?.className)
        val controller = Robolectric.buildService(AudioPlayUtilService::class.java, speech).create().startCommand(0, 1)
        var commands = 1
        val spoken = mutableSetOf<Int>()
        assertTrue(d.runUntil {
            shadowOf(AppModule.application).nextStartedService?.takeIf { it.component == speech.component }
                ?.let { controller.withIntent(it).startCommand(0, ++commands) }
            if (TtsPlayer.instance.chapterPresenter.chapterEntity?.cid == "1") spoken += XoTts.currentParagraphIndex
            TtsPlayer.instance.chapterPresenter.chapterEntity?.cid == "2" && TtsPlayer.instance.state == 3
        })
        assertEquals(setOf(0, 1, 2, 3), spoken)
        // After the last chapter (3) the loader asks past it; at the server's book end the player goes on to the
        // end page's recommended book (auto-play of the next book is on by default).
        assertTrue(d.runUntil {
            shadowOf(AppModule.application).nextStartedService?.takeIf { it.component == speech.component }
                ?.let { controller.withIntent(it).startCommand(0, ++commands) }
            TtsPlayer.instance.chapterPresenter.chapterEntity?.bid == "11000002"
        })
        controller.destroy()
    }
}
