package com.dz.foundation.ui.view.tabbar

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

        pager.setCurrentItem(2, false)

        val colors = (0 until 3).map { (navigator.getPagerTitleView(it) as PagerTitleView2).currentTextColor }
        assertEquals(listOf(Color.GRAY, Color.GRAY, Color.RED), colors)
    }
}
