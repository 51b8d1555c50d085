/*
 * Renders a ranking column as a header whose action text opens the full rank page, a row of tab
 * titles built from the column's items, and a list showing the selected item's ranking. The
 * selection state is a RankSaveBean stored on the bound StoreColumn's extendAny, so it survives
 * rebinding the same bean. bindData creates that state on first bind, setRankData clamps and
 * applies it, and TitleAdapter updates it on tab clicks.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.store.StoreMR
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreRankDataBean
import com.dz.business.store.databinding.StoreRankColumnCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 栏目排行榜组件
 *
 * - 标题行 + 排行榜 tab + 当前榜单列表
 *
 * @see UIConstraintComponent
 * @see StoreRankColumnCompBinding
 */
class ColumnRankComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<StoreRankColumnCompBinding, StoreColumn>(
  context, attrs, defStyleAttr
) {

  /**
   * Holds the selected tab's id, a rank type taken from the column's sex field, and the selected
   * index.
   */
  data class RankSaveBean(
    var currentRankId: String,
    var currentRankType: String,
    var currentPosition: Int,
  ) : BaseBean()

  override fun bindData(bean: StoreColumn?) {
    super.bindData(bean)
    bean?.apply {
      // The state is created only once per column bean, so a previously chosen tab position is
      // kept when the same bean is bound again.
      if (extendAny == null) {
        extendAny = RankSaveBean("", "", 0)
      }
      getRankSaveBean()?.apply {
        // The rank type follows the column's sex value on every bind, and a null value becomes an
        // empty string.
        currentRankType = sex ?: ""
      }
      mViewBinding.tvAction.text = subTitle
      items?.let {
        setRankData(it)
      }
    }
  }

  override fun initData() {

  }

  override fun initView() {
    setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
  }

  override fun initListener() {
    registerClickAction(mViewBinding.tvAction) { view ->
      StoreMR.get().rank().apply {
        // Falls back to empty strings when no state exists yet, for example before any data was
        // bound.
        rankId = getRankSaveBean()?.currentRankId ?: ""
        sex = getRankSaveBean()?.currentRankType ?: ""
        start()
      }
      view.applyPropertiesWithDefaults(
        channelId = mData?.channelId,
        channelName = mData?.channelName,
        columnId = mData?.id,
        columnName = mData?.title
      )
    }
  }

  fun getRankSaveBean(): RankSaveBean? {
    return if (mData?.extendAny == null) {
      null
    } else {
      // Relies on bindData having stored a RankSaveBean here, since the cast is unchecked.
      mData?.extendAny as RankSaveBean
    }
  }

  /**
   * 设置排行榜数据
   *
   * * 标签：列表项的 title
   * * 内容：当前选中标签对应的榜单
   */
  private fun setRankData(
    list: List<ColumnItem>,
  ) {
    // An empty list leaves the previous tabs and list as they were.
    if (list.isEmpty()) return
    val commRankNavigator = CommonNavigator(context)
    commRankNavigator.isAdjustMode = true
    commRankNavigator.tabLayoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    val titleAdapter = TitleAdapter(list, this)
    commRankNavigator.adapter = titleAdapter
    getRankSaveBean()?.apply {
      // Clamps a stale index to the new list before its id is read, so a saved position of 5 with
      // 3 items becomes 2.
      currentPosition = currentPosition.coerceIn(0, list.lastIndex)
      currentRankId = list[getRankSaveBean()?.currentPosition ?: 0].id ?: ""
    }

    // The cache is cleared before binding so the list shows the selected item's data.
    mViewBinding.bookComp.clearCacheData()
    mViewBinding.bookComp.bindData(
      StoreRankDataBean(
        list[getRankSaveBean()?.currentPosition ?: 0],
        mData?.channelId,
        mData?.rankShow
      )
    )
    mViewBinding.tabBar.navigator = commRankNavigator

    commRankNavigator.titleContainer.apply {
      showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
      dividerDrawable = createTabDivider()
    }
    // Marks the saved position as selected after the navigator is attached, so the matching title
    // is highlighted.
    mViewBinding.tabBar.onPageSelected(getRankSaveBean()?.currentPosition ?: 0)
  }

  /** 创建页签分割线（左右 10dp 内边距） */
  private fun createTabDivider(): Drawable {
    val base = android.graphics.drawable.GradientDrawable().apply {
      setColor(
        ContextCompat.getColor(
          context,
          R.color.common_FFD9D9D9_FF666666,
        )
      )
      setSize(DimenUtils.dpToPx(1), 0)
    }
    // The 1dp-wide divider is inset 10dp left and right and 3dp top and bottom, which spaces
    // adjacent tabs 21dp apart.
    return android.graphics.drawable.InsetDrawable(
      base,
      DimenUtils.dpToPx(10),
      DimenUtils.dpToPx(3),
      DimenUtils.dpToPx(10),
      DimenUtils.dpToPx(3)
    )
  }
}
