/*
 * Plays a close-book cover animation on the shelf through a BookCoverView overlay on the
 * activity's decor view. addBookCoverView must run before playCloseBookAnimation, because the
 * animation calls go through the nullable bookCoverView and do nothing while it is null. The cover
 * bitmap and the target come from the reader's animation info, the view model or the shelf's
 * recycler view.
 */
package com.dz.business.shelf.presenter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dz.business.base.main.MainService
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.bookview.BookCoverView
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil

class ShelfCoverPresenter(mViewModel: ShelfVM, shelfUI: ShelfPageHost) : ShelfPresenter(mViewModel, shelfUI) {
    private var bookCoverView: BookCoverView? = null
    /**
     * Becomes true once playCloseBookAnimation passes its bitmap and bookId checks.
     */
    var animating: Boolean = false

    /**
     * 播放关闭书本封面动画
     * @param animationInfo 书本封面动画信息
     */
    fun playCloseBookAnimation(animationInfo: ExitReaderAnimationInfo?) {
        if (animationInfo == null) return
        val currentTopActivity = ActivityTracker.getTopActivity()
        // Runs only when the main page (the shelf's host) is on top. Otherwise nothing is played.
        if (currentTopActivity != null && currentTopActivity.javaClass.simpleName == "MainActivity") {
            // Both a background bitmap and a book id are required; without them the method returns
            // before animating is set.
            if (animationInfo.bgBitmap == null || TextUtils.isEmpty(animationInfo.bookId)) return
            animating = true
            // The cover size is fixed at 96 by 127 dp, converted to pixels.
            val width =
                DimenUtils.dp2px(96f)
            val height =
                DimenUtils.dp2px(127f)
            var coverBitmap: Bitmap? = null
            // Bitmap priority: the reader's bitmap first, then the view model's saved one when
            // shelfId matches, then the matched cover view's drawable.
            if (animationInfo.coverBitmap != null) {
                coverBitmap = animationInfo.coverBitmap
                LogUtil.i("closeBookAnimation", "封面bitmap来自阅读器 ")
            }
            if (coverBitmap == null && viewModel.shelfId == animationInfo.bookId) {
                coverBitmap = viewModel.coverBitmap
                LogUtil.i("closeBookAnimation", "封面bitmap来自mViewModel保存 ")
            }
            var coverView: ImageView? = null
            // Cell indexes are used as layout positions, so a book whose cell is not laid out
            // yields no coverView. If several cells match, the last one wins.
            shelfUI.recyclerView.getAllCells().forEachIndexed { index, cell ->
                val data = cell.data
                if (data is ShelfBookInfo && data.bookId == animationInfo.bookId) {
                    val view = getCoverViewAt(index)
                    coverView = view
                    if (coverBitmap == null && view != null) {
                        LogUtil.i("closeBookAnimation", "封面bitmap来自查找位置 ")
                        coverBitmap = BitmapUtils.drawableToBitmap(view.drawable)
                    }
                }
            }
            // A book already on the shelf animates toward viewModel.scrollPosition. Otherwise the
            // target is the matched cover view's window location, and with no matched view nothing
            // plays.
            if (animationInfo.isBookAddToShelf) {
                LogUtil.i("closeBookAnimation", "已加入书架 ")
                bookCoverView?.initCloseBook(
                    coverBitmap,
                    animationInfo.bgBitmap,
                    width.toFloat(),
                    height.toFloat(),
                    viewModel.scrollPosition
                )
                return
            } else {
                LogUtil.i("closeBookAnimation", "未加入书架")
                if (coverView != null) {
                    val location = IntArray(2)
                    coverView!!.getLocationInWindow(location)
                    bookCoverView?.initCloseBook(
                        coverBitmap,
                        animationInfo.bgBitmap,
                        width.toFloat(),
                        height.toFloat(),
                        location
                    )
                }
            }
        }
    }

    /**
     * 根据位置获取封面view
     * @param position 位置
     */
    private fun getCoverViewAt(position: Int): ImageView? {
        // Returns the cover image only when the view at that position is a BookCoverComponent. Any
        // other view, or a position with no view, gives null.
        val view = shelfUI.recyclerView.layoutManager?.findViewByPosition(position)
        if (view is BookCoverComponent) {
            return view.bookCoverView
        }
        return null
    }

    /**
     * 移除书本封面view
     */
    fun removeBookCoverView() {
        // Nulling the field after removal lets the next addBookCoverView build a new overlay.
        if (bookCoverView != null) {
            shelfUI.activity.let {
                (it.window.decorView as FrameLayout).removeView(bookCoverView)
            }
            bookCoverView = null
        }
    }

    /**
     * 添加书本封面view
     */
    fun addBookCoverView() {
        // Adds at most one overlay. It starts invisible and fills the decor view, which is cast to
        // FrameLayout.
        if (bookCoverView == null) {
            bookCoverView = BookCoverView(shelfUI.context)
            bookCoverView?.visibility = View.INVISIBLE
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            shelfUI.activity.let {
                (it.window.decorView as FrameLayout).addView(
                    bookCoverView,
                    layoutParams
                )
            }
        }
    }

}
