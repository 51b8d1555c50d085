/*
 * An adapter that hands ViewPager2 ready-made fragment instances from the caller's list. It keeps
 * that same list object, so the list's size sets the page count, and item ids stay the library's
 * position-based default.
 */
package com.dz.business.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 在 Fragment 中的 ViewPager 适配器。
 *
 * @param fragment              fragment
 * @param fragmentList          fragments
 */
@Suppress("UNCHECKED_CAST")
class InFragmentViewPagerAdapter(
    fragment: Fragment,
    fragmentList: MutableList<Fragment>
) : FragmentStateAdapter(fragment) {
    private var fragmentList: MutableList<Fragment> = fragmentList

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
