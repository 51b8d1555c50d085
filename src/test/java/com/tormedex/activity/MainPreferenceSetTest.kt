package com.tormedex.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older reading-preference page (older calls 1488/1489 on the local server). Its starter (the older shelf's
 * second top bar) is left out: the page is opened by its own launch from the app's main page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "preference"])
class MainPreferenceSetTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.toString() == text }

    private fun open(): MainPreferenceSetActivity {
        val main = d.mainPage()
        AppDataKv.userId = "10001"
        MainPreferenceSetActivity.launch(main, "sid-1")
        return d.start(MainPreferenceSetActivity::class.java, d.startedNext()!!)
    }

    @Test
    fun aPickedPreferenceIsSubmittedAndItsBooksAreRecommended() {
        val page = open()
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("男生", "Fantasy", "Mystery", "女生", "Romance")) })
        val list = page.findViewById<RecyclerView>(com.aikan.R.id.recyclerview)!!

        // nothing picked: the page asks for a pick first
        d.tap(page.findViewById<TextView>(com.aikan.R.id.tv_ok)!!)
        assertTrue(d.runUntil { d.dialogShows("请选择您的偏好，在开始推荐") })

        d.tap(row(list, "Fantasy"))
        assertTrue(d.runUntil { row(list, "Fantasy").isSelected })
        // the page takes one confirm each 300 ms
        Thread.sleep(350)
        d.tap(page.findViewById<TextView>(com.aikan.R.id.tv_ok)!!)
        assertTrue(d.runUntil { d.dialogShows("The Lantern Keeper") })

        // the server kept the pick: the page opened again shows it picked
        MainPreferenceSetActivity.launch(page, "sid-1")
        val again = d.start(MainPreferenceSetActivity::class.java, d.startedNext()!!)
        val list2 = again.findViewById<RecyclerView>(com.aikan.R.id.recyclerview)!!
        assertTrue(d.runUntil { "Fantasy" in d.texts(again.window.decorView) })
        assertEquals(listOf(true, false), listOf("Fantasy", "Mystery").map { row(list2, it).isSelected })
    }
}
