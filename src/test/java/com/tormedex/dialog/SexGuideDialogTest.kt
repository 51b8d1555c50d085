/*
 * Checks the sex guide dialog under Robolectric against guide data stored in preferences. The test
 * stores five boys' books and one girl's book, then shows the dialog over the main page. It checks
 * the exact texts and their order, so a fifth boys' book must not appear. Tapping the girls' grid
 * must dismiss the dialog and save the reading preference.
 */
package com.tormedex.dialog

import android.widget.GridLayout
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.migrate.utils.PreferenceStore
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older sex guide: each side's sample books (four at most), and the pick becomes the app's reading preference. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "task"])
class SexGuideDialogTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /**
     * Builds a JSON array of book entries: books("B1", "B2") gives
     * [{"book":{"bookName":"B1"}},{"book":{"bookName":"B2"}}].
     */
    private fun books(vararg names: String) = names.joinToString(",", "[", "]") { "{\"book\":{\"bookName\":\"$it\"}}" }

    @Test
    fun eachSideShowsFourBooksAtMostAndTheGirlsSideSetsTheReadingPreference() {
        val main = d.mainPage()
        PreferenceStore.getInstance().putString("sex_guide_data",
            "{\"boys\":${books("B1", "B2", "B3", "B4", "B5")},\"girls\":${books("G1")}}")
        val dialog = SexGuideDialog(main).apply { show() }
        val root = dialog.window!!.decorView
        // An exact list: B5 is missing, and each side's label follows its books.
        assertEquals(listOf("B1", "B2", "B3", "B4", "男生", "G1", "女生"), d.texts(root))
        d.tap(root.findViewById<GridLayout>(R.id.grid_girl)!!)
        assertFalse(dialog.isShowing)
        // The girls' grid tap is expected to store 2 and mark the preference as already set.
        assertEquals(2, AppDataKv.personReadPref)
        assertTrue(AppDataKv.personAlreadyExistsReadPref)
    }
}
