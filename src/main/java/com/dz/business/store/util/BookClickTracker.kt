/*
 * Forwards book and column-item taps in the store to BookItemUtil, with one pair of methods for
 * each item type. Methods named Click call BookItemUtil.reportTrack with the item's id, source
 * node and short tag. Methods named Expose call BookItemUtil.onBookItemClick with the same fields
 * plus the card view. Every method returns before reaching BookItemUtil when its item is null.
 * None of them holds state, so they can be called in any order.
 */
package com.dz.business.store.util

import android.view.View
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.data.RankBook
import com.dz.business.store.data.TagRankBook
import com.dz.foundation.base.utils.LogUtil

class BookClickTracker{

    companion object {
        /**
         * Rank books also pass their tag dot info from getTagDotInfoVo(), while the common,
         * tag-rank and category variants send none.
         */
        fun reportRankBookClick(book: RankBook?) {
            if (book == null) return
            BookItemUtil.reportTrack(book.bookId, sourceNode = book.sourceNode, shortTag = book.shortTag, tagDotInfo = book.getTagDotInfoVo())
        }

        fun reportCommonBookClick(book: CommonItemBook?) {
            if (book == null) return
            BookItemUtil.reportTrack(book.bookId, sourceNode = book.sourceNode, shortTag = book.shortTag)
        }

        fun reportTagRankBookClick(book: TagRankBook?) {
            if (book == null) return
            BookItemUtil.reportTrack(book.bookId, sourceNode = book.sourceNode, shortTag = book.shortTag)
        }

        fun reportCategoryBookClick(vo: CategoryBookInfoVo?) {
            if (vo == null) return
            BookItemUtil.reportTrack(vo.bookId, sourceNode = vo.sourceNode, shortTag = vo.shortTag)
        }

        fun reportColumnItemClick(item: ColumnItem?) {
            if (item == null) return
            // Column items map their fields differently from the book types: the id goes in as
            // originBookId, bookType as the card and the action as the deep link, and both tag and
            // collection dot info are passed.
            BookItemUtil.reportTrack(
                originBookId = item.id, card = item.bookType, shortTag = item.shortTag,
                deepLink = item.action, sourceNode = item.sourceNode, tagDotInfo = item.tagDotInfoVo, collectionDotInfo = item.sCollectionDotInfoVo
            )
        }

        fun reportRankBookExpose(book: RankBook?, cardView: View?) {
            // This is logged before the null check, so a null book still leaves a log line reading
            // rankType=null.
            LogUtil.d("BookItemClick", "onRankBookItemClick rankType=${book?.rankType}")
            if (book == null) return
            BookItemUtil.onBookItemClick(book.bookId, sourceNode = book.sourceNode, shortTag = book.shortTag, binding = cardView, tagDotInfo = book.getTagDotInfoVo())
        }

       fun reportCommonBookExpose(book: CommonItemBook?, cardView: View?) {
            if (book == null) return
            BookItemUtil.onBookItemClick(book.bookId, sourceNode = book.sourceNode, shortTag = book.shortTag, binding = cardView)
        }

        /**
         * cardView defaults to null here and in reportColumnItemExpose, so these two can be called
         * without a view.
         */
        fun reportTagRankBookExpose(book: TagRankBook?, cardView: View? = null) {
            if (book == null) return
          BookItemUtil.onBookItemClick(book.bookId, sourceNode = book.sourceNode, shortTag = book.shortTag , binding = cardView)
        }

        fun reportCategoryBookExpose(vo: CategoryBookInfoVo?, cardView: View?) {
            if (vo == null) return
            BookItemUtil.onBookItemClick(vo.bookId, sourceNode = vo.sourceNode, shortTag = vo.shortTag, binding = cardView)
        }

        fun reportColumnItemExpose(item: ColumnItem?, cardView: View? = null, imgUrl: String? = null, title: String? = null) {
            if (item == null) return
            // Uses the same field mapping as reportColumnItemClick, adding the card view as
            // binding.
            BookItemUtil.onBookItemClick(
                originBookId = item.id, card = item.bookType, shortTag = item.shortTag,
                deepLink = item.action, sourceNode = item.sourceNode, tagDotInfo = item.tagDotInfoVo, collectionDotInfo = item.sCollectionDotInfoVo ,binding = cardView
            )
        }
    }

}
