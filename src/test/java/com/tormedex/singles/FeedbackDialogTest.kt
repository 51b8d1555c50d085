package com.tormedex.singles

import android.net.ConnectivityManager
import android.widget.Button
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.google.gson.JsonObject
import com.tormedex.dialog.DialogFeelBack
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

/**
 * The older feedback dialog (its starter, the older feedback page, is not in the tree: shown over the main page).
 * Nothing chosen, it asks for a choice; the chosen reasons and text go to the server (1416), which keeps them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class FeedbackDialogTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theChosenReasonsAndTextReachTheServer() {
        val main = d.mainPage()
        val dialog = DialogFeelBack(main).apply { show() }
        val submit = dialog.findViewById<Button>(R.id.button_submit)!!
        d.tap(submit)
        assertTrue(d.runUntil { shown("请至少选择一项内容") })

        d.tap(dialog.findViewById(R.id.button_balance_not_enough)!!)
        d.tap(dialog.findViewById(R.id.button_not_want)!!)
        dialog.contentEditText.setText("充值后没有到账")
        d.tap(submit)
        assertTrue(d.runUntil { !dialog.isShowing })
        assertTrue(d.runUntil { shown("提交成功,感谢您的反馈成功!") })
        val kept = keptFeedbacks()
        assertEquals(1, kept.size)
        assertEquals("21,25", kept[0].get("content").asString)
        assertEquals("充值后没有到账", kept[0].get("feedContent").asString)
    }

    @Test
    fun aFeedbackTheServerKeptClosesTheDialogThoughTheNetworkDropsRightAfter() {
        val main = d.mainPage()
        val dialog = DialogFeelBack(main).apply { show() }
        d.tap(dialog.findViewById(R.id.button_not_want)!!)
        synchronized(serverData()) {
            d.tap(dialog.findViewById(R.id.button_submit)!!)
            shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }
        assertTrue(d.runUntil { !dialog.isShowing })
        assertEquals(1, keptFeedbacks().size)
    }

    /** The toast-like message the app shows last (ToastUtil shows it in a dialog). */
    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    /** The feedbacks the server keeps on its users (the server's own store, read as the server's tests do). */
    private fun keptFeedbacks(): List<JsonObject> {
        val data = serverData()
        @Suppress("UNCHECKED_CAST")
        val users = data.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(data) as Map<String, JsonObject>
        return synchronized(data) { users.values.flatMap { u -> u.getAsJsonArray("oldFeedbacks")?.map { it.asJsonObject } ?: emptyList() } }
    }

    /** The server's store (a call waits while it is held). */
    private fun serverData(): Any = d.server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(d.server)
}
