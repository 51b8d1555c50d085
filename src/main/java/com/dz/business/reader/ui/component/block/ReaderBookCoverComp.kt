/*
 * Shows a book's cover page as one block inside the reader and styles it to match the reader's
 * current color theme. bindViewData is the entry point: it takes a BookDetailData from the block's
 * tag and calls bindData, initViewData and updateViewColor in that order. initViewData fills in
 * the cover, the text, the rank, the tags and the limited-time countdown. updateViewColor then
 * picks a palette from viewColorMap. The same palette is read again when the introduction is
 * clicked. A theme change through setColorStyle, or a change of animation type through
 * animTypeEvent, re-runs only updateViewColor. All the recycler-related overrides hand their work
 * to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.data.BookDetailData
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.store.StoreMR
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderCompBookCoverBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

/**
 * Implements ReaderBlockView so the reader can host this view as a block. Its mData is set through
 * bindData and is later read by the click handlers.
 */
class ReaderBookCoverComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderCompBookCoverBinding, BookDetailData>(
        context,
        attrs,
        defStyleAttr
    ),
    ReaderBlockView {

    /**
     * This is the only countdown the view owns. It is null when no countdown is running, and it is
     * replaced only after cancel() has stopped the old one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Keyed by color type 0 to 4. Every lookup falls back to values.first(), which is the key-0
     * entry because mutableMapOf keeps insertion order, so an unknown index still gets a palette.
     */
    private val viewColorMap: MutableMap<Int, ReaderBookDetailColorBean> = mutableMapOf()

    // Colors per reader color style; index 4 is the night style
    init {
        viewColorMap[0] = ReaderBookDetailColorBean("#FF493913", "#FF856D3E", "#33BF9F57")
        viewColorMap[1] = ReaderBookDetailColorBean("#FF3A4830", "#FF738268", "#338F9B86")
        viewColorMap[2] = ReaderBookDetailColorBean("#FF393F47", "#FF666C73", "#33919CAB")
        viewColorMap[3] = ReaderBookDetailColorBean("#FF472F34", "#FF826369", "#33C08F83")
        viewColorMap[4] = ReaderBookDetailColorBean("#CC8A8A8A", "#FF737373", "#33545454")
    }

    /**
     * Stops the timer and drops the reference. Without this, a new startCountDown or a detach
     * could leave an old timer still writing to tvTime.
     */
    private fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Fills the views from bookDetail. If bookDetail is null, every detail view keeps its old
     * content, but the rank and tags are still refreshed below.
     */
    private fun initViewData(data: BookDetailData) {
        data.bookDetail?.run {
            mViewBinding.compCover.bindData(
                CoverData(
                    coverWap,
                    bookCoverTag,
                    false,
                    DimenUtils.dpFloat(8f)
                )
            )
            mViewBinding.tvBookName.text = bookName
            mViewBinding.tvAuthor.text = "作者：$author"
            mViewBinding.compBookDetailInfo.bindData(this)

            // A null or empty introduction hides both the title and the body, so no empty section
            // is shown.
            if (TextUtils.isEmpty(introduction)) {
                mViewBinding.tvDescTitle.visibility = GONE
                mViewBinding.tvDesc.visibility = GONE
            } else {
                mViewBinding.tvDescTitle.visibility = VISIBLE
                mViewBinding.tvDesc.visibility = VISIBLE
                mViewBinding.tvDesc.bindData(introduction)
            }

            // limitCountTime is in seconds, because startCountDown multiplies it by 1000. A
            // positive value shows tvTime and starts the countdown, while zero, a negative value
            // or null hides tvTime.
            data.bookDetail?.limitCountTime?.run {
                if (this > 0) {
                    startCountDown(toLong())
                    mViewBinding.tvTime.visibility = VISIBLE
                } else {
                    mViewBinding.tvTime.visibility = GONE
                }
            } ?: run {
                mViewBinding.tvTime.visibility = GONE
            }
        }
        // Runs outside the bookDetail block, so the rank and tag visibility are reset even when
        // there is no detail.
        updateRankAndTag(data)
    }

    /**
     * Always cancels any running timer first, so binding the view again restarts the countdown
     * instead of stacking a second one.
     */
    private fun startCountDown(seconds: Long) {
        cancel()
        val countDownTime = seconds * 1000
        try {
            // Ticks once a second until countDownTime has passed, then calls onFinish.
            countDownTimer = object : CountDownTimer(countDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Worked example: 90061000 ms gives time 90061 s. That is day 1 (86400 s),
                    // hour 3661/3600 = 1, minute 61/60 = 1 and second 1, which formats as
                    // "01天01:01:01". Integer division truncates, so part of a second is dropped.
                    val time = millisUntilFinished / 1000
                    val day = time / (24 * 60 * 60)
                    val hour = time % (24 * 60 * 60) / (60 * 60)
                    val minute = time % (60 * 60) / 60
                    val second = time % 60
                    val countDownText =
                        String.format("%02d天%02d:%02d:%02d", day, hour, minute, second)
                    mViewBinding.tvTime.text = countDownText
                }

                override fun onFinish() {
                    // At the end the zeroed text stays on screen, and tvTime is not hidden.
                    mViewBinding.tvTime.text = "00天00:00:00"
                }
            }
            countDownTimer?.start()
        } catch (ex: Exception) {
            // If creating or starting the timer throws, the reference is cleared, and tvTime keeps
            // whatever it showed before.
            cancel()
        }
    }

    /**
     * Only the first three tags are kept. take(3) on a shorter list just returns all of its items.
     */
    private fun updateRankAndTag(data: BookDetailData) {
        val tags = data.bookDetail?.tags?.take(3)
        val rankInfo = data.rankInfo
        // 渲染排行信息
        if (rankInfo == null) {
            mViewBinding.tvRank.visibility = GONE
        } else {
            mViewBinding.tvRank.visibility = VISIBLE
            // The rank text is the tag name and rank name joined directly, then two spaces, then
            // the index.
            val rankStr = rankInfo.tagName + rankInfo.rankName + "  " + rankInfo.index
            mViewBinding.tvRank.text = rankStr
            // tagSort values 1, 2 and 3 each get their own text color, and every other value falls
            // to the else color.
            when (rankInfo.tagSort) {
                1 -> {
                    mViewBinding.tvRank.setTextColor(Color.parseColor("#FFC57D00"))
                }

                2 -> {
                    mViewBinding.tvRank.setTextColor(Color.parseColor("#FF717B88"))
                }

                3 -> {
                    mViewBinding.tvRank.setTextColor(Color.parseColor("#FF9F5B40"))
                }

                else -> {
                    mViewBinding.tvRank.setTextColor(Color.parseColor("#FFD55D51"))
                }
            }
        }
        // 渲染标签信息
        val isTagEmpty = tags.isNullOrEmpty()
        // A null tag list and an empty tag list are handled the same way: the flow layout is
        // hidden.
        if (isTagEmpty) {
            mViewBinding.flTag.visibility = GONE
        } else {
            mViewBinding.flTag.visibility = VISIBLE
            mViewBinding.flTag.bindData(tags)
            // The item height and spacing are applied again after each bindData call, on every
            // bind.
            mViewBinding.flTag.setMinItemHeight(DimenUtils.dp(20))
            mViewBinding.flTag.setFlowLayoutChildSpacing(DimenUtils.dp(4))
        }
    }

    /**
     * Uses color type 4 when the default night color is on, and the configured index otherwise.
     * The whole body is inside a try, so if parseColor or any setter throws, the remaining views
     * are skipped without notice and stay partly recolored.
     */
    private fun updateViewColor() {
        try {
            val colorType = if (ReaderConfigHelper.isDefaultColorNight()) {
                4
            } else {
                ReaderConfigHelper.getColorIndex()
            }
            // An index missing from viewColorMap falls back to the first entry rather than
            // failing.
            val colorBean =
                viewColorMap[colorType] ?: viewColorMap.values.first()
            // 标题颜色、副标题颜色、简介颜色
            mViewBinding.tvBookName.setTextColor(Color.parseColor(colorBean.titleTextColor))
            // The author, detail info, introduction title and introduction body all use
            // titleTextColor. Only the tags and the rank background use the label colors.
            mViewBinding.tvAuthor.setTextColor(Color.parseColor(colorBean.titleTextColor))
            mViewBinding.compBookDetailInfo.updateViewColor(Color.parseColor(colorBean.titleTextColor))
            // 排行信息
            mViewBinding.tvRank.applyShapeBackground(
                Color.parseColor(colorBean.labelBgColor),
                DimenUtils.dpFloat(4f)
            )
            // 标签信息
            mViewBinding.flTag.setItemTextColor(Color.parseColor(colorBean.labelTextColor))
            mViewBinding.flTag.setItemBackgroundColor(Color.parseColor(colorBean.labelBgColor))
            // 简介标题
            mViewBinding.tvDescTitle.setTextColor(Color.parseColor(colorBean.titleTextColor))
            // 简介正文
            mViewBinding.tvDesc.setTextColor(Color.parseColor(colorBean.titleTextColor))
            // Night uses fixed colors and night drawables. Every other type shares the light
            // colors below, and only the palette entry differs between them.
            if (colorType == 4) {
                mViewBinding.compBookDetailInfo.updateDesViewColor(Color.parseColor("#66FFFFFF"))
                // 阅读封面-滑动或点击阅读按钮
                mViewBinding.vDescMore.applyShapeBackground(
                    radius = DimenUtils.dpFloat(16.5f),
                    strokeWidth = DimenUtils.dpFloat(0.5f),
                    strokeColor = Color.parseColor("#CC8A8A8A")
                )
                mViewBinding.ivCoverBg.setImageResource(R.drawable.reader_cover_bg_night)

                // 阅读封面-滑动或点击阅读按钮-引导文字
                mViewBinding.tvDescMore.setTextColor(Color.parseColor("#E68A8A8A"))

                // 阅读封面-滑动或点击阅读按钮-引导图标
                val moreSlideDrawable =
                    if (ReaderConfigs.animType == AnimType.SCROLL || ReaderConfigs.animType == AnimType.STORY) {
                        // SCROLL and STORY animation types show the swipe-up text and an up arrow.
                        // Every other animation type shows the swipe-left text and a left arrow.
                        // The text is set as a side effect inside the if expression.
                        mViewBinding.tvDescMore.text = "上滑开始阅读"
                        ContextCompat.getDrawable(context, R.drawable.reader_cover_arrows_up_night)
                    } else {
                        mViewBinding.tvDescMore.text = "左滑开始阅读"
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.reader_cover_arrows_left_night
                        )
                    }
                // Puts the arrow on the left of the guide text. If getDrawable returns null, only
                // the text is shown.
                mViewBinding.tvDescMore.setCompoundDrawablesWithIntrinsicBounds(
                    moreSlideDrawable,
                    null,
                    null,
                    null
                )
            } else {
                // This is the light-theme branch. It mirrors the night branch step for step, with
                // dark strokes and text on the non-night drawables.
                mViewBinding.compBookDetailInfo.updateDesViewColor(Color.parseColor("#66000000"))
                // 阅读封面-滑动或点击阅读按钮
                mViewBinding.vDescMore.applyShapeBackground(
                    radius = DimenUtils.dpFloat(16.5f),
                    strokeWidth = DimenUtils.dpFloat(0.5f),
                    strokeColor = Color.parseColor("#80000000")
                )

                // 阅读封面-滑动或点击阅读按钮-引导文字
                mViewBinding.tvDescMore.setTextColor(Color.parseColor("#CC000000"))
                mViewBinding.ivCoverBg.setImageResource(R.drawable.reader_cover_bg)

                // 阅读封面-滑动或点击阅读按钮-引导图标
                val moreSlideDrawable =
                    if (ReaderConfigs.animType == AnimType.SCROLL || ReaderConfigs.animType == AnimType.STORY) {
                        mViewBinding.tvDescMore.text = "上滑开始阅读"
                        ContextCompat.getDrawable(context, R.drawable.reader_cover_arrows_up)
                    } else {
                        mViewBinding.tvDescMore.text = "左滑开始阅读"
                        ContextCompat.getDrawable(context, R.drawable.reader_cover_arrows_left)
                    }
                mViewBinding.tvDescMore.setCompoundDrawablesWithIntrinsicBounds(
                    moreSlideDrawable,
                    null,
                    null,
                    null
                )
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Together with beforeCapture, this brackets a capture: the block is bound before it and
     * unbound after it through ReaderBlockViewHelper.
     */
    override fun afterCapture() {
        ReaderBlockViewHelper.unbindBlock(this)
    }

    override fun beforeCapture() {
        ReaderBlockViewHelper.bindBlock(this)
    }

    /**
     * Does anything only when block.tag is an EmptyBlockInfo whose blockData is a
     * LoadOneChapterBean with a bookInfo. Otherwise the previous content is left as it is.
     * bindData runs first so mData is set before the views and colors are filled in.
     */
    override fun bindViewData(fid: String, block: Block) {
        val data = block.tag as? EmptyBlockInfo
        val bean = data?.blockData as? LoadOneChapterBean
        bean?.bookInfo?.let {
            bindData(it)
            initViewData(it)
            updateViewColor()
        }
    }

    /**
     * This and the following recycler overrides pass `this` to RecyclerItemUtils and add no logic
     * of their own.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {

    }

    /**
     * Clicking the introduction opens the book-cover description route with the current text
     * color. The rank opens the tag ranking page, and the guide view asks a ReaderActivity host to
     * turn to the next page. The introduction interceptor returns true in every case, including
     * when there is no introduction.
     */
    override fun initListener() {
        mViewBinding.tvDesc.interceptOnClickListener = {
            mData?.bookDetail?.introduction?.run {
                if (!TextUtils.isEmpty(this)) {
                    ReaderMR.router
                        .bookCoverDesc()
                        .apply {
                            // Repeats the color-type choice from updateViewColor, so the
                            // description page matches the cover. The two copies must be kept in
                            // step.
                            val colorType = if (ReaderConfigHelper.isDefaultColorNight()) {
                                4
                            } else {
                                ReaderConfigHelper.getColorIndex()
                            }
                            val colorBean = viewColorMap[colorType]
                                ?: viewColorMap.values.first()
                            textColor = Color.parseColor(colorBean.titleTextColor)
                            // this@run is the non-empty introduction string taken from mData.
                            desc = this@run
                        }
                        .start()
                }
            }
            true
        }
        registerClickAction(mViewBinding.tvRank) {
            // When young mode is set to 1, the rank click does nothing.
            if (AppDataKv.isYoungMode == 1) {
                return@registerClickAction
            }

            mData?.rankInfo?.let { rankInfo ->
                StoreMR.get()
                    .tagRank()
                    .apply {
                        title = rankInfo.tagName + rankInfo.rankName
                        // rankName and tagId are passed as empty strings when they are null. The
                        // title concatenation is not guarded this way.
                        rankName = NullSafeUtil.nullToEmpty(rankInfo.rankName)
                        tagId = NullSafeUtil.nullToEmpty(rankInfo.tagId)
                    }
                    .start()
            }
        }
        //引导提示
        registerClickAction(mViewBinding.vDescMore) {
            (context as? ReaderActivity)?.getXoReader()?.turnNextPage(false)
        }
    }

    override fun initView() {

    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    /**
     * Stops the countdown so it no longer writes to a view that has been detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    /**
     * The colorStyle argument is ignored. The colors are read again from ReaderConfigHelper inside
     * updateViewColor.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        updateViewColor()
    }

    /**
     * Font size does not affect this block, so this is left as a no-op.
     */
    override fun setFontSize(fontSize: Int) {
        //字体修改
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    /**
     * An animation type change recolors the view because the guide text and arrow depend on
     * ReaderConfigs.animType. The mData check skips this before the first bind.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderEvents.instance.animTypeEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            if (mData != null) {
                updateViewColor()
            }
        }
    }
}
