/*
 * Shows the listening chapter catalog as a bottom sheet that slides up over a fading background
 * and lists chapters supplied by ReaderCatalogVM. initData plays the entry animation and sends the
 * first catalog request. subscribeObserver fills the header and either rebuilds the whole list or
 * patches only the view model's cached window. Later requests come from scroll stops and sort
 * toggles. A chapter tap, a background tap and finish all slide the sheet down before acting, and
 * hasClosedAnim lets finish run the exit animation once before the real finish.
 */
package com.dz.business.reader.ui.page

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderTtsCatalogActivityBinding
import com.dz.business.reader.ui.component.CatalogItemTTSComp
import com.dz.business.reader.ui.component.ChapterItemBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.vm.ReaderCatalogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered

class ReaderTTSCatalogActivity : BaseActivity<ReaderTtsCatalogActivityBinding, ReaderCatalogVM>() {

    /**
     * Chapter index and id from the route intent, passed to the first catalog request so the list
     * can center on that chapter.
     */
    private var tempChapterIndex: Int? = 0
    private var tempChapterId: String? = ""

    /**
     * 书籍完结状态（1=完结）
     */
    private var bookStatus: Int? = null

    /**
     * 关闭动画是否已执行完毕，为 true 时才真正关闭页面
     */
    private var hasClosedAnim = false

    /**
     * 章节列表项点击监听，根据章节ID跳转到听书播放页
     */
    private val itemClickCallback = object : CatalogItemTTSComp.CatalogItemTTSCompClickListener {
        override fun onChapterClick(chapterId: String) {
            // The sheet slides out first, and the audio page opens only when that animation ends.
            // This activity is not finished here.
            animateCloseAndNavigate {
                openChapterAudio(chapterId)
            }
        }
    }

    override fun initData() {
        mViewBinding.viewBg.alpha = 0f
        // Starts the sheet a full screen height plus 90dp below its resting place, so it is fully
        // hidden before it animates to 0 over 400 ms.
        mViewBinding.rootLayout.translationY =
            DisplayUtils.screenHeight + DimenUtils.dp2px(90).toFloat()
        mViewBinding.rootLayout.visibility = View.VISIBLE

        mViewBinding.viewBg.animate()
            .alpha(1f)
            .setDuration(400)
            .start()
        mViewBinding.rootLayout.animate()
            .translationY(0f)
            .setDuration(400)
            .start()

        applyTheme()
        tempChapterIndex = mViewModel.routeIntent?.chapterIndex
        tempChapterId = mViewModel.routeIntent?.chapterId
        // The header stays hidden until book info arrives; the bookInfo observer makes it visible
        // again.
        setHeaderVisibility(View.INVISIBLE)
        mViewModel.pageSize = 1
        mViewModel.requestCatalog(tempChapterIndex, tempChapterId)
    }

