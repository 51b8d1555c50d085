/*
 * Feeds a ViewPager2 one page per entry of a caller-built fragment list.
 */
package com.dz.business.recharge.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RechargeCouponAdapter(
    fragmentActivity: FragmentActivity,
    var fragmentList: MutableList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragmentList.size

    /**
     * Hands back the stored instance for that index rather than building a new one; an index past
     * the list throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
