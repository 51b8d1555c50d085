/*
 * Checks that binding a list of tag strings fills the component's flow layout with one TextView
 * per tag, in list order, and shows the layout. It then checks that binding an empty list hides
 * that same layout.
 */
package com.dz.business.base.ui.component

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TagFlowLayoutCompTest {

    @Test
    fun tagsBecomeOneViewEachAndNoTagsHideTheLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val comp = TagFlowLayoutComp(context)
        comp.bindData(listOf("玄幻", "完结"))
        val flow = comp.mViewBinding.flowLayout
        assertEquals(listOf("玄幻", "完结"), flow.children.map { (it as TextView).text.toString() }.toList())
        assertEquals(View.VISIBLE, flow.visibility)

        // The second bind goes to the same flow view that was just visible. So the check shows
        // that an empty list hides a layout that already holds tags.
        comp.bindData(emptyList())
        assertEquals(View.GONE, flow.visibility)
    }
}
