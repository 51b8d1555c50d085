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
import android.content.Intent
import android.view.View
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp
import com.dz.business.reader.ui.component.menu.MenuSpeechRateDialog
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.ui.page.ReaderTTSCatalogActivity
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.network.requester.ErrorHandler
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ServiceController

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
        controller?.destroy()
        TtsPlayer.instance.stop()
        d.close()
        tts.stop()
        System.clearProperty("tts.url")
    }

    /** Book 11000001 opened in the reader, its menu's listen button: the audio page, its player on chapter 1. */
    private fun audioPage(): AudioActivity {
        ReaderMR.router.reader().apply { bookId = "11000001" }.start()
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val started = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        val page = d.start(ReaderActivity::class.java, started)
        assertTrue(d.runUntil {
            (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent) != null
        })
        page.showMenu()
        d.tap(d.find(page.window.decorView, MenuMainComp::class.java)!!.mViewBinding.vTtsBg)
        assertTrue(d.runUntil { d.routes.contains("audio") })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == AudioActivity::class.java.name }
        val audio = d.start(AudioActivity::class.java, intent)
        // The audio page's chapter starts the player: 1311's voices, the first one kept, and the TTS service.
        assertTrue(d.runUntil { TtsPlayer.instance.voiceSelectPresenter.selectedVoice != null })
        assertEquals("1", TtsPlayer.instance.chapterPresenter.chapterEntity?.cid)
        assertEquals(TtsService::class.java.name, shadowOf(AppModule.application).nextStartedService?.component?.className)
        speech = shadowOf(AppModule.application).nextStartedService!!
        assertEquals(AudioPlayUtilService::class.java.name, speech.component?.className)
        controller = Robolectric.buildService(AudioPlayUtilService::class.java, speech).create().startCommand(0, 1)
        return audio
    }

    private lateinit var speech: Intent
    private var controller: ServiceController<AudioPlayUtilService>? = null
    private var commands = 1

    /** The speech service takes the player's commands (as the system hands them on) until done. */
    private fun speakUntil(done: () -> Boolean) = d.runUntil {
        shadowOf(AppModule.application).nextStartedService?.takeIf { it.component == speech.component }
            ?.let { controller!!.withIntent(it).startCommand(0, ++commands) }
        done()
    }

    @Test
    fun theMenusListenButtonStartsThePlayerOnTheAudioPage() {
        // 1302 as the app sends it (the reader's exit notices), with the server's answer.
        val exits = mutableListOf<Pair<Map<String, Any>, Int?>>()
        DzNetWorkManager.addInterceptor(object : ErrorHandler {
            override fun handleError(dataRequest: DataRequest<*>, data: Any, retryCallback: ErrorHandler.RetryCallback): Boolean {
                if (dataRequest.resolveUrl().endsWith("/1302")) exits += dataRequest.params.toMap() to (data as? HttpResponseModel<*>)?.code
                return false
            }
        })
        audioPage()
        // The speech service reads the chapter paragraph by paragraph through the TTS stand-in; at its end the
        // player asks the reader for the next chapter and reads on.
        val spoken = mutableSetOf<Int>()
        assertTrue(speakUntil {
            if (TtsPlayer.instance.chapterPresenter.chapterEntity?.cid == "1") spoken += XoTts.currentParagraphIndex
            TtsPlayer.instance.chapterPresenter.chapterEntity?.cid == "2" && TtsPlayer.instance.state == 3
        })
        assertEquals(setOf(0, 1, 2, 3), spoken)
        // After the last chapter (3) the loader asks past it; at the server's book end the player goes on to the
        // end page's recommended book (auto-play of the next book is on by default).
        assertTrue(speakUntil { TtsPlayer.instance.chapterPresenter.chapterEntity?.bid == "11000002" })
        // Leaving the book for the recommended one, the exit notice names the book left and its last chapter.
        assertTrue(d.runUntil { exits.isNotEmpty() })
        assertEquals(listOf(mapOf("bookId" to "11000001", "chapterId" to "3") to 0), exits)
    }

    /** The listen page's buttons take no tap while the player buffers: the user taps again until the button does its job. */
    private fun tapUntil(button: View, done: () -> Boolean) {
        var wait = 0
        assertTrue(speakUntil {
            if (!done() && !TtsPlayer.instance.isBuffering() && --wait < 0) d.tap(button).also { wait = 50 }
            done()
        })
    }

    /** The listen page's timer panel: a time chosen there counts down on the page's timer label. */
    @Test
    fun theTimerPanelTakesAChosenTime() {
        val audio = audioPage()
        tapUntil(d.find(audio.window.decorView, MenuTtsMainComp::class.java)!!.mViewBinding.vTime) { d.clickable(audio.window.decorView, "30分钟") != null }
        d.tap(d.clickable(audio.window.decorView, "30分钟")!!)
        assertTrue(d.runUntil { d.texts(audio.window.decorView).any { Regex("(\\d\\d:)?\\d\\d:\\d\\d").matches(it) } })
    }

    /** The speed panel with its switch turned on: the speed picked there is the one kept when the panel closes. */
    @Test
    fun aSpeedPickedWithTheSwitchOnIsKept() {
        val audio = audioPage()
        // Paused on its first chapter, as in the catalog case, so the buttons take the tap.
        assertTrue(speakUntil { TtsPlayer.instance.state == 3 && !TtsPlayer.instance.isBuffering() })
        TtsPlayer.instance.pause(false)
        tapUntil(d.find(audio.window.decorView, MenuTtsMainComp::class.java)!!.mViewBinding.vSpeed) {
            d.find(audio.window.decorView, MenuSpeechRateDialog::class.java) != null
        }
        val panel = d.find(audio.window.decorView, MenuSpeechRateDialog::class.java)!!.mViewBinding
        d.tap(panel.switchView)
        d.tap(panel.speedGearView)
        val picked = TtsPlayer.instance.voicePresenter.speed
        assertTrue(picked != 1f)
        d.tap(panel.ivClose)
        assertTrue(d.runUntil { d.find(audio.window.decorView, MenuSpeechRateDialog::class.java) == null })
        assertEquals(picked, ReaderKv.ttsSpeed)
    }

    /** A chapter picked in the listening catalog comes back to the audio page (clear top: a new intent) and is played. */
    @Test
    fun aChapterPickedInTheListeningCatalogIsPlayed() {
        val audio = audioPage()
        // Paused on its first chapter (as the page's pause button does), the user opens the catalog and picks the last.
        assertTrue(speakUntil { TtsPlayer.instance.state == 3 && !TtsPlayer.instance.isBuffering() })
        TtsPlayer.instance.pause(false)
        tapUntil(d.find(audio.window.decorView, MenuTtsMainComp::class.java)!!.mViewBinding.vCatalog) { d.routes.contains("reader_tts_catalog") }
        val catalog = d.start(ReaderTTSCatalogActivity::class.java,
            generateSequence { d.startedNext() }.first { it.component?.className == ReaderTTSCatalogActivity::class.java.name })
        assertTrue(d.texts(catalog.window.decorView).toString(), d.runUntil { d.clickable(catalog.window.decorView, "The Far Shore") != null })
        d.tap(d.clickable(catalog.window.decorView, "The Far Shore")!!)
        var back: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.takeIf { it.component?.className == AudioActivity::class.java.name }?.also { back = it } != null })
        val before = TtsPlayer.instance.chapterPresenter.chapterEntity?.cid
        ReflectionHelpers.callInstanceMethod<Unit>(audio, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, back))
        // The next chapter read is the one picked (reading on would have come to the next one).
        assertTrue(speakUntil { TtsPlayer.instance.chapterPresenter.chapterEntity?.cid != before })
        assertEquals("3", TtsPlayer.instance.chapterPresenter.chapterEntity?.cid)
    }
}
