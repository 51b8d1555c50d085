package com.tormedex.singles

import android.content.Intent
import android.widget.TextView
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.bean.UpdateAppBean
import com.tormedex.dialog.DialogVersionUpdate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older update dialog (no starter in the tree: shown over the main page with an update the local server
 * offers). Its confirm fetches the package through the app's downloader; shown again, it offers to install the
 * fetched package and hands it to the installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class VersionUpdateDialogTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun confirmFetchesThePackageAndTheNextShowingInstallsIt() {
        val main = d.mainPage()
        val update = UpdateAppBean().apply {
            updateVersion = "9.9.9"
            introduction = "修复问题\\n提升体验"
            mustUpdate = "1"
            downloadUrl = "http://127.0.0.1:${d.server.port()}/download/reader-9.9.9.apk"
        }
        val first = DialogVersionUpdate(update, main).apply { show() }
        assertEquals("修复问题\n提升体验", first.contentView.text.toString())
        first.findViewById<TextView>(R.id.confirm2)!!.performClick()
        assertTrue(d.runUntil { first.appFile.length() > 0 })

        val second = DialogVersionUpdate(update, main).apply { show() }
        assertEquals("立即安装", second.findViewById<TextView>(R.id.confirm2)!!.text.toString())
        second.findViewById<TextView>(R.id.confirm2)!!.performClick()
        var install: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null })
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }
}
