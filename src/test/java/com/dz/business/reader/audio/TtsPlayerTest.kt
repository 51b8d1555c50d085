package com.dz.business.reader.audio

import android.app.Activity
import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.utils.PackageConfig
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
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
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import server.LocalServer
import standin.tts.TtsStandInServer
import java.time.Duration

/**
 * Listening (R7) under the audio page: TtsPlayer asks the local server for the voices (1311), picks
 * the stored or first voice and reads the chapter AudioOpener holds through the engine's XoTts, the
 * app's speech service and the TTS server stand-in, following the paragraphs until the chapter ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dz.business.reader.audio"])
class TtsPlayerTest {
    private lateinit var server: LocalServer
    private val tts = TtsStandInServer(0)
    private val player get() = TtsPlayer.instance

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        server = LocalServer.start(0)
        tts.start()
        System.setProperty("tts.url", tts.url())
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        AppDataKv.userId = "20001"
    }

    @After
    fun tearDown() {
        player.stop()
        player.voiceSelectPresenter.clearVoiceList()
        player.voiceSelectPresenter.onStop()
        tts.stop()
        server.stop()
        KVDataStore.clear()
        Logger.isDebugEnabled = false
        System.clearProperty("tts.url")
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
    }

    @Test
    fun aChapterIsReadAloudParagraphByParagraph() {
        val chapter = ChapterEntity().apply {
            bid = "11000001"; cid = "1"; chapter_name = "Chapter 1"; book_name = "Book"
            content = "春眠不觉晓。\n处处闻啼鸟。\n夜来风雨声。\n"
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        player.initTts()
        player.registerReceiver(activity)
        AudioOpener.instance.refreshDoc(XoFile("1", XoContent.StringContent(chapter.content!!), tag = chapter))
        runUntil { AudioOpener.instance.getCurrentChapter() != null }
        val states = mutableListOf<Int>()
        ReaderEvents.events.observeProgress().observeForeverWithTag("test") { states += it }

        player.playChapter(chapter)
        // The voices come from 1311; the stored voice is empty, so the first one is picked and kept.
        runUntil { player.voiceSelectPresenter.selectedVoice != null }
        assertEquals("0", ReaderKv.ttsVoiceId)
        val intent = shadowOf(AppModule.application).nextStartedService
        val service = Robolectric.buildService(AudioPlayUtilService::class.java, intent).create().startCommand(0, 1).get()

        // Each paragraph's progress turns the player to playing (3); at the chapter's end it asks
        // the reader for the next chapter (load state 7) and waits in the loading state (2).
        runUntil { player.timerPresenter.loadState == 7 }
        assertTrue(states.contains(3))
        assertEquals(2, player.state)
        assertEquals(3, player.pageIndex)
        service.onDestroy()
        player.unregisterReceiver(activity)
    }

    @Test
    fun theStoredVoiceIsKeptAndAnUnknownOneFallsBackToTheFirst() {
        val voices = VoiceListConf(voiceInfoList = listOf(VoiceInfo(id = "a", title = "A"), VoiceInfo(id = "b", title = "B")))
        player.voiceSelectPresenter.voiceList = voices
        ReaderKv.ttsVoiceId = "b"
        player.voiceSelectPresenter.selectDefaultVoice()
        assertEquals("b", player.voiceSelectPresenter.selectedVoice?.id)

        player.voiceSelectPresenter.onStop()
        ReaderKv.ttsVoiceId = "gone"
        player.voiceSelectPresenter.selectDefaultVoice()
        assertEquals("a", player.voiceSelectPresenter.selectedVoice?.id)
        // Only an empty stored id is replaced by the first voice.
        assertEquals("gone", ReaderKv.ttsVoiceId)
    }
}
