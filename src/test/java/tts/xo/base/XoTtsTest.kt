/*
 * Runs the read-aloud service under Robolectric against a local speech server and checks the
 * callbacks it makes. Each test starts the server and registers RecordingService with XoTts.init.
 * It then asks XoTts.startTts to read a parsed chapter. The intent that call starts is taken from
 * the shadow application and built into a service instance. runUntil steps the main looper until
 * the expected callback has been recorded, and the assertions read RecordingService's lists.
 */
package tts.xo.base

import android.os.Looper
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
import reader.xo.base.TextSection
import reader.xo.utils.XoReaderParseUtil
import standin.tts.TtsStandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XoTtsTest {

    /**
     * Its overrides only record: progress indexes, error codes and the id of the finished chapter.
     * The foreground notification is turned into a no-op.
     */
    class RecordingService : TtsCompatService() {
        val progress = mutableListOf<Int>()
        val errors = mutableListOf<Int>()
        var completed: String? = null

        override fun showTtsForegroundNotification() {}

        override fun onTtsProgressChange(fid: String, currentIndex: Int, totalCount: Int, section: TextSection?) {
            progress += currentIndex
        }

        override fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) {
            errors += code
        }

        override fun onTtsComplete(fid: String) {
            completed = fid
        }
    }

    private val server = TtsStandInServer(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * For this text the test expects three progress steps, 0 to 2.
     */
    private val sections = XoReaderParseUtil.parseParagraph("c7", "春眠不觉晓。\n处处闻啼鸟，" + "山川草木".repeat(20) + "。\n夜来风雨声。\n")

    @Before
    fun setUp() {
        server.start()
        XoTts.init(RecordingService::class.java, false)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun startService(token: String): RecordingService {
        // The first ThirdInfo argument is the token; the error test passes an empty one.
        // server.url() sends requests to the local server.
        XoTts.startTts(app, SectionInfo("c7", sections), ThirdInfo(token, "0", "9", server.url()), 0)
        // Robolectric records a started service instead of creating it, so the test builds the
        // service from that intent and runs create and startCommand itself.
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * Idles the main looper 20 ms at a time so posted work runs, with a brief real sleep in
     * between. It stops once done is true or after 60 s of wall time. It never fails on timeout,
     * so a stalled run shows up only in the assertions that follow.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
    }

    @Test
    fun readAloudReportsProgressAcrossSections() {
        val service = startService("token")

        runUntil { service.completed != null }

        assertEquals(listOf(0, 1, 2), service.progress)
        assertEquals("c7", service.completed)
        assertTrue(service.errors.isEmpty())
        service.onDestroy()
        // After onDestroy, XoTts is expected to report no live service.
        assertTrue(!XoTts.isServiceAlive)
    }

    @Test
    fun aServerErrorReachesTheServiceWithItsCode() {
        // With an empty token, the test expects error 502 and no progress at all.
        val service = startService("")

        runUntil { service.errors.isNotEmpty() }

        assertEquals(502, service.errors.first())
        assertTrue(service.progress.isEmpty())
        service.onDestroy()
    }
}
