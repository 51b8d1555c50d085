/*
 * Renders one ranked book row in a list and reports its clicks and exposures. Each bind sets the
 * rank badge, cover, name, heat, hot icon and tags. It then replaces the book's source node with
 * one built for this position. The click handler and the exposure callback both read the book id,
 * short tag and source node from mData.
 */
package com.dz.business.search.ui.component

import android.content.Context
import com.dz.foundation.imageloader.loadImageWithRadius
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRankBookItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadImageSized
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 排行榜
 */
class SearchHomeRankBookItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRankBookItemBinding,SearchBookInfo>(
  context, attrs, defStyleAttr
) {
  /**
   * Fills the rank badge with the given colour and rounds only its top-left and bottom-right
   * corners, by 4 dp each.
   */
  private fun setSolidColor(textView: DzTextView, @ColorInt color: Int) {
    textView.applyShapeBackground(
      color,
      topLeftRadius = 4.dp,
      bottomRightRadius = 4.dp
    )
  }

  override fun initData() {

  }

  override fun initView() {

  }

  override fun initListener() {
    registerClickAction(mViewBinding.clRoot) {
      // A tap before any data is bound does nothing.
      mData?.let { book ->
        ClickStatUtils.trackClick(ViewUtils.findActivity(this@SearchHomeRankBookItem))
        BookItemUtil.onBookItemClick(
          originBookId = book.bookId,
          shortTag = book.shortTag,
          sourceNode = book.sourceNode
        )
      }
    }
  }

  override fun onExpose(isExpose: Boolean) {
    // Only coming into view reports a track; leaving view does nothing. When mData is null, nulls
    // are passed for all three values.
    if (isExpose) {
      BookItemUtil.reportTrack(
        originBookId = mData?.bookId,
        shortTag = mData?.shortTag,
        sourceNode = mData?.sourceNode
      )
    }
  }

  override fun onBindRecyclerViewItem(
    bookInfo: SearchBookInfo,
    position: Int
  ) {
    super.onBindRecyclerViewItem(bookInfo, position)
    if (bookInfo == null) return
    // position is zero-based, so the shown rank is one more: position 0 shows rank 1 and gets the
    // first highlight colour.
    val pos = position + 1
    mViewBinding.run {
      // Ranks 1 to 3 each get their own badge colour, and rank 4 onward share one.
      val color = when (pos) {
        1 -> getColor(R.color.search_FFFD3F0D)
        2 -> getColor(R.color.search_FFFF762B)
        3 -> getColor(R.color.search_FFFFA322)
        else -> getColor(R.color.search_99000000)
      }
      setSolidColor(tvRank, color)
      tvRank.text = pos.toString()
      ivBook.loadImageWithRadius(bookInfo.coverWap, 4.dp, R.drawable.dz_default_book_search, R.drawable.dz_default_book_search)
      tvBookName.text = bookInfo.bookName
      tvHotNum.text = bookInfo.heat
      ivHotIcon.loadImageWithRadius(bookInfo.icon, 0, R.drawable.search_icon_default_hot, R.drawable.search_icon_default_hot)
      // A null or empty tag list hides the tag row rather than binding it.
      if (bookInfo.tags.isNullOrEmpty().not()) {
        flTag.visibility = VISIBLE
        flTag.bindData(bookInfo.tags)
      } else {
        flTag.visibility = GONE
      }
      // The apply block reads bookInfo.sourceNode before this assignment replaces it. So the
      // column fields below come from the node the book already had.
      bookInfo.sourceNode = SourceNode().apply {
        origin = "ssym"
        // recommendType 1 marks the ranking list. Any other value is treated as the no-result
        // page, with a fixed column id and position and the search keyword as the column name.
        channelId = if (bookInfo.recommendType == 1) {
          //排行榜
          "rank"
        } else {
          "sswjgy"
        }
        channelName = if (bookInfo.recommendType == 1) {
          "搜索排行"
        } else {
          "搜索无结果页"
        }
        columnId = if (bookInfo.recommendType == 1) {
          bookInfo.sourceNode?.columnId.nullToEmpty()
        } else {
          "gjc"
        }
        columnName = if (bookInfo.recommendType == 1) {
          bookInfo.sourceNode?.columnName.nullToEmpty()
        } else {
          bookInfo.keyWord.orEmpty()
        }
        columnPos = if (bookInfo.recommendType == 1) {
          bookInfo.sourceNode?.columnPos.nullToEmpty()
        } else {
          "1"
        }
        contentId = bookInfo.bookId.orEmpty()
        contentName = bookInfo.bookName.orEmpty()
        // Unlike the rank text, contentPos stays zero-based.
        contentPos = position.toString()
        contentType = "reader"
        logId = bookInfo.bigDataDotInfoVo?.logId.orEmpty()
        expId = bookInfo.bigDataDotInfoVo?.expId.orEmpty()
        strategyId = bookInfo.bigDataDotInfoVo?.strategyId.orEmpty()
        strategyName = bookInfo.bigDataDotInfoVo?.strategyName.orEmpty()
      }
    }
  }
}