    /**
     * Both views fade and slide together, but only the sheet's animation has a listener, so
     * callback runs from its onAnimationEnd after 400 ms.
     */
    private fun animateCloseAndNavigate(callback: () -> Unit) {
        mViewBinding.viewBg.animate()
            .alpha(0f)
            .setDuration(400)
            .start()

        mViewBinding.rootLayout.animate()
            .translationY(DisplayUtils.screenHeight + DimenUtils.dp2px(90).toFloat())
            .setDuration(400)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    callback()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    /**
     * The first call only starts the exit animation and returns. When the animation ends, the
     * callback sets hasClosedAnim and calls finish again, which then reaches super.finish.
     */
    override fun finish() {
        if (!hasClosedAnim) {
            animateCloseAndNavigate {
                hasClosedAnim = true
                finish()
            }
            return
        }
        super.finish()
    }

    override fun initImmersionBar() {
        applyImmersionBar()
    }

    private fun applyImmersionBar() {
        immersionBar.init()
    }

    private fun setHeaderVisibility(visibility: Int) {
        mViewBinding.run {
            llTotalChapter.visibility = visibility
            tvSort.visibility = visibility
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        registerClickAction(mViewBinding.llBg) {
            finish()
        }
        registerClickAction(mViewBinding.ivClose) {
            finish()
        }
        mViewBinding.scrollBar.setStopScrollListener { syncScrollPosition() }

        registerClickAction(mViewBinding.tvSort) {
            mViewModel.toggleOrder()
            // The label names the order a tap would switch to: while ascending it shows "倒序".
            mViewBinding.tvSort.text = if (mViewModel.ascending) "倒序" else "正序"
            ContextCompat.getDrawable(this, getSortIconRes()).let { icon ->
                mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
            // After a toggle the request aims at the first chapter in the new order. Ascending
            // asks for index 0; descending asks for the adapter's last position, so with 300 rows
            // it asks for 299. This requires the adapter to be set.
            mViewModel.requestCatalog(
                if (mViewModel.ascending) 0 else mViewBinding.rv.adapter!!.itemCount - 1,
                null
            )
        }
    }

    /**
     * Picks one of four icons from the sort order and night mode. The ascending state uses the "d"
     * set and the descending state uses the "z" set.
     */
    private fun getSortIconRes(): Int {
        return if (mViewModel.ascending) {
            if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_sort_d_night
            else R.drawable.reader_ic_sort_d
        } else {
            if (ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_sort_z_night
            else R.drawable.reader_ic_sort_z
        }
    }

    override fun initStatusComponent(): StatusComponent {
        return mViewBinding.statusCom
    }

    override fun initView() {
        mViewBinding.run {
            // With no item animator, the notifyDataSetChanged calls made by in-place patches
            // redraw rows without change animations.
            rv.itemAnimator = null
            scrollBar.setRecyclerView(rv)
            setActivityTitle("听书目录")
        }
    }

    override fun exitAnim() {
        overridePendingTransition(
            R.anim.common_ac_none,
            R.anim.common_ac_none
        )
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.run {
            bookInfoLiveData.observe(lifecycleOwner) { bookInfo ->
                mViewBinding.tvTitle.text = bookInfo.bookName
                // The status is kept so the chapter list observer does not overwrite the "已完结"
                // text of a finished book.
                bookStatus = bookInfo.status
                if (bookInfo.status == 1) {
                    mViewBinding.tvChapterDesc.text = "已完结"
                } else {
                    // A null total chapter count shows as 0.
                    mViewBinding.tvChapterDesc.text = "更新至${bookInfo.totalChapterNum ?: 0}章"
                }
                setHeaderVisibility(View.VISIBLE)
            }
            // A full rebuild runs when loaded is set or the row count changed. Otherwise only
            // the cached window is patched in place.
            chapterListLiveData.observe(lifecycleOwner) { chapterModels ->
                val cells = mViewBinding.rv.getAllCells()

                // 判断是全量刷新还是局部刷新
                if (loaded || cells.size != chapterModels.size) {
                    // 全量刷新：重新构建整个列表
                    mViewBinding.rv.removeAllCells()
                    val cellList = mutableListOf<RecyclerCell<ChapterItemBean>>()
                    // Throws if the view model emits a null list.
                    chapterModels!!.forEach { model ->
                        cellList.add(RecyclerCell<ChapterItemBean>().apply {
                            cellViewClass = CatalogItemTTSComp::class.java
                            data = model
                            setActionListener(itemClickCallback)
                        })
                    }
                    mViewBinding.rv.addCells(cellList)
                    // A fresh load scrolls to the top. Any other rebuild centers on selectedIndex,
                    // or on row 0 when that is null.
                    if (loaded) {
                        mViewBinding.rv.scrollToPosition(0)
                    } else {
                        mViewBinding.rv.scrollToPositionCentered(selectedIndex ?: 0)
                    }
                    if (bookStatus != 1) {
                        mViewBinding.tvChapterDesc.text = "更新至${cells.size}章"
                    }
                    // Cleared so that the next emission with an unchanged row count only patches
                    // the cache window.
                    loaded = false
                } else {
                    // 局部刷新：只更新缓存区域的数据
                    var startIndex = cells.size - 1
                    if (ascending) {
                        if (cacheStartIndex < cacheEndIndex) {
                            for (i in cacheStartIndex..cacheEndIndex) {
                                val cell = cells[i] as RecyclerCell<ChapterItemBean>?
                                cell?.data = chapterModels[i]
                            }
                            mViewBinding.rv.notifyDataSetChanged()
                        }
                    } else {
                        // In descending order, row = size - 1 - ascending index. With 500 rows and
                        // a cache of 100..150, the patched rows are 349..399. Both ends are
                        // clamped to 0..size-1, and the loop runs only when start is below end.
                        startIndex -= cacheEndIndex
                        var endIndex = cells.size - 1 - cacheStartIndex
                        if (startIndex < 0) startIndex = 0
                        if (endIndex > cells.size - 1) endIndex = cells.size - 1
                        if (startIndex < endIndex) {
                            for (i in startIndex..endIndex) {
                                val cell = cells[i] as RecyclerCell<ChapterItemBean>?
                                cell?.data = chapterModels[i]
                            }
                            mViewBinding.rv.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * 同步 RecyclerView 滚动位置到 ViewModel，触发缓存区数据加载
     */
    private fun syncScrollPosition() {
        // Middle visible row: with rows 40 to 50 visible, visibleMid is 45.
        val visibleTop = mViewBinding.rv.getFirstVisibleItemPosition()
        val visibleBottom = mViewBinding.rv.getLastVisibleItemPosition()
        var visibleMid = visibleTop + (visibleBottom - visibleTop) / 2

        if (!mViewModel.ascending) {
            // Converts a descending row to an ascending position. With 500 rows, 45 becomes 454.
            visibleMid = mViewBinding.rv.adapter!!.itemCount - 1 - visibleMid
        }

        // Requests a new catalog window only when visibleMid is more than 20 away from
        // chapterTotal. For example, with chapterTotal 500 and visibleMid 454 the gap is 46, so a
        // request is sent.
        if (Math.abs(mViewModel.chapterTotal - visibleMid) > 20) {
            mViewModel.requestCatalog(visibleMid, null)
        }
    }

    /**
     * Colors and icons come from ReaderThemeResources and ReaderConfigHelper, so the sheet follows
     * the reader's day or night theme.
     */
    fun applyTheme() {
        mViewBinding.scrollBar.setBarIsNightStyle(ReaderConfigHelper.isNightMode())
        mViewBinding.tvTitle.setTextColor(resolveColor(ReaderThemeResources.getDefaultTextColor()))
        mViewBinding.ivClose.setImageDrawable(resolveDrawable(ReaderThemeResources.getTtsDialogCloseIcon()))

        mViewBinding.divider1.setBackgroundColor(resolveColor(ReaderThemeResources.getMaskColor()))
        mViewBinding.divider2.setBackgroundColor(resolveColor(ReaderThemeResources.getMaskColor()))

        // Only the two top corners are rounded, by 16dp, to fit a sheet anchored at the bottom of
        // the screen.
        mViewBinding.rootLayout.background =
            ShapeDrawables.createGradientDrawable(
                topLeft = DimenUtils.dp2pxF(16f),
                topRight = DimenUtils.dp2pxF(16f),
                solidColor = resolveColor(ReaderThemeResources.getInverseBackgroundColor())
            )
        mViewBinding.tvCatalog.setTextColor(resolveColor(ReaderThemeResources.getDefaultTextColor()))
        mViewBinding.tvChapterDesc.setTextColor(resolveColor(ReaderThemeResources.getLightTextColor()))
        mViewBinding.tvSort.setTextColor(resolveColor(ReaderThemeResources.getLightTextColor()))
        ContextCompat.getDrawable(this, getSortIconRes()).let { icon ->
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }

    }

    fun resolveColor(@ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(this, colorResId)
    }

    fun resolveDrawable(@DrawableRes drawableResId: Int): Drawable? {
        return ContextCompat.getDrawable(this, drawableResId)
    }

    /**
     * Throws if the route intent or its bookId is null. The new intent carries the tapped chapter
     * together with the original route source and shortTag.
     */
    fun openChapterAudio(chapterId: String) {
        val intent = ReaderMR.router.audio()
        intent.bookId = mViewModel.routeIntent?.bookId!!
        intent.chapterId = chapterId
        intent.routeSource = mViewModel.routeIntent?.routeSource
        // When this catalog was opened from the audio page, CLEAR_TOP with SINGLE_TOP asks Android
        // to return to an existing audio page on the back stack instead of stacking a new one.
        if (TextUtils.equals(mViewModel.routeIntent?.referrer, "audio")) {
            intent.setIntentFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        intent.shortTag = mViewModel.routeIntent?.shortTag
        intent.start()
    }
}
