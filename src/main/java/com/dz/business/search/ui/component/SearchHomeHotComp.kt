/*
 * Shows hot search words as tag views in a flow layout, one page at a time, and handles taps on
 * them. bindData stores the list and shows it from the start. showItems inflates a tag for each
 * titled word from the page start. After layout it counts the tags that got a width, traces each
 * of them and works out where the next page begins. The change button calls doChange, which reuses
 * that stored page start, so it needs a bindData first. traceSourceShow attaches a source node to
 * shown words, and the tap handler later passes it on.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.base.search.SearchEvent
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.search.R
import com.dz.business.search.data.Word
import com.dz.business.search.databinding.SearchFlayoutHotBinding
import com.dz.business.search.databinding.SearchHomeHotCompBinding
import com.dz.business.track.trace.SourceTrace
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * @Description 热门搜索
 */
class SearchHomeHotComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHotCompBinding, MutableList<Word>>(
    context, attrs, defStyleAttr
  ) {
  /**
   * Start of the next page in the bound list. It is set after each layout pass, and showItems
   * wraps it back to 0 once it passes the end.
   */
  private var nextPageIndex = 0

  /** 添加view */
  private fun buildFlowLayout(word: Word) {
    // A word without a title gets no view, which is why showItems keeps tagIndices to map children
    // back to words.
    if (word.title.isNullOrEmpty()) return

    mViewBinding.flTag.addView(
      SearchFlayoutHotBinding.inflate(LayoutInflater.from(context)).apply {
        tvName.text = word.title
        // Corner types 1 to 4 pick a badge icon. Any other type, or no corner at all, hides the
        // icon.
        when (word.cornerVo?.type) {
          1 -> {
            ivIcon.setImageResource(R.drawable.bbase_hot_ic_hot)
          }

          2 -> {
            ivIcon.setImageResource(R.drawable.bbase_hot_ic_rec)
          }

          3 -> {
            ivIcon.setImageResource(R.drawable.bbase_hot_ic_new)
          }

          4 -> {
            ivIcon.setImageResource(R.drawable.bbase_hot_ic_bao)
          }

          else -> {
            ivIcon.visibility = View.GONE
          }
        }
        registerClickAction(root) {
          ClickStatUtils.trackClick(ViewUtils.findActivity(this@SearchHomeHotComp))
          // Type 1 opens a book and type 2 routes its action. Any other type is added to search
          // history by its title.
          when (word.type) {
            1 -> {
              // Uses the source node that traceSourceShow stored on the word when its tag was
              // shown.
              BookItemUtil.onBookItemClick(
                originBookId = word.cornerVo?.bookId,
                shortTag = word.cornerVo?.shortTag,
                sourceNode = word.sourceNode
              )
            }

            2 -> {
              word.sourceNode?.let {
                SourceTrace.record(it)
              }
              SchemeRouter.routeUrl(word.action)
            }

            else -> {
              SearchEvent.getEventRouter().getHistoryEvent().postEvent(word.title)
            }
          }
        }
      }.root
    )
  }

  private fun doChange() {
    mData?.let {
      showItems(nextPageIndex, it)
    }
  }

  private fun showItems(pageIndex: Int, list: MutableList<Word>) {
    // A page index past the last word wraps back to the first page. For example, with 10 words of
    // which 6 fit, the first page sets nextPageIndex to 6. The second page shows the remaining 4
    // and sets it to 10, so the next tap starts again at 0.
    val start = if (pageIndex > (list.size - 1)) 0
    else pageIndex
    mViewBinding.flTag.removeAllViews()
    val words = list.subList(start, list.size)
    // Positions in words of the words that get a tag view, in child order.
    val tagIndices = words.indices.filter { !words[it].title.isNullOrEmpty() }
    words.forEach {
      buildFlowLayout(it)
    }
    // Widths are known only after layout, so counting runs in a posted block. A child with zero
    // width is taken as one that did not fit.
    mViewBinding.flTag.post {
      var showCount = 0
      for (i in 0 until mViewBinding.flTag.childCount) {
        if (mViewBinding.flTag.getChildAt(i).width > 0) {
          showCount++
          words.getOrNull(tagIndices[i])?.apply {
            traceSourceShow(this)
          }
        }
      }
      // The first tag that did not fit marks where the next page starts. If every tag fit, the
      // page runs to the end of the list.
      nextPageIndex = start + (tagIndices.getOrNull(showCount) ?: words.size)
      // The change button's visibility is decided only on the first page. It shows when that page
      // could not hold every word.
      if (start == 0) {
        mViewBinding.llChange.visibility = if (nextPageIndex < list.size) VISIBLE else GONE
      }
    }
  }

  /**
   * Only types 1 and 2 get a source node. Type 1 also reports the exposure at once, while type 2
   * keeps its node for SourceTrace.record on tap.
   */
  private fun traceSourceShow(word: Word) {
    if (word.type == 1) {
      val sourceNode = SourceNode().apply {
        origin = "ssym"
        channelId = "hot"
        channelName = "热门搜索"
        columnId = ""
        columnName = ""
        contentId = word.cornerVo?.bookId.orEmpty()
        contentName = word.title
        contentType = "reader"
        logId = word.bigDataDotInfoVo?.logId.orEmpty()
        expId = word.bigDataDotInfoVo?.expId.orEmpty()
        strategyId = word.bigDataDotInfoVo?.strategyId.orEmpty()
        strategyName = word.bigDataDotInfoVo?.strategyName.orEmpty()
      }
      word.sourceNode = sourceNode
      BookItemUtil.reportTrack(
        originBookId = word.cornerVo?.bookId,
        shortTag = word.cornerVo?.shortTag,
        sourceNode = word.sourceNode
      )
    } else if (word.type == 2) {
      val sourceNode = SourceNode().apply {
        origin = "ssym"
        channelId = "hot"
        channelName = "热门搜索"
        columnId = ""
        columnName = ""
        logId = word.bigDataDotInfoVo?.logId.orEmpty()
        expId = word.bigDataDotInfoVo?.expId.orEmpty()
        strategyId = word.bigDataDotInfoVo?.strategyId.orEmpty()
        strategyName = word.bigDataDotInfoVo?.strategyName.orEmpty()
        // The content type comes from the action of the word's route URL. A null action is looked
        // up as an empty string.
        contentType = SchemeRouter.getActionFromUrl(word.action ?: "").orEmpty()
      }
      word.sourceNode = sourceNode
    }
  }

  /**
   * Every new list restarts at the first page, whatever nextPageIndex held before.
   */
  override fun bindData(data: MutableList<Word>?) {
    super.bindData(data)
    data?.let {
      showItems(0, it)
    }
  }

  override fun initData() {}

  override fun initView() {}

  override fun initListener() {
    registerClickAction(mViewBinding.llChange) {
      doChange()
    }
  }
}
