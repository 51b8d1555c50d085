/*
 * Builds the rank tab titles for the CommonNavigator, one per ColumnItem in the list. It also
 * handles tab clicks by writing into the owning component's saved rank state and switching its
 * book list. Selected titles grow from 13sp to 18sp, and their bottom padding changes when the
 * selection does. No indicator is drawn.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.business.store.data.BookListBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView

class RankTabAdapter(val list: MutableList<ColumnItem>, val comp: BookGroupRankComp) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getTitleView(context: Context, position: Int): PagerTitleView? {
        return TextSizeTransitionPagerTitleView(context).apply {
            normalColor = ContextCompat.getColor(context, R.color.common_FF7A7B7F_FFAEAEAE)
            selectedColor = ContextCompat.getColor(context, R.color.common_FF222222)
            paint.isFakeBoldText = true
            text = list[position].title
            includeFontPadding = false
            gravity = Gravity.BOTTOM
            // Called on each selection change, so the padding follows the selected state instead
            // of being set once.
            selectStatusChanged = {
                applySelectedPadding(it)
            }
            selectTextSize = DimenUtils.sp(18f)
            deselectTextSize = DimenUtils.sp(13f)
            // The click goes through the component's registerClickAction, which passes the clicked
            // view on to onTabClick for tracking.
            comp.registerClickAction(this) {
                onTabClick(position,it)
            }
        }
    }

    private fun TextSizeTransitionPagerTitleView.applySelectedPadding(isSelected: Boolean) {
        if (isSelected) {
            // Selected tabs get 16dp of bottom padding and unselected ones get 17dp.
            setPadding(DimenUtils.dp(10), DimenUtils.dp(0), DimenUtils.dp(10), DimenUtils.dp(16))
        } else {
            setPadding(DimenUtils.dp(10), DimenUtils.dp(0), DimenUtils.dp(10), DimenUtils.dp(17))
        }
    }

    private fun onTabClick(position:Int,view: View){
        // Clicking the tab that is already selected skips the data swap, but it still reports
        // tracking and re-selects the tab. If there is no saved state, the comparison is null
        // against an id, so the list still changes but nothing is stored.
        if (comp.getRankSaveBean()?.currentRankId != list[position].id) {
            comp.getRankSaveBean()?.currentRankId = list[position].id ?: ""
            comp.getRankSaveBean()?.currentPosition = position
            // Uses changeData rather than bindData, which is used at first bind, and it also needs
            // a non-null column type.
            comp.mViewBinding.bookComp.changeData(
                BookListBean(
                    list[position].items,
                    type = comp.mData?.type!!
                )
            )
        }
        comp.apply {
            // Tracks the clicked rank's own id and title rather than the column's.
            view.applyPropertiesWithDefaults(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = list[position].id,
                columnName = list[position].title
            )
        }
        comp.mViewBinding.tabBar.onPageSelected(position)
    }

    /**
     * Returning null means the tab bar draws no indicator.
     */
    override fun getIndicator(context: Context?): PagerIndicator? {
        return null
    }
}
