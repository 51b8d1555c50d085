/*
 * Shows a tappable text link at the bottom of the reader page, driven by the readerBottomOpera
 * operation inside the bound BookOpenBean. Each bookOpenEvent rebinds the bean, which sets the
 * link text and color. Each xoFileEvent works out on the IO dispatcher whether the link belongs on
 * the opened chapter, then sets visibility back in the lifecycle scope. A tap reports a click
 * event for the operation, records a source trace built from the bound book, and routes to the
 * operation's action. The first time the link qualifies for display, one exposure event is
 * reported, guarded by the readerBottomOperaFirstShow flag on the bean.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.databinding.ReaderCompBottomStatusBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.dz.business.RepositoryDaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

/**
 * 阅读器底部状态栏组件
 * 底部文字链
 *
 */
class ReaderBottomStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderCompBottomStatusBinding, BookOpenBean>(
    context,
    attrs,
    defStyleAttr
), BlockStatusView {
    override fun initView() {

    }

    override fun initListener() {
        // Does nothing when no operation is bound; otherwise the click event (type 2) and the
        // source record are written before routing to the action.
        registerClickAction(mViewBinding.clRoot) {
            //跳转
            mData?.readerBottomOpera?.let {
                MarketingDialogManager.trackDialogEvent(it, 2)
                putSource(it)
                SchemeRouter.routeUrl(it.action)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Uses the bound book's ids, names and big-data tracking fields, with an empty string for any
     * missing value, plus the operation's id and strategy name and a content type derived from its
     * deep link.
     */
    private fun putSource(operationBean: OperationBean){
        SourceTrace.record(
            SourceNode().apply {
                origin = "ydq" //来源入口名称
                channelId = "dbwzl" //来源渠道id
                channelName = "底部文字链" //来源渠道名称
                columnId = NullSafeUtil.nullToEmpty(mData?.bookInfo?.bookId) //来源栏目id
                columnName = NullSafeUtil.nullToEmpty(mData?.bookInfo?.bookName) //来源栏目名称
                logId = mData?.bookInfo?.bigDataDotInfoVo?.logId ?: ""
                expId = mData?.bookInfo?.bigDataDotInfoVo?.expId ?: ""
                strategyId = mData?.bookInfo?.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = mData?.bookInfo?.bigDataDotInfoVo?.strategyName ?: ""
                otypeId = operationBean.id ?: ""
                otypeName = operationBean.userTacticInfo?.optName ?: ""
                contentType = SchemeRouter.getActionFromDeepLink(operationBean.action) //实体内容类型
            }
        )
    }

    private var chapterOpenJob: Job? = null

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderEvents.instance.xoFileEvent.observe(lifecycleOwner, Observer {
            // Without an operation there is nothing to show, so visibility is left unchanged.
            if (mData?.readerBottomOpera == null) return@Observer
            val chapterId = it.fid
            //fid取出的章节展示
            chapterOpenJob?.cancel()
            // The previous lookup is cancelled first, so a slower query for an earlier chapter
            // cannot set visibility after a newer one.
            chapterOpenJob = lifecycleOwner.lifecycleScope.launch {
                var show = withContext(Dispatchers.IO) {
                    // A missing book id, operation, chapter row, readable content or chapter
                    // number returns null, which hides the link below.
                    val bookId = mData?.bookInfo?.bookId ?: return@withContext null
                    val bottomOpera = mData?.readerBottomOpera ?: return@withContext null
                    val startChapterId = NullSafeUtil.intOrZero(bottomOpera.startChapterId)
                    val intervalChapter = NullSafeUtil.intOrZero(bottomOpera.intervalChapter)
                    val chapter = RepositoryDaoProvider.chapterDao().queryByCid(bookId, chapterId)
                        ?.takeIf { it.contentAvailable() } ?: return@withContext null
                    val chapterNum = chapter.chapter_num ?: return@withContext null
                    // Example: startChapterId 3 and intervalChapter 2 give a period of 3. A
                    // chapter_num of 5 gives currentChapter 6 and distinct 3, and 3 % 3 == 0, so
                    // the link shows; chapters 3 and 9 also qualify, while chapters 1 and 2 give
                    // negative distances and stay hidden.
                    val currentChapter = chapterNum.toInt() + 1
                    val distinct = currentChapter - startChapterId
                    val result = (distinct>=0) && (distinct % (intervalChapter + 1) == 0)
                    // 首次出现时上报一次曝光
                    mData?.readerBottomOperaFirstShow?.takeIf { !it && result }?.let {
                        // The flag is set before tracking so exposure (type 1) is reported only
                        // once; a null flag skips reporting entirely.
                        mData?.readerBottomOperaFirstShow = true
                        mData?.readerBottomOpera?.let { opera ->
                            MarketingDialogManager.trackDialogEvent(opera, 1)
                        }
                    }
                    result
                }
                // Chapters whose id starts with "end_" leave the current visibility untouched.
                if (chapterId.startsWith("end_").not()) {
                    visibility = if (show == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        })
        ReaderEvents.instance.bookOpenEvent.observe(lifecycleOwner, Observer<BookOpenBean> {
            bindData(it)
        })
    }

    override fun bindData(bookOpenBean: BookOpenBean?) {
        super.bindData(bookOpenBean)
        // Without an operation, the text and color are left as they are.
        val readerBottomOpera = bookOpenBean?.readerBottomOpera ?: return

        updateColor()
        mViewBinding.tvTitle.text = NullSafeUtil.nullToEmpty(readerBottomOpera.showText)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // Ignores the passed style and recolors from the stored reader settings.
        updateColor()
    }

    private fun updateColor() {
        // Light text is used for books with shortTag 1 when the stored night setting is on, and
        // for other books when the default color is night; every other case uses dark text.
        val textColor = if (mData?.bookInfo?.shortTag == 1
            && ReaderConfigHelper.isNightStored()){
            getColor(R.color.reader_80FFFFFF)
        } else if (mData?.bookInfo?.shortTag != 1
            && ReaderConfigHelper.isDefaultColorNight()){
            getColor(R.color.reader_80FFFFFF)
        } else{
            getColor(R.color.reader_80000000)
        }
        mViewBinding.tvTitle.setTextColor(textColor)
    }

    override fun setStatusInfo(info: PageInfo?, isNetError: Boolean) {
    }
}
