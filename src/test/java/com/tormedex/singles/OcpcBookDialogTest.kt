package com.tormedex.singles

import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.AppContextHolder
import com.tormedex.activity.OcpcBookDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The OCPC book offer (its starter, the older start's pending-book check, is not in the tree: the test offers the
 * book by the page's own launch, with the pending book's JSON). It shows the book, and "继续阅读" opens it in the
 * app's reader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class OcpcBookDialogTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        AppContextHolder.fromOcpc = false
        d.close()
    }

    @Test
    fun theOfferedBookIsShownAndReadInTheAppsReader() {
        val main = d.mainPage()
        OcpcBookDialog.launch(main, """{"bookId":"11000001","chapterId":"1","bookName":"The Lantern Keeper",""" +
            """"clickNum":"1.2万人在读","desc":"A boy who tends the lamps","sex":1}""")
        var next = d.startedNext()
        while (next != null && next.component?.className != OcpcBookDialog::class.java.name) next = d.startedNext()
        val page = d.start(OcpcBookDialog::class.java, next!!)
        val root = page.window.decorView
        assertTrue(d.texts(root).containsAll(listOf("你刚刚看过的书", "The Lantern Keeper", "1.2万人在读", "继续阅读")))

        d.tap(d.clickable(root, "继续阅读")!!)
        assertTrue(d.runUntil { "reader" in d.routes })
        assertTrue(AppContextHolder.fromOcpc)
    }
}
