/*
 * Builds the bottom navigation tabs for the teenager-mode page, lazily on the first read of
 * tabItems, pairing each tab's label, key, icons and colors with a fragment from
 * TeenagerFragmentService. getTabFragments and getSelectedTabIndex both read tabItems, so
 * whichever runs first fills the list.
 */
package com.dz.business.teenager.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dz.business.base.teenager.TeenagerFragmentService
import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.R
import com.dz.foundation.ui.view.navigation.BottomBarLayout

class TeenagerModeActivityVM : PageVM<TeenagerIntent>() {
    val tabItems = ArrayList<BottomBarLayout.TabItemBean>()
        get() {
            // A non-empty list is returned as is; an empty one is rebuilt on each read, so it is
            // retried while the service returns no fragments.
            if (field.size > 0) {
                return field
            }
            val names = arrayOf("书架", "我的")
            val tabName = arrayOf("shelf", "personal")
            val selectedRes = intArrayOf(
                R.drawable.teenager_ic_bookshelf_selected,
                R.drawable.teenager_ic_personal_selected
            )
            val unSelectedRes = intArrayOf(
                R.drawable.teenager_ic_bookshelf_normal,
                R.drawable.teenager_ic_personal_normal
            )
            val selectedTextColor = R.color.common_FFD53003
            val unSelectedTextColor = R.color.common_FF555555
            // The four arrays are read at the same index, so their entries must stay in matching
            // order.
            for (i in 0..<names.size) {
                val fragment = createTabFragment(tabName[i])
                // A tab with no fragment is skipped, shifting later indices: without a shelf
                // fragment, the personal tab becomes index 0.
                fragment?.let {
                    field.add(
                        BottomBarLayout.TabItemBean().apply {
                            this.tabText = names[i]
                            this.tabName = tabName[i]
                            this.tab_fragment = it
                            this.text_color_selected = selectedTextColor
                            this.text_color_unselected = unSelectedTextColor
                            this.icon_res_selected = selectedRes[i]
                            this.icon_res_unselected = unSelectedRes[i]
                        })
                }
            }
            return field
        }

    private fun createTabFragment(tabName: String): Fragment? {
        if (tabName == "shelf") {
            return TeenagerFragmentService.service?.getShelfFragment()
        }
        if (tabName == "personal") {
            return TeenagerFragmentService.service?.getPersonalFragment()
        }
        return null
    }

    fun getTabFragments(): List<Fragment> {
        val list = mutableListOf<Fragment>()
        tabItems.forEach {
            list.add(it.tab_fragment)
        }
        return list
    }

    /**
     * Matches the route intent's selectTab against tab keys; returns 0 with no intent or no match,
     * and the last match if several share a key.
     */
    fun getSelectedTabIndex(): Int {
        val intent = this.routeIntent
        if (intent != null) {
            val tabName = intent.selectTab
            var index = 0
            tabItems.forEachIndexed { i, it ->
                if (TextUtils.equals(it.tabName, tabName)) {
                    index = i
                }
            }
            return index
        }
        return 0
    }
}
