/*
 * Calls ReaderApi2 requests synchronously through executeSync against a local server on a free
 * port, so each assertion reads the parsed response body directly. The setup mirrors the chapter
 * loader test. tearDown also clears the tts.url system property that the voice test sets, so that
 * address can't reach later tests in the same JVM.
 */
package com.dz.business.reader.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LocalServer

/**
 * The short stories (1309) and listening (1311 voices, 1312 recorded audio) requests through the
 * app's own network layer, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
class StoryAndListenRequestsTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        AppDataKv.userId = "20001"
    }

    @After
    fun tearDown() {
        server.stop()
        KVDataStore.clear()
        Logger.isDebugEnabled = false
        System.clearProperty("tts.url")
    }

    @Test
    fun storiesComeInTheAskedOrderWithTheirPlaceInTheCollection() {
        // The ids are asked in the order 13000003, 99999999, 13000001 for collection "5001".
        val answer = ReaderApi2.get().getBatchBookInfo()
            .setBookIds(listOf("13000003", "99999999", "13000001"), "5001").executeSync()
        val data = answer.data?.data
        assertEquals(0, data?.code)
        assertEquals("Short Tales of the Harbour", data?.name)
        assertEquals(3, data?.totalChapterNum)
        // An id the server doesn't know is left out; the others keep the asked order.
        assertEquals(listOf("13000003", "13000001"), data?.contents?.map { it.bookId })
        // Index is each story's place in the collection, 2 for 13000003 and 0 for 13000001, not
        // its place in the request.
        assertEquals(listOf(2, 0), data?.contents?.map { it.index })
        assertEquals("5 min read", data?.contents?.get(1)?.tips)
    }

    @Test
    fun voicesAreReadByTheTtsServerAndNoChapterHasRecordedAudio() {
        // This address is never called here; the test only checks that the server echoes it as
        // every voice's serverUrl.
        System.setProperty("tts.url", "http://127.0.0.1:1/text2audio")
        val voices = ReaderApi2.get().getVoiceList().setSpeechParams("11000001", "0").executeSync().data?.data
        assertEquals(1, voices?.ttsSwitch)
        assertEquals(1, voices?.ttsEnable)
        assertEquals(0, voices?.ownTts)
        // The token the app hands the TTS server with each paragraph.
        assertEquals("local-tts", voices?.sn)
        assertTrue(voices!!.voiceInfoList!!.all { it.serverUrl == "http://127.0.0.1:1/text2audio" && it.ownTts == 0 })

        // The reader config asked with TTS parameters answers status 0 and no ownTtsInfo, matching
        // the ownTts of 0 above.
        val info = ReaderApi2.get().getReaderConfig().withTtsParams(11000001, 1, "k", "0").executeSync().data?.data
        assertNotNull(info)
        assertEquals(0, info?.status)
        assertEquals(null, info?.ownTtsInfo)

        // A book the server doesn't hold can't be listened to.
        val unknown = ReaderApi2.get().getVoiceList().setSpeechParams("42", "0").executeSync().data?.data
        // Book "42" is unknown to the server, so listening is switched off with ttsSwitch 0.
        assertEquals(0, unknown?.ttsSwitch)
    }
}
