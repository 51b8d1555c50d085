/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments. The page count equals the list size,
 * and each position returns the same fragment instance.
 */
package com.dz.business.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    fragmentActivity: FragmentActivity, private var fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
