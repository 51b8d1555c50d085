package com.tormedex.activity.reader

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.aikan.R
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.Router
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.view.ChaseTopUrgeUpdateNewView
import com.tormedex.view.slidinguppanel.SlidingUpPanelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The last-page recommendation page (its host, the older reader, is left out): opened by its own start from the app's
 * main page for a book still running, it shows the local server's recommendation (older call 1476: the next book's
 * first chapter) and its book in full (1477), the urge button reaches the server (1409), and the book opens in the
 * app's reader, also by a page turn (a left swipe) on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.view.slidinguppanel"])
class ChaseRecommendPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun openPage(bookId: String): ChaseRecommendNewActivity {
        val main = d.mainPage()
        main.startActivity(Intent(main, ChaseRecommendNewActivity::class.java).putExtra("bookId", bookId))
        return d.start(ChaseRecommendNewActivity::class.java, d.startedNext()!!)
    }

    @Test
    fun theServersRecommendationShowsTheUrgeIsCountedAndTheBookOpensInTheReader() {
        val root = openPage("11000004").window.decorView
        assertTrue(d.runUntil { root.findViewById<TextView>(R.id.tvFirstChapter)?.text.toString() == "The Ferryman's Coin" })
        // the book shows in full, the panel of the chase state collapsed to its title bar at the foot
        val title = root.findViewById<TextView>(R.id.textview_title)!!
        val panelTitle = root.findViewById<View>(R.id.commontitle)!!
        assertTrue(d.runUntil { title.text.toString() == "Salt and Lanterns" && (panelTitle.parent as View).translationY > 0 })
        val opened = mutableListOf<RouteIntent>()
        val recorder = object : RouteInterceptor {
            override fun getPriority() = 100
            override fun intercept(request: RouteIntent, callback: RouteInterceptor.InterceptorCallback?) {
                opened.add(request)
                callback?.onSuccess(request)
            }
        }
        Router.getInstance().addInterceptor(recorder)
        d.tap(root.findViewById(R.id.textView_skipreader)!!)
        assertTrue(d.runUntil { opened.isNotEmpty() })
        assertEquals("13000002", (opened[0] as ReaderIntent).bookId)

        // the user opens the panel by its title bar: the urge button
        d.tap(panelTitle)
        assertTrue(d.runUntil { (panelTitle.parent as View).translationY == 0f })
        val urge = d.find(root, ChaseTopUrgeUpdateNewView::class.java)!!
        assertEquals(View.VISIBLE, urge.visibility)
        assertEquals("0次", urge.countText.text.toString())
        d.tap(urge.circleImage)
        assertTrue(d.runUntil { urge.countText.text.toString() == "1次" })
        assertEquals("已催", urge.nameText.text.toString())
        assertTrue("reader" in d.routes)
        Router.getInstance().interceptors.remove(recorder)
    }

    @Test
    fun aLeftSwipeOnThePageReadsTheRecommendedBook() {
        val page = openPage("11000004")
        assertTrue(d.runUntil { page.window.decorView.findViewById<TextView>(R.id.tvFirstChapter)?.text.toString() == "The Ferryman's Coin" })
        val opened = mutableListOf<RouteIntent>()
        val recorder = object : RouteInterceptor {
            override fun getPriority() = 100
            override fun intercept(request: RouteIntent, callback: RouteInterceptor.InterceptorCallback?) {
                opened.add(request)
                callback?.onSuccess(request)
            }
        }
        Router.getInstance().addInterceptor(recorder)
        page.goNextBookListener(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600f, 500f, 0))
        page.goNextBookListener(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300f, 520f, 0))
        // the reader's route runs its interceptors to the end before the recorder goes
        assertTrue(d.runUntil { opened.isNotEmpty() && "reader" in d.routes })
        Router.getInstance().interceptors.remove(recorder)
        assertEquals("13000001", (opened[0] as ReaderIntent).bookId)
    }

    @Test
    fun aBookTheServerDoesNotKnowShowsTheNoNetworkViewAndKeepsThePanelStill() {
        val page = openPage("99999999")
        val root = page.window.decorView
        assertTrue(d.runUntil { root.findViewById<View>(R.id.defaultview_nonet)!!.visibility == View.VISIBLE })
        val panel = root.findViewById<SlidingUpPanelLayout>(R.id.slidingUpPanelLayout)!!
        // The single book's answer (its own request) turns the panel's touch off.
        assertTrue(d.runUntil { !panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)) })
    }
}
