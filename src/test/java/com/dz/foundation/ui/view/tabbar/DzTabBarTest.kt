/*
 * Holds two tab tests. The first binds DzTabBar, with a CommonNavigator of three PagerTitleView2
 * titles, to a three-page ViewPager2 and checks that moving the pager to page 2 gives only that
 * title the selected colour. The second builds a DzTabLayout in wrap mode with an indicator scaled
 * to 0.5 and two icon tabs, the first one preselected, and shows it in an activity. After letting
 * the main looper run, it checks that the selected tab's indicator is half its item's width and
 * that the item is at least as wide as the 80-px image.
 */
package com.dz.foundation.ui.view.tabbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.module.ui.R
import com.dz.module.ui.view.tab.DzTabLayout
import com.dz.module.ui.view.tab.TabConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DzTabBarTest {

    @Test
    fun pageChosenInTheViewPagerSelectsItsTitle() {
        val context = RuntimeEnvironment.getApplication()
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // Each title starts gray and turns red when selected, so the text colour shows which title
        // is selected.
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = 3
            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                PagerTitleView2(context).apply {
                    normalColor = Color.GRAY
                    selectedColor = Color.RED
                    text = "tab$index"
                }
        }
        val tabBar = DzTabBar(context)
        tabBar.navigator = navigator
        tabBar.bindViewPager2(pager)

        // false means no smooth scroll, so the page change and title update happen at once and
        // need no looper idling.
        pager.setCurrentItem(2, false)

        // currentTextColor is the colour the TextView draws right now, so it reflects the last
        // selection change.
        val colors = (0 until 3).map { (navigator.getPagerTitleView(it) as PagerTitleView2).currentTextColor }
        assertEquals(listOf(Color.GRAY, Color.GRAY, Color.RED), colors)
    }

    @Test
    fun wrapTabSelectedFromTheStartShowsItsIndicatorAtItsShareOfTheTabWidth() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabs = DzTabLayout(activity)
        // With scale 0.5, an item 120 px wide should get an indicator 60 px wide, which the
        // assertion computes as item.width / 2.
        tabs.setTabConfig(TabConfig.newInstance().setTabMode(TabConfig.MODE_WRAP).setShowIndicator(true)
            .setIndicatorWidthScaleValue(0.5f).setIndicatorHeight(6).setTabImageWidth(80).setTabImageHeight(40))
        // Marking the first tab selected before the layout is shown is the "selected from the
        // start" case.
        tabs.addTabItem(DzTabLayout.STabItem().setIcon(android.R.drawable.star_on).setTittle("a").apply { isSelected = true })
        tabs.addTabItem(DzTabLayout.STabItem().setIcon(android.R.drawable.star_on).setTittle("b"))
        activity.setContentView(tabs, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        // One second of looper time runs the layout passes and posted work that size the
        // indicator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Child 0 of the inner RecyclerView is the first tab, the preselected one.
        val item = tabs.findViewById<RecyclerView>(R.id.srv)!!.getChildAt(0)
        assertEquals(item.width / 2, item.findViewById<ImageView>(R.id.iv_indicator)!!.layoutParams.width)
        // In wrap mode the item is at least as wide as its 80-px image, which rules out an
        // indicator computed from a zero or collapsed width.
        assertTrue(item.width >= 80)
    }
}
