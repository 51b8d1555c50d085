/*
 * Shows one book's detail screen. initData asks the view model to load the routed book, and the
 * bookDetailLiveData observer caches the result in bookDetailData. The observer then binds the
 * title bar, cover background, book info, chapter preview and read/shelf bar, or swaps everything
 * for the removed-book view when the book can't be shown. Sizes that depend on measured views are
 * set inside post callbacks, so they run after layout. Click handlers read the cached data to open
 * the reader or catalog. Shelf changes go through ShelfService with shelfCallback, and shelf
 * events for the same book refresh the shelf button.
 */
package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.BookDetail
import com.dz.business.base.bcommon.data.BookDetailData
import com.dz.business.base.bcommon.data.RankInfo
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.intOrZero
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailActivityBinding
import com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp
import com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp
import com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp
import com.dz.business.bookdetail.vm.BookDetailVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.launch

class BookDetailActivity :
    BaseActivity<BookdetailActivityBinding, BookDetailVM>() {
    /**
     * Latest value from bookDetailLiveData. It is null until the first emission and whenever a
     * load yields null; the share, catalog and getRouteSource paths then do nothing or fall back
     * to empty values.
     */
    private var bookDetailData: BookDetailData? = null

    override fun customPV(): Boolean {
        return true
    }


    override fun maxInstanceSize(): Int {
        return 2
    }

    /**
     * Only the vertical offset is forwarded, so the title bar's alpha tracks how far the content
     * has scrolled, starting from the alpha 0 set by updateContentVisibility(true).
     */
    private val nesOnScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mViewBinding.titleBar.updateAlpha(scrollY)
        }
    /**
     * Receives the result of the syncBookState call made in onAddShelfClick.
     */
    private val shelfCallback = object : ShelfLoadCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.showIfNotEmpty(getString(R.string.bookdetail_add_shelf_success))
            // A missing add_to_shelf flag is treated as 1.
            mViewBinding.readLayout.updateAddShelfStatus(bookInfo.add_to_shelf ?: 1)
            // The tracked id comes from the loaded detail and falls back to an empty string if
            // nothing has loaded yet.
            TrackEvents.get().hiveClickEvent()
                .withModule("sjxq")
                .withZone("jrsj")
                .withAdid(bookDetailData?.bookDetail?.bookId ?: "")
                .send()
        }

        override fun onError(e: RequestException) {
            ToastUtil.showIfNotEmpty(getString(R.string.bookdetail_add_shelf_failed))
        }

        // Nothing runs on completion; onSuccess and onError already give all user feedback.
        override fun onComplete() {
        }
    }

    override fun initData() {
        setActivityTitle("书籍详情")
        // A missing route intent or bookId still triggers a load, with an empty id.
        val bookId = mViewModel.routeIntent?.bookId ?: ""
        mViewModel.loadBookDetail(bookId)
    }

    override fun initImmersionBar() {
        // System bar icons are requested dark only when the device is not in dark mode.
        immersionBar.statusBarDarkFont(true, 0F)
            .navigationBarColor(R.color.common_FFF8F8F8)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .init()
    }

    @SuppressLint("NewApi")
    override fun initListener() {
        mViewBinding.apply {
            titleBar.mActionListener = object : BookDetailTitleBarComp.ActionListener2 {
                override fun onBackClick() {
                    // Guards against calling finish on an activity that is already destroyed.
                    if (!isDestroyed) finish()
                }

                override fun onShareClick(view: View) {
                    // Sharing happens only after data with shareInfos has loaded. The from field
                    // is written on the shared object before sharing and is also used for the
                    // tracking title.
                    bookDetailData?.shareInfos?.let { shareInfos ->
                        shareInfos.from = "book_detail"
                        BCommonService.service?.share(shareInfos)
                        view.applyProperties(
                            title = ShareInfoBean.sourceLabel(shareInfos.from),
                            elementContent = "分享"
                        )
                    }
                }
            }
            // The catalog opens only once data is loaded and starts at the previewed chapter; the
            // click is tracked either way.
            registerClickAction(bookCatalogue) {
                bookDetailData?.run {
                    ReaderMR.router.readerCatalog().apply {
                        bookId = bookDetail?.bookId.nullToEmpty()
                        chapterId = chapterInfo?.chapterId
                        chapterIndex = chapterInfo?.index
                        shortTag = bookDetail?.shortTag
                        routeSource = getRouteSource()
                        isFromBookDetail = true
                    }.overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
                        .start()
                }
                it.applyProperties(title = "目录")
            }
            readLayout.mActionListener = object : BookDetailReadLayoutComp.ReadLayoutActionListener {
                override fun onReadClick() {
                    toReader()
                }

                // Uses the routed bookId rather than the loaded one; feedback arrives through
                // shelfCallback.
                override fun onAddShelfClick() {
                    val service = ShelfService.service
                    service?.syncBookState(
                        mViewModel.routeIntent?.bookId ?: "",
                        "",
                        getRouteSource(),
                        "书籍详情页",
                        shelfCallback
                    )
                }

                // Reloading emits fresh data to the observer, which rebinds the whole screen,
                // including the new countdown.
                override fun onCountDownFinish() {
                    //倒计时结束 刷新书籍详情
                    mViewModel.loadBookDetail(mViewModel.routeIntent?.bookId ?: "")
                }
            }
            bookChapterContent.mActionListener = object :
                BookDetailChapterContentComp.ChapterActionListener {
                // With showFullChapter == 1, the reader opens the next chapter from its start. If
                // there is no next chapter, it opens the current one at the end of its content:
                // for example, 3000 chars of content gives toReader(cid, 3000). Otherwise it opens
                // the current chapter at the length of text the preview displayed.
                override fun onReadNextChapter() {
                    if (bookDetailData?.bookDetail?.showFullChapter == 1) {
                        val chapterId =
                            if (bookDetailData?.chapterInfo?.nextChapterId.isNullOrEmpty()) {
                                toReader(
                                    bookDetailData?.chapterInfo?.chapterId,
                                    bookDetailData?.chapterInfo?.content?.length
                                )
                                return
                            } else bookDetailData?.chapterInfo?.nextChapterId
                        toReader(chapterId)
                    } else {
                        toReader(
                            bookDetailData?.chapterInfo?.chapterId,
                            bookChapterContent.getTextLength()
                        )
                    }

                }
            }
            nsvLayout.setOnScrollChangeListener(nesOnScrollChangeListener)
            // Every click passes through ignoreClick, which returns false for every view.
            clickEventHandler.addInterceptor {
                ignoreClick(it)
            }
            // Fires with a color taken from the cover and reports it as a book click.
            topBg.onMutedColorListener = {
                onMutedColorChanged(it)
            }
        }
    }

    override fun initStatusComponent(): StatusComponent {
        // The loading/error status view is placed below the title bar so the bar stays usable.
        return StatusComponent.create(this)
            .bellow(mViewBinding.titleBar)
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the title bar's content clear of the
        // status bar.
        mViewBinding.titleBar.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(this),
            0, 0
        )
        // Posted so the title bar has a measured height before it is used as the book info's top
        // margin.
        mViewBinding.titleBar.post {
            adjustBookInfoTopMargin()
        }

    }

    /**
     * Launched in viewModelScope and always uses the routed bookId. A null cid leaves chapter
     * choice to the reader, and currentPos is set only when contentPosition is non-null.
     */
    fun toReader(cid: String? = null, contentPosition: Int? = null) {
        mViewModel.viewModelScope.launch {
            ReaderMR.router.reader()
                .apply {
                    bookId = mViewModel.routeIntent?.bookId ?: ""
                    chapterId = cid
                    routeSource = getRouteSource()
                    contentPosition?.run { currentPos = this }
                    collectionDotInfoVo = mViewModel.routeIntent?.collectionDotInfoVo
                    tagDotInfoVo = mViewModel.routeIntent?.tagDotInfoVo
                    shortTag = bookDetailData?.bookDetail?.shortTag
                }
                .start()
        }
    }

    /**
     * Returns the JSON built from the loaded book's id and name. It is empty when no data is
     * loaded or the builder returns null.
     */
    fun getRouteSource(): String {
        var source = ""
        bookDetailData?.apply {
            val jsonObject = mViewModel.buildSourceNodeJson(
                bookDetail?.bookId.nullToEmpty(),
                bookDetail?.bookName.nullToEmpty()
            )
            jsonObject?.run {
                source = this
            }
        }
        return source
    }

    /**
     * Reports the routed bookId with the extracted color and the fixed "FF" value.
     */
    private fun onMutedColorChanged(hexColor: String) {
        LogUtil.d("书封mutedColor", "上报hexColor = $hexColor")
        mViewModel.reportBookClick(mViewModel.routeIntent?.bookId, hexColor, "FF")
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.apply {
            // The order matters: data is cached and containerProps updated first, and the share
            // button and page-view tracking run before the canShow check. Because of this,
            // tracking also fires for null or unshowable results.
            bookDetailLiveData.observe(lifecycleOwner) { data ->
                bookDetailData = data
                //书籍成功进入书籍详情页时，及时更新containers需要的参数
                containerProps.run {
                    bookId = bookDetailData?.bookDetail?.bookId
                    bookName = bookDetailData?.bookDetail?.bookName
                }
                if (data?.shareInfos != null) {
                    mViewBinding.titleBar.showShare()
                }
                trackPageView()
                // A null bookDetail makes canShow() compare as not true, so it hides the content
                // like a null result does.
                if (data == null || data.bookDetail?.canShow() != true) {
                    updateContentVisibility(false)
                    return@observe
                }
                val rankInfo = data.rankInfo
                updateContentVisibility(true)
                data.bookDetail?.let { detail ->
                    when {
                        // 如果hexColor不为空，则优先绘制hexColor,不限渐变顺序。
                        !detail.hexColor.isNullOrEmpty() -> {
                            LogUtil.d(
                                "书封mutedColor",
                                "使用下发${detail.hexColor}"
                            )
                            mViewBinding.topBg.setBackgroundByMutedColor(Color.parseColor(detail.hexColor))
                        }
                        //如果hexColor为空，做兼容处理
                        else -> {
                            LogUtil.d(
                                "书封mutedColor",
                                "需要取书封颜色"
                            )
                            // Without a server color, the gradient is derived from the cover image
                            // URL.
                            mViewBinding.topBg.setGradualChangeBg(detail.coverWap)
                        }
                    }
                    mViewBinding.apply {
                        titleBar.bindData(detail.bookName)
                        bookInfo.setData(
                            detail.coverWap.nullToEmpty(),
                            detail.bookCoverTag.intOrZero(),
                            detail.bookName.nullToEmpty(),
                            detail.author,
                            detail.totalWordSize.nullToEmpty(),
                            detail.statusTips.nullToEmpty(),
                            rankInfo?.tagName ?: "",
                            rankInfo?.rankName ?: "",
                            rankInfo?.index ?: "",
                            rankInfo?.tagId ?: "",
                            rankInfo?.tagSort.intOrZero()
                        )
                        // Posted so the book name's lineCount reflects the laid-out text before
                        // the height is chosen.
                        bookInfo.getBookNameView().post {
                            adjustBookInfoHeight(rankInfo, detail)
                        }
                    }
                }
                // The preview is hidden when the detail carries no chapter.
                val chapterInfo = data.chapterInfo
                if (chapterInfo == null) {
                    mViewBinding.bookChapterContent.visibility = View.GONE
                } else {
                    mViewBinding.bookChapterContent.setData(
                        chapterInfo.chapterName.nullToEmpty(),
                        chapterInfo.content.nullToEmpty(),
                        chapterInfo.nextChapterId,
                        data.bookDetail?.showFullChapter
                    )
                    mViewBinding.bookChapterContent.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ShelfEvent.getEventRouter()
            .getBookUpdateEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag, Observer {
                // Null events are ignored.
                it?.let { book -> onBookShelfChanged(book) }
            })
    }

    private fun onBookShelfChanged(event: BookEntity) {
        val eventBookId: String? = event.bid
        val bookId: String? = mViewModel.routeIntent?.bookId
        // TextUtils.equals also matches when both ids are null.
        if (TextUtils.equals(eventBookId, bookId)) {
            mViewBinding.readLayout.updateAddShelfStatus(event.add_to_shelf ?: 1)
        }
    }

    /**
     * Sets the book info height, then binds grade, introduction, catalogue and read bar. Those
     * sections therefore appear only after the name has been laid out.
     */
    private fun adjustBookInfoHeight(rankInfo: RankInfo?, detail: BookDetail) {
        val ll = mViewBinding.bookInfo.layoutParams
        // The height is 143dp only when the name spans exactly 2 lines and both tagId and rankName
        // are non-empty; every other case gets 135dp.
        ll.height = DimenUtils.dp2px(
            if (mViewBinding.bookInfo.getBookNameView().lineCount == 2)
                if (rankInfo?.tagId.isNullOrEmpty()) {
                    135
                } else {
                    if (rankInfo?.rankName.isNullOrEmpty()) {
                        135
                    } else {
                        143
                    }
                }
            else 135
        )
        mViewBinding.bookGrade.setData(
            detail.bookScoreVo,
            detail.readNumTips,
            detail.readNumUnit
        )
        mViewBinding.bookGrade.visibility = View.VISIBLE
        mViewBinding.bookBriefIntroduction.setData(
            detail.introduction,
            detail.tags
        )
        mViewBinding.bookBriefIntroduction.visibility = View.VISIBLE
        // The catalogue row is bound and shown only when shortTag isn't "1"; otherwise its
        // visibility is left untouched.
        if (detail.shortTag != "1") {
            mViewBinding.bookCatalogue.setData(
                detail.newest,
                detail.lastChapterName,
                detail.lastChapterUtime
            )
            mViewBinding.bookCatalogue.visibility = View.VISIBLE
        }
        // A missing countdown length becomes 0.
        mViewBinding.readLayout.setData(
            detail.isAddBookShelf.intOrZero(),
            detail.readButtonTips.nullToEmpty(),
            detail.limitCountTime ?: 0L//初始倒计时时长
        )
    }

    /**
     * The cast requires bookInfo to sit in a ConstraintLayout. Reassigning layoutParams makes the
     * new margin take effect.
     */
    private fun adjustBookInfoTopMargin() {
        val ll = mViewBinding.bookInfo.layoutParams
        (ll as ConstraintLayout.LayoutParams).topMargin = mViewBinding.titleBar.height
        mViewBinding.bookInfo.layoutParams = ll
    }

    /**
     * <pre>
     * 跟着书籍详情状态走
     * </pre>
     */
    private fun trackPageView() {
        // Sent on every detail emission. A missing route bookId becomes the text "null" through
        // toString.
        TrackEvents.get().hiveBookDetailEvent()
            .withBookId(mViewModel.routeIntent?.bookId.toString())
            .withChapterId(bookDetailData?.chapterInfo?.chapterId)
            .withCollection(mViewModel.routeIntent?.collectionDotInfoVo)
            .withTag(mViewModel.routeIntent?.tagDotInfoVo)
            .withPType("book_detail")
            .withSource(mViewModel.routeIntent?.routeSource)
            .send()

    }

    private fun ignoreClick(view: View) = false

    /**
     * When shown, the title bar starts fully transparent and fades in with scrolling. When hidden,
     * it is fully opaque (255) above the removed-book view.
     */
    fun updateContentVisibility(show: Boolean) {
        if (show) {
            mViewBinding.apply {
                titleBar.updateAlpha(0)
                bookRemove.visibility = View.GONE
                nsvLayout.visibility = View.VISIBLE
                readLayout.visibility = View.VISIBLE
            }
        } else {
            mViewBinding.apply {
                titleBar.updateAlpha(255)
                nsvLayout.visibility = View.GONE
                readLayout.visibility = View.GONE
                bookRemove.visibility = View.VISIBLE
            }
        }
    }

}
