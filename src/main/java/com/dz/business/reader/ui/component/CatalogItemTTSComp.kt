/*
 * Renders one chapter row of the catalog used in the text-to-speech view and reports taps on it.
 * It mirrors the plain catalog row but takes its colors from ReaderThemeResources and picks the
 * lock drawable from night mode. bindData shows a placeholder for rows without a chapter id;
 * otherwise it highlights readType 1 in a fixed color and toggles the lock by hasLock. Clicks pass
 * the chapter id to onChapterClick only when the bound bean has a non-null id.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogItemTtsCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CatalogItemTTSComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : UIConstraintComponent<ReaderCatalogItemTtsCompBinding, ChapterItemBean>(
  context,
  attrs,
  defStyle,
),
  ActionListenerHolder<CatalogItemTTSComp.CatalogItemTTSCompClickListener> {

  override var mActionListener: CatalogItemTTSCompClickListener? = null

  /**
   * Night mode is checked on each call, but the only caller is initView, so the icon is fixed when
   * the view is created.
   */
  private fun getLockIcon(): Int {
    return if (ReaderConfigHelper.isNightMode()) {
      R.drawable.reader_ic_lock_tts_night
    } else R.drawable.reader_ic_lock_tts
  }

  override fun initData() {

  }

  /**
   * The bean is read at tap time, so the tap reflects the latest bind. Nothing happens while the
   * listener or the id is null.
   */
  override fun initListener() {
    registerClickAction(this) {
      mData?.let { data ->
        data.chapterId?.let {
          mActionListener?.onChapterClick(it)
        }
      }
    }
  }

  override fun initView() {
    mViewBinding.ivLock.setBackgroundResource(getLockIcon())
    // The divider uses the theme's mask color, set once when the view is created.
    mViewBinding.vLine.setBackgroundColor(getColor(ReaderThemeResources.getMaskColor()))
  }

  /**
   * The recycler and exposure overrides only forward this item to RecyclerItemUtils.
   */
  override fun getNestRecyclerView(view: View): DzRecyclerView {
    return RecyclerItemUtils.findNestedRecyclerView(this, view)
  }

  override fun nestExpose(view: DzRecyclerView) {
    RecyclerItemUtils.exposeRecyclerViewItems(this, view)
  }

  override fun onExpose(expose: Boolean) {
    RecyclerItemUtils.setExposeEnable(this, expose)
  }

  override fun getRecyclerView(): DzRecyclerView {
    return RecyclerItemUtils.getItemRecyclerView(this)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerItemUtils.getItemPosition(this)
  }

  override fun getRecyclerCell(): RecyclerCell<*>? {
    return RecyclerItemUtils.getItemCell(this)
  }

  override fun onCreateRecyclerViewItem(
    view: DzRecyclerView,
    itemView: View,
  ): RecyclerView.LayoutParams {
    return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
  }

  override fun decideExposeView() {
    RecyclerItemUtils.exposeItem(this)
  }

  override fun setActionListener(clickListener: CatalogItemTTSCompClickListener?) {
    mActionListener = clickListener
  }

  /**
   * Goes through ActionListenerSupport rather than returning mActionListener directly.
   */
  fun getActionListener(): CatalogItemTTSCompClickListener? {
    return com.dz.foundation.ui.view.custom.ActionListenerSupport.getActionListener(this)
  }

  @SuppressLint("SetTextI18n")
  override fun bindData(data: ChapterItemBean?) {
    super.bindData(data)

    data?.let {
      // A null or empty id marks an unloaded row: placeholder text in the sub-text color, lock
      // hidden, and an early return before any other styling.
      if (data.chapterId.isNullOrEmpty()) {
        mViewBinding.tvChapterName.text = "加载中..."
        mViewBinding.tvChapterName
          .setTextColor(
            getColor(ReaderThemeResources.getSubTextColor())
          )
        mViewBinding.ivLock.visibility = View.GONE
        return
      }

      mViewBinding.tvChapterName.text = data.chapterName

      val tvChapterName = mViewBinding.tvChapterName

      // Only readType 1 gets the fixed highlight color, whatever the theme. Every other value,
      // including null, uses the theme's sub-text color.
      when (data.readType) {
        1 -> {
          tvChapterName.setTextColor(
            ContextCompat.getColor(tvChapterName.context, R.color.common_FFFF4B00)
          )
        }

        else -> {
          tvChapterName.setTextColor(getColor(ReaderThemeResources.getSubTextColor()))
        }
      }

      // The lock is visible only when hasLock equals 1; null counts as unlocked.
      if (data.hasLock == 1) {
        mViewBinding.ivLock.visibility = View.VISIBLE
      } else {
        mViewBinding.ivLock.visibility = View.GONE
      }
    }
  }

  /**
   * The only callback, fired with a non-empty chapter id from the click handler.
   */
  interface CatalogItemTTSCompClickListener : ActionListener2 {
    fun onChapterClick(chapterId: String)
  }
}
