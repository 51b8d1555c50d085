/*
 * Supplies ColumnRankComp's tab titles, one per ColumnItem, and draws no indicator. Each title
 * changes its color, size and bold style with selection. A title's click handler writes the new id
 * and index into the component's RankSaveBean and rebinds the rank list. It then selects the tab
 * and attaches tracking properties taken from the item's source node.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreRankDataBean
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView

/**
 * @description 标题适配器
 */
class TitleAdapter(
  private val list: List<ColumnItem>,
  private val comp: ColumnRankComp,
) : CommonNavigatorAdapter() {
  override fun getCount(): Int = list.size

  override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
    val simplePagerTitleView2 = TextSizeTransitionPagerTitleView(context).apply {
      normalColor = ContextCompat.getColor(
        context,
        R.color.common_FF82838F_FF8A8A8A
      )
      selectedColor = ContextCompat.getColor(
        context,
        R.color.common_FF000000_FFD0D0D0
      )
      // Titles start bold, and selectStatusChanged then keeps the bold style matched to the
      // selection state.
      paint.setFakeBoldText(true)
      text = list[index].title
      setIncludeFontPadding(false)
      gravity = Gravity.BOTTOM
      setPadding(0, 0, 0, 0)
      selectStatusChanged = {
        applyBoldStyle(it)
      }
      // The selected and unselected sizes differ by only 0.1dp, so selection shows mainly through
      // color and bold.
      selectTextSize = DimenUtils.dpToPxFloat(15.1f)
      deselectTextSize = DimenUtils.dpToPxFloat(15.0f)
    }
    // Clicks go through the component's registerClickAction, and each handler captures the index
    // of its own title.
    comp.registerClickAction(simplePagerTitleView2) { view ->
      onTabClick(comp, list, index, view)
    }
    return simplePagerTitleView2
  }

  private fun TextSizeTransitionPagerTitleView.applyBoldStyle(isSelected: Boolean) {
    paint.isFakeBoldText = isSelected
  }

  /**
   * Returning null means no indicator is drawn under the tabs.
   */
  override fun getIndicator(context: Context?): IPagerIndicator? {
    return null
  }

  private fun onTabClick(
    comp: ColumnRankComp,
    list: List<ColumnItem>,
    index: Int,
    it: View,
  ) {
    // The list is rebound only when the clicked item's id differs from the saved one, so clicking
    // the current tab again only reports tracking and reselects it.
    if (comp.getRankSaveBean()?.currentRankId != list[index].id) {
      comp.getRankSaveBean()?.apply {
        currentRankId = list[index].id ?: ""
      }
      comp.getRankSaveBean()?.apply {
        currentPosition = index
      }
      comp.mViewBinding.bookComp.bindData(
        StoreRankDataBean(
          list[index],
          comp.mData?.channelId,
          comp.mData?.rankShow
        )
      )
    }
    val item = list[index]
    it.applyPropertiesWithDefaults(
      channelId = item.sourceNode?.channelId,
      channelName = item.sourceNode?.channelName,
      columnId = item.sourceNode?.columnId,
      columnName = item.sourceNode?.columnName,
      elementName = "切换排行榜",
    )
    // Selection is applied after any rebind, so the tab bar highlights the clicked title even when
    // no rebind was needed.
    comp.mViewBinding.tabBar.onPageSelected(index)
  }
}
