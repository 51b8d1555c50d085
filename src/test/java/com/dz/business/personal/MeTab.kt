package com.dz.business.personal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.view.DzTitleBar
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.ui.component.PersonalHeaderComp
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.reader.StartDriver
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * The personal module's pages as a user reaches them, on [StartDriver]: the "me" tab of the main
 * page, a screen the app asked for, a tap on a shown text, and the SMS code the local server
 * writes to its log in place of the text message.
 */
class MeTab(val d: StartDriver) {
    private val log = ByteArrayOutputStream()
    private val console = System.out

    fun open() {
        System.setOut(PrintStream(log, true))
        d.open()
    }

    fun close() {
        System.setOut(console)
        d.close()
    }

    /** The shown view under root that takes clicks for the text, scrolling the lists down as a user does. */
    private fun find(screen: Activity, text: String): View? {
        val root = screen.window.decorView
        d.clickable(root, text)?.let { return it }
        lists(root).forEach { it.scrollBy(0, it.height.coerceAtLeast(500)) }
        return null
    }

    private fun lists(root: View): List<RecyclerView> = when (root) {
        is RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap on the shown text of the screen (waiting for it to show). */
    fun tap(screen: Activity, text: String) {
        var view: View? = null
        assertTrue("no \"$text\" on ${screen.javaClass.simpleName}: ${d.texts(screen.window.decorView)}",
            d.runUntil { find(screen, text)?.also { view = it } != null })
        d.tap(view!!)
    }

    /** Asserts that the screen shows the text, waiting for it. */
    fun see(screen: Activity, text: String) = assertTrue(
        "no \"$text\" on ${screen.javaClass.simpleName}: ${d.texts(screen.window.decorView)}",
        d.runUntil { d.texts(screen.window.decorView).any { text in it } })

    /** The main page of a second start, the day's pop-ups (the operation, the update offer, the sign-in overlay) closed. */
    fun mainPage(): MainActivity {
        val main = d.mainPage()
        d.closePopups(main)
        return main
    }

    /** The page name its title bar shows. */
    fun title(screen: Activity): List<String> = d.texts(d.find(screen.window.decorView, DzTitleBar::class.java)!!)

    /** The main page with the "me" tab open (its 1013 answered), the pop-ups closed: the day's first, then the tab's. */
    fun main(): Pair<MainActivity, PersonalFragment> {
        val main = mainPage()
        tap(main, "我的")
        assertTrue(d.runUntil { d.find(main.window.decorView, PersonalHeaderComp::class.java) != null })
        d.closePopups(main)
        val me = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        return main to me
    }

    /** The screen of this type the app asked for next, started as the app starts it. */
    fun <T : Activity> next(type: Class<T>): T {
        var intent: android.content.Intent? = null
        assertTrue("nothing started", d.runUntil { d.startedNext()?.also { intent = it } != null })
        assertEquals(type.name, intent!!.component?.className)
        return d.start(type, intent!!)
    }

    /** The code the server wrote to its log for the phone, as the user reads the text message. */
    fun smsCode(phone: String): String =
        Regex("SMS to $phone .*code (\\d{6})").findAll(log.toString()).last().groupValues[1]

    /** The header's login button → one-click login (its stand-in fails) → the SMS code page → logged in. */
    fun logIn(header: PersonalHeaderComp, phone: String, done: Boolean = true): LoginPhoneCodeActivity {
        d.tap(header.mViewBinding.btnLogin)
        val entrance = next(LoginEntranceActivity::class.java)
        val loginMain = next(LoginMainActivity::class.java)
        loginMain.mViewBinding.etPhone.setText(phone)
        d.tap(loginMain.mViewBinding.btnGetCode)
        val codePage = next(LoginPhoneCodeActivity::class.java)
        codePage.mViewBinding.layoutCodeInput.setText(smsCode(phone))
        if (done) {
            assertTrue(d.runUntil { codePage.isFinishing && loginMain.isFinishing })
            // The closed login screens go, so the next tap reaches the page under them.
            listOf(codePage, loginMain, entrance).filter { it.isFinishing }.forEach { d.leave(it) }
        }
        return codePage
    }
}
