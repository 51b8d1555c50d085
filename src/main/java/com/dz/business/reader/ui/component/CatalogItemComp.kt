/*
 * Renders one chapter row of the reader's catalog list and reports taps on it. bindData fills the
 * row from a ChapterItemBean: rows without a chapter id show a loading placeholder, and the others
 * get a color chosen from readType and chapterIndex plus a lock icon driven by hasLock. Clicks go
 * through registerClickAction to the listener's onChapterClick, but only for rows whose bound data
 * carries a non-null chapter id. The recycler and exposure hooks all forward to RecyclerItemUtils
 * with this item as the subject.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.databinding.ReaderCatalogItemCompBinding
import com.dz.business.reader.utils.ReaderCatalogTheme
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CatalogItemComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : UIConstraintComponent<ReaderCatalogItemCompBinding, ChapterItemBean>(
  context,
  attrs,
  defStyle,
),
  ActionListenerHolder<CatalogItemComp.CatalogItemCompClickListener> {

  /**
   * Set through setActionListener; while it is null, clicks are dropped silently.
   */
  override var mActionListener: CatalogItemCompClickListener? = null
  override fun initData() {

  }

  override fun initListener() {
    // Reads mData at click time, so the tap reports whatever bean was bound most recently.
    registerClickAction(this) {
      mData?.let { data ->
        data.chapterId?.let {
          mActionListener?.onChapterClick(it)
        }
      }
    }
  }

  override fun initView() {
    // Lock icon and divider color come from ReaderCatalogTheme once, at view creation, not on each
    // bind.
    mViewBinding.ivLock.setBackgroundResource(ReaderCatalogTheme.lockIcon)
    mViewBinding.vLine.setBackgroundColor(
      ContextCompat
        .getColor(context, ReaderCatalogTheme.dividerColor))
  }

  /**
   * These overrides hold no logic of their own; each passes this item to the matching
   * RecyclerItemUtils call.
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

  override fun setActionListener(clickListener: CatalogItemCompClickListener?) {
    mActionListener = clickListener
  }

  /**
   * Unlike the field, this resolves the listener through ActionListenerSupport.
   */
  fun getActionListener(): CatalogItemCompClickListener? {
    return com.dz.foundation.ui.view.custom.ActionListenerSupport.getActionListener(this)
  }

  @SuppressLint("SetTextI18n")
  override fun bindData(data: ChapterItemBean?) {
    super.bindData(data)

    data?.let {
      // A null or empty id means the row is not loaded yet: it shows placeholder text in the
      // unloaded color, hides the lock and skips the remaining styling.
      if (data.chapterId.isNullOrEmpty()) {
        mViewBinding.tvChapterName.text = "加载中..."
        mViewBinding.tvChapterName.setTextColor(
          ContextCompat.getColor(context,
            ReaderCatalogTheme.unloadTextColor))
        mViewBinding.ivLock.visibility = View.GONE
        return
      }

      mViewBinding.tvChapterName.text = data.chapterName

      val tvChapterName = mViewBinding.tvChapterName

      // Rows are reused, so bold is cleared first; otherwise a row once bound with readType 1
      // would stay bold.
      tvChapterName.paint.isFakeBoldText = false
      // readType 1 gets bold text in the reading color, and 2 gets the loaded color. Any other
      // value, including null, falls through to the chapterIndex check.
      when (data.readType) {
        1 -> {
          tvChapterName.paint.isFakeBoldText = true
          tvChapterName.setTextColor(
            ContextCompat.getColor(tvChapterName.context,
              ReaderCatalogTheme.readingTextColor))
        }

        2 -> {
          tvChapterName.setTextColor(
            ContextCompat.getColor(tvChapterName.context,
              ReaderCatalogTheme.loadedTextColor))

        }

        else -> {
          // Only an index of exactly -1 gets the loaded color; a null index is not -1 and so takes
          // the unloaded color.
          if (data.chapterIndex != -1) {
            tvChapterName.setTextColor(
              ContextCompat.getColor(tvChapterName.context,
                ReaderCatalogTheme.unloadTextColor))
          } else {
            tvChapterName.setTextColor(
              ContextCompat.getColor(tvChapterName.context,
                ReaderCatalogTheme.loadedTextColor))
          }
        }
      }

      // Only the value 1 shows the lock; null or any other value hides it.
      if (data.hasLock == 1) {
        mViewBinding.ivLock.visibility = View.VISIBLE
      } else {
        mViewBinding.ivLock.visibility = View.GONE
      }
    }
  }

  interface CatalogItemCompClickListener : ActionListener2 {
    fun onChapterClick(chapterId: String)
  }
}
