package com.dz.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, run by hand (not part of the test suite):
 * `mvn -B test -Dtest=StartRun -Dkotlin.compiler.daemon=false`. It starts the local server, then
 * App and the launcher screen under Robolectric, and goes through the start as a user does: agree
 * to the privacy terms, wait, pick a reading preference on the guide, wait for the main page. Each step's screen is
 * saved as a PNG under target/start-run/ and its texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val d = StartDriver()
    private val out = File("target/start-run").apply { mkdirs(); listFiles()?.forEach { it.delete() } }
    private var step = 0

    private fun show(activity: Activity, what: String) {
        val view: View = activity.window.decorView
        val file = File(out, "${++step}-$what.png")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$step] ${activity.javaClass.simpleName} ($what) -> $file")
        d.texts(view).forEach { println("      | ${it.replace("\n", "\n      | ")}") }
    }

    @Test
    fun start() {
        d.open()
        try {
            println("Local server on 127.0.0.1:${d.server.port()} (the app's stored test host)")
            val splash = d.launch()
            show(splash, "privacy-dialog")
            d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
            check(d.runUntil { splash.isFinishing }) { "the splash screen did not end" }
            println("Init (1001) gave user ${AppDataKv.userId}; the server asks a new user for the reading-preference")
            println("guide, which opens as the splash ends.")
            val guide = d.start(ReadPreferActivity::class.java, d.startedNext()!!)
            show(guide, "reading-preference")
            // The guide takes one choice a minute (its click throttle): the user looks at it a while.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            d.tap(guide.mViewBinding.clGirl)
            var next: Intent? = null
            check(d.runUntil { d.startedNext()?.also { next = it } != null }) { "no screen after the guide" }
            println("The choice (${AppDataKv.personReadPref}) is sent to the server (1004) and the main page opens.")
            val main = d.start(MainActivity::class.java, next!!)
            // A few seconds on the page: its tab loads and the home requests (1112, then 1533) go out.
            val end = System.currentTimeMillis() + 4_000
            d.runUntil { System.currentTimeMillis() > end }
            show(main, "main")
            println("Tabs: ${d.texts(main.mViewBinding.bottomBar)} (the server's bottom-bar list, each tab from its")
            println("module's service; a tab whose module is not in the build is left out)")
        } finally {
            d.close()
        }
    }
}
