/*
 * Launches the voice-list page from the main page and waits for the server's voices under the
 * base-voice heading. Tapping one voice must store its id as ReaderKv.ttsVoiceId. It must also
 * finish the page with RESULT_OK and hand the same id back under TTS_RESULT_TAG.
 */
package com.tormedex.activity.reader

import android.app.Activity
import com.dz.business.reader.data.ReaderKv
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

/** The older voice list on the local server's answer (older call 1450): a picked voice is the app's reading-aloud voice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.reader"])
class AudioPartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theServersVoicesAreListedAndThePickedOneBecomesTheReadersVoice() {
        val main = d.mainPage()
        AudioPartActivity.launch(main, 7)
        val page = d.start(AudioPartActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        // The failure message lists the texts shown if the voices never appear.
        assertTrue(d.texts(root).toString(), d.runUntil {
            d.texts(root).containsAll(listOf("基础语音", "Standard female", "Standard male"))
        })
        d.tap(d.clickable(root, "Standard male")!!)
        // The male voice's id is "1". It must be saved before the page finishes, because this is
        // checked right after the tap, with no wait.
        assertEquals("1", ReaderKv.ttsVoiceId)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The caller gets the same id as the one stored in ReaderKv.
        assertEquals("1", shadowOf(page).resultIntent.getStringExtra(AudioPartActivity.TTS_RESULT_TAG))
    }
}
