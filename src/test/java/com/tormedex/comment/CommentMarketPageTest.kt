package com.tormedex.comment

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.ishugui.R
import com.tormedex.kotlin.CommentMarketActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The older store-comment page (no starter in the tree: opened by its own launch from the main page). It shows the
 * caller's state from the server (1497); "去评论" hands the app's store page to an installed store; a screenshot
 * picked from the gallery (after the storage permission) is uploaded and handed in (1498), and the page shows the
 * review's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.comment"])
class CommentMarketPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun goToTheStoreThenHandInAScreenshotForReview() {
        val page = openPage()
        val store = installStore(page, "com.xiaomi.market")
        assertTrue(d.runUntil { shown(page, R.id.clStep1) })
        assertEquals("去应用商店给我们写下评论，并打出 5星", text(page, R.id.tvTip1))
        assertEquals("上传带有评论内容的截图，审核通过后奖励自动发放", text(page, R.id.tvTip2))

        d.tap(page.findViewById<View>(R.id.btnGoMarket)!!)
        var market = d.startedNext()
        while (market != null && market.action != Intent.ACTION_VIEW) market = d.startedNext()
        assertEquals("market://details?id=${page.packageName}", market!!.dataString)
        assertEquals(store, market.`package`)

        pick(page, picture(page, "shot.png"))
        assertTrue(d.runUntil { shown(page, R.id.ivDelete) })
        assertTrue(!shown(page, R.id.ivAdd))
        d.tap(page.findViewById<View>(R.id.btnUpload)!!)
        assertTrue(d.runUntil { shown(page, R.id.llAudit) })
        assertTrue(!shown(page, R.id.clStep2))
        assertEquals("截图已提交，审核结果将在1-3个工作日内给出", text(page, R.id.tvEndUpload))
        assertTrue(keptImage()!!.endsWith(".png"))
    }

    @Test
    fun nothingPickedIsNotSentAndAFileThatIsNoPictureIsRefusedAndCanBeReplaced() {
        val page = openPage()
        assertTrue(d.runUntil { shown(page, R.id.clStep1) })
        d.tap(page.findViewById<View>(R.id.btnUpload)!!)
        assertTrue(d.runUntil { toastShown("请选择图片") })
        assertEquals(null, keptImage())

        val notes = File(page.cacheDir, "notes.txt").apply { writeText("评论") }
        pick(page, notes)
        Thread.sleep(600) // the upload button drops taps within half a second of the last
        d.tap(page.findViewById<View>(R.id.btnUpload)!!)
        assertTrue(d.runUntil { shown(page, R.id.llRefuseFirst) })
        assertEquals("上传的文件不是图片", text(page, R.id.tvRefuseDec))
        assertEquals("请重新上传带有评论内容的截图", text(page, R.id.tvTip2))
        assertTrue(!shown(page, R.id.ivStep2Arrow) && shown(page, R.id.clStep2))

        Thread.sleep(600) // the upload button drops taps within half a second of the last
        pick(page, picture(page, "again.jpg"))
        assertTrue(d.runUntil { shown(page, R.id.ivDelete) })
        d.tap(page.findViewById<View>(R.id.btnUpload)!!)
        assertTrue(d.runUntil { shown(page, R.id.llAudit) })
        assertTrue(!shown(page, R.id.llRefuseFirst))
    }

    private fun openPage(): CommentMarketActivity {
        val main = d.mainPage()
        CommentMarketActivity.launch(main)
        var next = d.startedNext()
        while (next != null && next.component?.className != CommentMarketActivity::class.java.name) next = d.startedNext()
        return d.start(CommentMarketActivity::class.java, next!!)
    }

    /** Taps the picture, lets the system grant the storage permission and the gallery answer with [file]. */
    private fun pick(page: Activity, file: File) {
        d.tap(page.findViewById<View>(R.id.ivSelectPic)!!)
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0])
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val gallery = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun picture(page: Activity, name: String) = File(page.cacheDir, name).also {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), if (name.endsWith(".png")) "png" else "jpg", it)
    }

    /** A store app on the device that opens market:// addresses. */
    private fun installStore(page: Activity, pkg: String): String {
        val pm = shadowOf(page.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val details = ComponentName(pkg, "$pkg.Details")
        pm.addActivityIfNotPresent(details)
        pm.addIntentFilterForActivity(details, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        return pkg
    }

    private fun shown(page: Activity, id: Int) = page.findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id)!!.text.toString()

    /** The toast-like message the app shows last (ToastUtil shows it in a dialog). */
    private fun toastShown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    /** The screenshot address the server keeps on its users (the server's own store). */
    private fun keptImage(): String? {
        val data = d.server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(d.server)
        @Suppress("UNCHECKED_CAST")
        val users = data.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(data) as Map<String, com.google.gson.JsonObject>
        return synchronized(data) {
            users.values.mapNotNull { it.getAsJsonObject("marketComment")?.get("image")?.asString }.firstOrNull()
        }
    }
}
