/*
 * Shows a book's chapter catalog as a panel that slides in from the left over a fading background,
 * where the user can open a chapter, flip the sort order or batch-download chapters.
 * ReaderCatalogVM holds the route intent, the chapter list and the order and download state. This
 * activity asks it for catalog pages at startup, on a sort toggle and when the fast-scroll bar
 * stops far from the loaded region, then redraws from its LiveData observers. Whether the page was
 * opened from book detail picks the system-bar style, the dark-mode source and whether a chapter
 * tap slides the panel out first. Colors are written into the shared ReaderCatalogTheme object
 * before applyColors reads them back.
 */
package com.dz.business.reader.ui.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogActivityBinding
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.ui.component.ChapterItemBean
import com.dz.business.reader.ui.component.CatalogTopBean
import com.dz.business.reader.utils.ReaderCatalogTheme
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.reader.vm.ReaderCatalogVM
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import kotlin.math.abs

class ReaderCatalogActivity :
    BaseActivity<ReaderCatalogActivityBinding, ReaderCatalogVM>() {
    /**
     * Set in initImmersionBar from the route intent; applyTheme, applyImmersionBar and the chapter
     * click listener all branch on it, and they see false until it is set.
     */
    private var isFromBookDetail = false
    /**
     * Becomes true only when the exit animation ends, so the re-entrant finish() call reaches
     * super.finish() instead of animating again.
     */
    private var isClosing = false
    /**
     * Both are overwritten from the route intent in initData; chapterId is the preferred start for
     * a batch download.
     */
    private var chapterIndex: Int? = 0;
    private var chapterId: String? = "";

    override fun initImmersionBar() {
        // A missing view model or route intent counts as not opened from book detail.
        isFromBookDetail = mViewModel?.routeIntent?.isFromBookDetail ?: false;
        applyImmersionBar();
    }

    /**
     * Also called from onResume, so the bar style is put back each time the page returns to the
     * foreground.
     */
    private fun applyImmersionBar() {
        if (isFromBookDetail) {
            immersionBar.navigationBarColor(R.color.common_card_FFFFFFFF)
                .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
                .statusBarDarkFont(true, 0f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
            // Only the book-detail path sets the view model's pageSize, here to 1.
            mViewModel?.pageSize = 1;
        } else {
            immersionBar.transparentBar().init()
            SystemBarUtils.applyToActivity(this, 1, false);
        }
    }

    /**
     * Uses the same resource for both the entering and the exiting transition; the visible exit is
     * the panel slide done by animateOut.
     */
    override fun exitAnim() {
        val id: Int = R.anim.common_ac_none
        overridePendingTransition(id, id)
    }

    override fun initView() {
        mViewBinding?.apply {
            // With no item animator, updateCell and notifyDataSetChanged redraw rows without
            // change animations.
            rv.itemAnimator = null
            // Links the fast-scroll bar to the list; its stop listener, set in initListener,
            // drives syncScrollPosition.
            scrollBar.setRecyclerView(mViewBinding!!.rv)
        }
        setActivityTitle("目录");
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Goes through the overridden finish, so the panel slides out before the activity closes.
        registerClickAction(mViewBinding!!.llBg) {
            finish()
        }

        mViewBinding?.apply {
            scrollBar.setStopScrollListener {
                syncScrollPosition()
            }
            registerClickAction(llBatchLoad) {
                // Taps are ignored while a batch download is running.
                if (mViewBinding!!.loadProgress.isLoading) {
                    return@registerClickAction
                }
                // Falls back to the view model's firstChapterId when the route gave no chapter id;
                // nothing is requested if both are empty, but checkAutoAddShelf still runs.
                val loadChapterId = chapterId ?: mViewModel?.firstChapterId
                if (!loadChapterId.isNullOrEmpty()) {
                    mViewModel?.requestChapterContent(chapterId ?: mViewModel?.firstChapterId ?: "")
                }
                mViewModel?.checkAutoAddShelf()
            }
            registerClickAction(tvSort) {
                mViewModel?.toggleOrder()
                // The label names the other order: while ascending it reads "倒序", while descending
                // "正序".
                mViewBinding?.tvSort?.text = if (mViewModel?.ascending == true) "倒序" else "正序"
                mViewBinding?.tvSort?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this@ReaderCatalogActivity, getSortIconRes()),
                    null,
                    null
                )
                // Ascending restarts from index 0; descending starts from the last row, e.g. 300
                // items gives index 299. itemCount is read before the new list arrives.
                val reqIndex = if (mViewModel?.ascending == true) 0 else mViewBinding!!.rv.adapter!!.itemCount - 1
                mViewModel?.requestCatalog(reqIndex, null)
            }
        }
    }

    private fun syncScrollPosition() {
        // 这里处理根据scrollBar偏移计算实际列表的偏移差值
        var pos = mViewBinding!!.rv.firstVisibleItemPosition
        // Takes the middle visible row, e.g. first 40 and last 50 give 45.
        pos += (mViewBinding!!.rv.lastVisibleItemPosition - pos) / 2;
        // 如果是倒序，需要以数量总数作为基准
        if (mViewModel?.ascending == false) {
            // In descending order the position is mirrored against the item count, so with 100
            // items position 15 becomes 84.
            pos = mViewBinding!!.rv.adapter!!.itemCount - 1 - pos
        }
        // 判断当前列表是否偏离过大
        if (abs((mViewModel?.chapterTotal ?: 0) - pos) > 20) {
            // Passes a null chapter id so the request is by index only; with chapterTotal 100 and
            // pos 45 the gap is 55, above 20, so index 45 is requested.
            mViewModel?.requestCatalog(pos, null)
        }
    }

    /**
     * Attached to every chapter cell; from book detail the reader opens at once, otherwise the
     * jump waits until the slide-out animation ends.
     */
    private val chapterItemListener = object : CatalogItemComp.CatalogItemCompClickListener {
        override fun onChapterClick(readChapterId: String) {
            if (isFromBookDetail) {
                jumpToReader(readChapterId)
                return
            }
            this@ReaderCatalogActivity.animateOut {
                jumpToReader(readChapterId)
            }
        }
    }

    override fun initData() {
        mViewBinding?.apply {
            viewBg.alpha = 0f
            // Starts the panel shifted left by the screen width minus 75dp, e.g. -855px on a
            // 1080px screen where 75dp is 225px; animateOut returns it to the same offset.
            rootLayout.translationX = -DisplayUtils.screenWidth.toFloat() + DimenUtils.dpToPx(75)
            rootLayout.visibility = View.VISIBLE

            // Background fade and panel slide both run for 400ms so they finish together.
            viewBg.animate().alpha(1f).setDuration(400).start()
            rootLayout.animate().translationX(0f).setDuration(400).start()
        }

        // The theme is applied before any catalog data is requested, so cells are built with the
        // chosen colors.
        applyTheme()
        chapterIndex = mViewModel?.routeIntent?.chapterIndex;
        chapterId = mViewModel?.routeIntent?.chapterId;
        // The top views stay hidden until the book-info observer shows them.
        setTopViewsVisibility(View.INVISIBLE);
        mViewModel?.requestCatalog(chapterIndex, chapterId);
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel?.bookInfoLiveData?.observe(lifecycleOwner) { t ->
            mViewBinding!!.compTop.bindData(CatalogTopBean(t.coverWap, t.bookName, t.author, t.bookId, isFromBookDetail));
            // The shown total subtracts the offset, e.g. 120 chapters with offset 20 shows 100; a
            // null in either counts as 0.
            mViewBinding!!.tvTotalChapter.text = ((t.totalChapterNum ?: 0) - (t.offset ?: 0)).toString();
            setTopViewsVisibility(View.VISIBLE);
        }

        mViewModel?.chapterStateLiveData?.observe(lifecycleOwner) { t ->
            if (t.bean != null && t.updatePosition != null) {
                // A single row is refreshed only when both the bean and its position are present.
                mViewBinding!!.rv.updateCell(t.updatePosition!!, t.bean!!)
            }
            mViewBinding?.loadProgress?.setDownloadProgress(t.totalCount, t.downLoadSize)
            // Equal counts count as finished, so a state with 0 of 0 also shows the button again
            // and the completion toast.
            if (t.totalCount <= t.downLoadSize) {
                mViewBinding?.tvBatchLoad?.visibility = View.VISIBLE
                mViewBinding?.loadProgress?.visibility = View.GONE
                ToastUtil.showIfNotEmpty("下载完成")
            } else {
                mViewBinding?.tvBatchLoad?.visibility = View.GONE
                mViewBinding?.loadProgress?.visibility = View.VISIBLE
            }
        }

        mViewModel?.chapterListLiveData?.observe(lifecycleOwner) { data ->
            val allCells = mViewBinding!!.rv.allCells
            // Rebuilds every cell when the chapter count changed or the view model flags a fresh
            // load; otherwise only the cached window is copied into the existing cells.
            if (allCells.size != data.size || mViewModel?.loaded == true) {
                mViewBinding!!.rv.removeAllCells()
                val arrayList = ArrayList<RecyclerCell<*>>()
                for (chapterItemBean in data) {
                    val cell = RecyclerCell<ChapterItemBean>()
                    cell.cellViewClass = CatalogItemComp::class.java
                    cell.data = chapterItemBean
                    // Every new cell gets the shared listener so taps reach onChapterClick.
                    cell.setActionListener(chapterItemListener);
                    arrayList.add(cell)
                }
                mViewBinding!!.rv.addCells(arrayList)
                // A fresh load scrolls to the top; otherwise the view model's selectedIndex is
                // placed at the top edge with no offset.
                if (mViewModel?.loaded == true) {
                    mViewBinding!!.rv.scrollToPosition(0)
                } else {
                    val linearLayoutManager = mViewBinding!!.rv.layoutManager as LinearLayoutManager
                    val offset = 0
                    linearLayoutManager.scrollToPositionWithOffset(mViewModel?.selectedIndex ?: 0, offset)
                }
                // Uses the same cell-count-minus-offset rule as the book-info observer.
                mViewBinding!!.tvTotalChapter.text =
                    (allCells.size - (mViewModel?.offset ?: 0)).toString()
                // Clearing the flag sends later same-size emissions down the partial-update path.
                mViewModel?.loaded = false;
            } else {
                var last = allCells.size - 1
                mViewModel?.apply {
                    if (ascending) {
                        // Ascending order copies data[cacheStartIndex..cacheEndIndex] into the
                        // cells at the same indices, and only when start is below end.
                        val reqStart = cacheStartIndex;
                        val reqEnd = cacheEndIndex;
                        if (reqStart < reqEnd) {
                            for (i in reqStart..reqEnd) {
                                allCells[i]?.data = data[i]
                            }
                            mViewBinding!!.rv.notifyDataSetChanged()
                        }
                    } else {
                        // Descending order mirrors the cache window against the last index: with
                        // 100 cells, cacheStartIndex 10 and cacheEndIndex 29 give rows 70 to 89.
                        val reqEnd = last - cacheEndIndex;
                        val reqStart = last - cacheStartIndex;
                        var from = 0
                        // Clamps the lower bound to 0 and the upper bound to the last row; nothing
                        // is copied when the range is empty.
                        if (reqEnd >= 0) {
                            from = reqEnd
                        }
                        if (reqStart <= last) {
                            last = reqStart;
                        }
                        if (from < last) {
                            for (i in from..last) {
                                allCells[i]?.data = data[i]
                            }
                            mViewBinding!!.rv.notifyDataSetChanged()
                        }
                    }
                }
            }
        }


        mViewModel?.supportBatchLiveData?.observe(lifecycleOwner) { t ->
            if (mViewBinding?.loadProgress?.isLoading == true) {
                return@observe
            }
            // The button shows only when batch download is supported and the text is non-empty;
            // otherwise the whole row is hidden.
            val btnTxt = if (t.supportBatch) t.btnText else null;
            if (btnTxt.isNullOrEmpty()) {
                mViewBinding?.llBatchLoad?.visibility = View.GONE;
            } else {
                mViewBinding?.llBatchLoad?.visibility = View.VISIBLE
                mViewBinding?.tvBatchLoad?.visibility = View.VISIBLE
                mViewBinding?.tvBatchLoad?.text = t.btnText;
                mViewBinding?.loadProgress?.visibility = View.GONE
            }
        }
    }

    override fun finish() {
        // Pauses any batch download on every call, including the second call made after the
        // animation.
        mViewModel?.downloadPaused = true;
        if (!isClosing) {
            // The first call slides the panel out, then sets isClosing and calls finish again to
            // reach super.finish().
            this.animateOut {
                isClosing = true;
                finish()
            }
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A download still running at destroy time reports how many chapters were fetched, or that
        // it was aborted when the count is 0.
        if (mViewBinding!!.loadProgress.isLoading) {
            if (mViewModel?.batchDownloadedCount ?: 0 > 0) {
                ToastUtil.showIfNotEmpty("本次下载${mViewModel?.batchDownloadedCount}章")
            } else {
                ToastUtil.showIfNotEmpty("下载已中止")
            }
        }
    }

    /**
     * The cover block, chapter total and sort button are always shown or hidden together.
     */
    private fun setTopViewsVisibility(visibility: Int) {
        mViewBinding!!.compTop.visibility = visibility
        mViewBinding!!.llTotalChapter.visibility = visibility
        mViewBinding!!.tvSort.visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        applyImmersionBar();
    }

    /**
     * Hands the base class the status view from this layout.
     */
    override fun initStatusComponent(): StatusComponent {
        return mViewBinding!!.statusCom
    }

    private fun jumpToReader(readChapterId: String) {
        val reader = ReaderMR.router.reader()
        reader.bookId = mViewModel?.routeIntent?.bookId!!
        reader.chapterId = readChapterId
        reader.routeSource = mViewModel?.routeIntent?.routeSource
        reader.referrer = mViewModel?.routeIntent?.action;
        // When the catalog was opened from the reader, these flags bring the existing reader
        // activity back to the top instead of stacking a new one.
        if (TextUtils.equals(mViewModel?.routeIntent?.referrer, "reader")) {
            // 表示已跳转过阅读页处理
            reader.setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        reader.shortTag = mViewModel?.routeIntent?.shortTag
        reader.start();
    }

    /**
     * Reverses the entry animation with the same offset and duration; onEnd runs from the panel
     * animation's end callback, not the fade's.
     */
    private fun animateOut(onEnd: () -> Unit) {
        // 淡出背景
        mViewBinding?.apply {
            viewBg.animate().alpha(0f).setDuration(400).start()
            // 目录面板滑出
            rootLayout.animate().translationX(-DisplayUtils.screenWidth.toFloat() + DimenUtils.dpToPx(75))
                .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd()
                    }
                }).start();
        }
    }

    /**
     * 应用主题显示
     */
    private fun applyTheme() {
        // From book detail the system dark mode decides; otherwise the reader's own night setting
        // does.
        if (isFromBookDetail) {
            if (DeviceCompat.isDarkMode(this)) {
                applyNightTheme();
            } else {
                applyLightTheme();
            }
        } else {
            if (ReaderConfigHelper.isNightMode()) {
                applyNightTheme();
            } else {
                applyLightTheme();
            }
        }
        // Runs after a theme function has filled ReaderCatalogTheme, since applyColors reads its
        // values.
        applyColors();
    }

    /**
     * 应用日间主题配色
     */
    private fun applyLightTheme() {
        // Writes into the shared ReaderCatalogTheme object, so the values stay set after this call
        // and are what applyColors reads.
        val theme: ReaderCatalogTheme = ReaderCatalogTheme
        if (isFromBookDetail) {
            theme.catalogNightRootBg = (R.color.reader_catalog_bg_root_detail)
            theme.catalogNightListBg = (R.color.reader_catalog_bg_list_detail)
        } else {
            // Reader color indices 0 to 3 each pick a background pair; any other index falls back
            // to the index-0 pair.
            when (ReaderConfigHelper.getColorIndex()) {
                0 -> {
                    theme.catalogNightRootBg = (R.color.reader_catalog_bg_root_0)
                    theme.catalogNightListBg = (R.color.reader_catalog_bg_list_0)
                }

                1 -> {
                    theme.catalogNightRootBg = (R.color.reader_catalog_bg_root_1)
                    theme.catalogNightListBg = (R.color.reader_catalog_bg_list_1)
                }

                2 -> {
                    theme.catalogNightRootBg = (R.color.reader_catalog_bg_root_2)
                    theme.catalogNightListBg = (R.color.reader_catalog_bg_list_2)
                }

                3 -> {
                    theme.catalogNightRootBg = (R.color.reader_catalog_bg_root_3)
                    theme.catalogNightListBg = (R.color.reader_catalog_bg_list_3)
                }

                else -> {
                    theme.catalogNightRootBg = (R.color.reader_catalog_bg_root_0)
                    theme.catalogNightListBg = (R.color.reader_catalog_bg_list_0)
                }
            }
        }

        // Text, divider and icon settings below are the same for every background choice.
        theme.textColorQuaternary = (R.color.reader_catalog_bg_common_text)
        theme.textColorPrimary = (R.color.reader_catalog_book_name_text)
        theme.textColorSecondary = (R.color.reader_catalog_author_text)
        theme.textColorTertiary = (R.color.reader_catalog_sort_text)

        theme.dividerColor = (R.color.reader_catalog_divider_color)

        theme.readingTextColor = (R.color.reader_catalog_chapter_reading_text);
        theme.loadedTextColor = (R.color.reader_catalog_chapter_loaded_text)
        theme.unloadTextColor = (R.color.reader_catalog_chapter_unload_text);

        theme.arrowRightIcon = R.drawable.reader_ic_arrow_right2;
        theme.lockIcon = R.drawable.reader_ic_lock;
        theme.downloadIcon = R.drawable.reader_ic_download;
    }

    private fun applyNightTheme() {
        // One night palette serves both entry paths and every color index; primary and secondary
        // text share a color.
        val theme: ReaderCatalogTheme = ReaderCatalogTheme;
        theme.catalogNightRootBg = (R.color.reader_catalog_night_bg_root);
        theme.catalogNightListBg = (R.color.reader_catalog_night_bg_list);

        theme.textColorPrimary = (R.color.reader_catalog_night_bg_common_text);
        theme.textColorSecondary = (R.color.reader_catalog_night_bg_common_text);
        theme.textColorTertiary = (R.color.reader_catalog_night_sort_text);

        theme.dividerColor = (R.color.reader_catalog_night_divider_color);


        theme.textColorQuaternary = (R.color.reader_catalog_night_bg_common_text);
        theme.readingTextColor = (R.color.reader_catalog_night_chapter_reading_text)
        theme.loadedTextColor = (R.color.reader_catalog_night_chapter_loaded_text)
        theme.unloadTextColor = (R.color.reader_catalog_night_chapter_unload_text);

        theme.arrowRightIcon = R.drawable.reader_ic_arrow_right2_night;
        theme.lockIcon = R.drawable.reader_ic_lock_night;
        theme.downloadIcon = R.drawable.reader_ic_download_night;
    }

    /**
     * 应用颜色到列表和标题
     */
    private fun applyColors() {
        mViewBinding?.apply {
            if (isFromBookDetail) {
                // The scroll bar follows the same dark-mode source as applyTheme.
                scrollBar.setBarIsNightStyle(DeviceCompat.isDarkMode(this@ReaderCatalogActivity));
            } else {
                scrollBar.setBarIsNightStyle(ReaderConfigHelper.isNightMode());
            }
            rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this@ReaderCatalogActivity,
                    ReaderCatalogTheme.catalogNightRootBg
                )
            );
            rv.setBackgroundColor(
                ContextCompat.getColor(
                    this@ReaderCatalogActivity,
                    ReaderCatalogTheme.catalogNightListBg
                )
            );
            compTop.resetColor();
            tvGong.setTextColor(ContextCompat.getColor(this@ReaderCatalogActivity, ReaderCatalogTheme.textColorPrimary));
            tvTotalChapter.setTextColor(ContextCompat.getColor(this@ReaderCatalogActivity, ReaderCatalogTheme.textColorPrimary));
            tvZhang.setTextColor(ContextCompat.getColor(this@ReaderCatalogActivity, ReaderCatalogTheme.textColorPrimary));

            tvSort.setTextColor(ContextCompat.getColor(this@ReaderCatalogActivity, ReaderCatalogTheme.textColorTertiary));
            tvBatchLoad.setTextColor(ContextCompat.getColor(this@ReaderCatalogActivity, ReaderCatalogTheme.textColorPrimary));

            // The sort icon sits above the label and the download icon to the right of the batch
            // label.
            tvSort.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this@ReaderCatalogActivity, getSortIconRes()),
                null,
                null
            );
            tvBatchLoad.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@ReaderCatalogActivity, ReaderCatalogTheme.downloadIcon),
                null
            );
        }
    }

    /**
     * Picks the icon from the current order and dark state; here either the reader night setting
     * or system dark mode counts as dark, unlike applyTheme, which checks only one source.
     */
    private fun getSortIconRes(): Int {
        if (mViewModel?.ascending == true) {
            if (ReaderConfigHelper.isNightMode() || DeviceCompat.isDarkMode(this)) {
                return R.drawable.reader_ic_sort_d_night;
            }
            return R.drawable.reader_ic_sort_d;
        }
        if (ReaderConfigHelper.isNightMode() || DeviceCompat.isDarkMode(this)) {
            return R.drawable.reader_ic_sort_z_night;
        }
        return R.drawable.reader_ic_sort_z;
    }

}
