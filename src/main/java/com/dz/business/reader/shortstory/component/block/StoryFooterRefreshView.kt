/*
 * Draws the pull-up footer under a short story, either as a card recommending a next book with a
 * text preview or as a plain no-more-books notice. setBookInfo picks the mode, stores it in
 * isHasBook, sizes the pull thresholds and then reapplies colors for that mode. While the user
 * drags, the base class calls refreshProcess, which sends a one-time exposure event and, in book
 * mode, switches the hint text and arrow. On release, onRefreshListener forwards to
 * handleRefreshListener. Reader setting changes (color, font size, layout) recompute the preview's
 * top spacing and reload the preview.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.dp
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.StoryRefreshStateEnum
import kotlin.math.roundToInt

class StoryFooterRefreshView : StoryRefreshView {

    /**
     * Starts true from the constructor, so the view behaves as book mode until setBookInfo
     * overwrites it; it decides the color scheme and whether the preview spacing is computed.
     */
    private var isHasBook: Boolean = false
    /**
     * These three are cached by setHasMoreBookView only so that tracker can build the exposure
     * event later.
     */
    private var nextBookInfo: NextBookInfo? = null
    private var currentBookId: String? = null
    private var currentBookName: String? = null
    /**
     * Set on the first refreshProcess call and never reset, so the event goes out at most once per
     * view; it is set even when no recommended book exists yet, and in that case no event is sent
     * later.
     */
    private var isTracked: Boolean = false
    /**
     * Called each time the base class reports a completed pull, with no arguments; null means a
     * pull does nothing.
     */
    var handleRefreshListener: (() -> Unit)? = null
    /**
     * Inflated and attached to this view while properties initialize, before the constructor body
     * runs.
     */
    private val mViewBinding: ReaderStoryRefreshFooterBinding =
        ReaderStoryRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Used only to measure the title font in setReaderTextTopSpace, and reconfigured on every
     * call.
     */
    private val mPaint by lazy {
        Paint()
    }

    /**
     * Pull damping inherited from StoryRefreshView.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        isHasBook = true
        // 拖动属性设置
        mDamping = 0.3f
    }

    /**
     * Puts resId in the end slot and clears the other three slots.
     */
    private fun setCompoundDrawablesRelativeWithIntrinsicBoundsLeft(
        textView: TextView,
        resId: Int
    ) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }


    /**
     * Lines the end label up with the reader's left text padding and then shows or hides it.
     */
    private fun setDocEndLabel(isShow: Boolean) {
        (mViewBinding.tvDocEndLabel.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = ReaderConfigs.paddingLeft
        }
        mViewBinding.tvDocEndLabel.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Switches to book mode: stores the data for tracking, sets the pull thresholds, aligns the
     * intro card with the reader padding and fills it. Any missing recommendation field shows
     * "--", and a missing chapter leaves the preview empty.
     */
    private fun setHasMoreBookView(
        isShow: Boolean,
        info: NextBookInfo,
        currentId: String,
        currentName: String
    ) {
        nextBookInfo = info
        currentBookId = currentId
        currentBookName = currentName
        // Book mode trips the loading point after 40dp of space. No-book mode sets the space to
        // 1000 and the location to 100dp or 40dp instead.
        mDampingLocation = 300.dp
        mDampingSpace = 40.dp
        mViewBinding.groupHaveBook.visibility = View.VISIBLE
        setDocEndLabel(isShow)
        (mViewBinding.includeIntroduce.root.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = ReaderConfigs.paddingLeft
            marginEnd = ReaderConfigs.paddingRight
        }
        // This only takes effect because setBookInfo sets isHasBook to true before calling this
        // method.
        setReaderTextTopSpace()
        // Marks the preview as starting with a title, which matches the title-sized spacing
        // computed just above.
        mViewBinding.tvTextPreview.containsTitle = true
        mViewBinding.includeIntroduce.tvBookName.text = info.recommendBookInfo?.bookName ?: "--"
        mViewBinding.includeIntroduce.tvBookType.text = info.recommendBookInfo?.tag ?: "--"
        mViewBinding.includeIntroduce.tvBookScore.text = info.recommendBookInfo?.comScore ?: "--"
        mViewBinding.includeIntroduce.tvBookStudy.text = info.recommendBookInfo?.readUv
            ?: "--"
        mViewBinding.tvTextPreview.text = info.chapterInfo?.content ?: ""

    }


    /**
     * Recolors the intro card through its two ConstraintLayout groups. The book name gets a
     * stronger text color than the other labels in both night and day mode. Nothing happens while
     * the card is GONE.
     */
    private fun setIntroduce(isDark: Boolean) {
        if (mViewBinding.includeIntroduce.root.visibility == View.GONE) {
            return
        }
        if (isDark) {
            mViewBinding.includeIntroduce.groupView.referencedIds.forEach {
                findViewById<View>(it)?.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            }
            mViewBinding.includeIntroduce.groupTextView.referencedIds.forEach {
                findViewById<TextView>(it)?.setTextColor(
                    if (it == R.id.tvBookName) {
                        getColor(R.color.reader_color_CCFFFFFF)
                    } else {
                        getColor(R.color.reader_color_99FFFFFF)
                    }
                )
            }
        } else {
            mViewBinding.includeIntroduce.groupView.referencedIds.forEach {
                findViewById<View>(it)?.setBackgroundColor(getColor(R.color.reader_color_14000000))
            }
            mViewBinding.includeIntroduce.groupTextView.referencedIds.forEach {
                findViewById<TextView>(it)?.setTextColor(
                    if (it == R.id.tvBookName) {
                        getColor(R.color.reader_color_CC000000)
                    } else {
                        getColor(R.color.reader_color_66000000)
                    }
                )
            }
        }


    }

    /**
     * Switches to the notice-only layout: hides the book group and fixes the state text.
     */
    private fun setNoMoreBookView(isShow: Boolean) {
        mDampingLocation = if (isShow) 100.dp else 40.dp
        mDampingSpace = 1000 // 不触发加载点
        setDocEndLabel(isShow)
        mViewBinding.groupHaveBook.visibility = View.GONE
        mViewBinding.tvFooterState.text = "暂无更多书籍"
    }

    // 设置预览文本的上间距
    private fun setReaderTextTopSpace() {
        if (isHasBook) {
            val tf = ReaderConfigs.fontType
            mPaint.typeface = tf
            val mTextSize = dp2px(ReaderConfigs.fontSize).toFloat()
            mPaint.textSize =
                mTextSize * ReaderConfigs.layoutStyle.titleTextRate.toFloat()
            mPaint.isFakeBoldText = true
            mPaint.isAntiAlias = true
            val fontMetrics: Paint.FontMetrics = mPaint.fontMetrics
            val fontHeight: Float = fontMetrics.descent - fontMetrics.ascent
            val spaceTop =
                fontHeight * ReaderConfigs.layoutStyle.titleLineSpacingRate.toFloat() / 2 + fontHeight * ReaderConfigs.layoutStyle.paragraphSpacingRate
                    .toFloat() / 2

            (mViewBinding.tvTextPreview.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = spaceTop.roundToInt()
            }
        }
    }

    /**
     * Picks one of four schemes from night mode and isHasBook. With a book, the root takes the
     * reader's bgColor, the state strip gets a translucent fill and the state text is red. Without
     * a book, the root gets the translucent fill, the strip background is cleared and the state
     * text is muted.
     */
    private fun setViewColor(colorStyle: ColorStyle) {
        val isDark = ReaderConfigHelper.isNightMode()
        if (isDark && !isHasBook) {
            mViewBinding.viewRefreshState.background = null
            mViewBinding.root.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            mViewBinding.tvDocEndLabel.setTextColor(
                getColor(R.color.reader_color_66FFFFFF)
            )
            mViewBinding.tvFooterState.setTextColor(
                getColor(R.color.reader_color_66FFFFFF)
            )

        } else if (isDark && isHasBook) {
            mViewBinding.viewRefreshState.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            mViewBinding.root.setBackgroundColor(colorStyle.bgColor)
            mViewBinding.tvDocEndLabel.setTextColor(
                getColor(R.color.reader_color_66FFFFFF)
            )
            mViewBinding.tvFooterState.setTextColor(
                getColor(R.color.reader_color_FFE55749)
            )
        } else if (!isDark && !isHasBook) {
            mViewBinding.viewRefreshState.background = null
            mViewBinding.root.setBackgroundColor(getColor(R.color.reader_0D000000))
            mViewBinding.tvDocEndLabel.setTextColor(
                getColor(R.color.reader_color_66000000)
            )
            mViewBinding.tvFooterState.setTextColor(
                getColor(R.color.reader_color_66000000)
            )
        } else {
            mViewBinding.viewRefreshState.setBackgroundColor(getColor(R.color.reader_0D000000))
            mViewBinding.root.setBackgroundColor(colorStyle.bgColor)
            mViewBinding.tvDocEndLabel.setTextColor(
                getColor(R.color.reader_color_66000000)
            )
            mViewBinding.tvFooterState.setTextColor(
                getColor(R.color.reader_color_FFE55749)
            )
        }
        // Runs last so the intro card follows the same night/day choice.
        setIntroduce(isDark)
    }

    /**
     * The base class calls this when a pull completes.
     */
    override fun onRefreshListener() {
        handleRefreshListener?.invoke()
    }

    /**
     * The event pairs the current book with the recommended one. Missing ids or names are sent as
     * empty strings.
     */
    private fun tracker() {
        if (!isTracked) {
            isTracked = true
            nextBookInfo?.recommendBookInfo?.let {
                TrackEvents.get().endRecommendBookEvent()
                    .bookId(currentBookId ?: "")
                    .bookName(currentBookName ?: "")
                    .exposureBookId(it.bookId ?: "")
                    .exposureBookName(it.bookName ?: "")
                    .positionName("短篇小说终章推荐")
                    .send()
            }

        }
    }


    /**
     * Tracking runs in every mode, but the footer's look changes only in book mode. START shows
     * the icon and hides the text. Every other state shows the text. REFRESH sets the pull-down
     * hint with a down arrow, and READY sets the release hint with an up arrow. Any other state
     * keeps the previous text.
     */
    override fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum) {
        tracker()
        if (isHasBook) {
            mViewBinding.ivFooterState.visibility =
                if (refreshStateEnum == StoryRefreshStateEnum.START) View.VISIBLE else View.GONE
            mViewBinding.tvFooterState.visibility =
                if (refreshStateEnum == StoryRefreshStateEnum.START) View.GONE else View.VISIBLE
            if (refreshStateEnum == StoryRefreshStateEnum.REFRESH) {
                //开始刷新
                mViewBinding.tvFooterState.text = getString(R.string.reader_story_refresh_down_look)
                setCompoundDrawablesRelativeWithIntrinsicBoundsLeft(
                    mViewBinding.tvFooterState,
                    R.drawable.reader_ic_arrow_btm_red
                )
            } else if (refreshStateEnum == StoryRefreshStateEnum.READY) {
                //松开刷新
                mViewBinding.tvFooterState.text = getString(R.string.reader_story_refresh_up_look)
                setCompoundDrawablesRelativeWithIntrinsicBoundsLeft(
                    mViewBinding.tvFooterState,
                    R.drawable.reader_ic_arrow_top_red
                )
            }
        }
    }


    /**
     * isShow in each subclass controls the end-of-text label.
     */
    sealed class RefreshViewStyle {
        // isShow：是否展示文末标签
        class WithBook(val isShow: Boolean) : RefreshViewStyle()
        class NoBook(val isShow: Boolean) : RefreshViewStyle()
    }


    /**
     * A WithBook style with null info goes to the else branch, giving no-book mode with the label
     * hidden. Every branch then reapplies colors with the current reader colorStyle so they match
     * the new isHasBook.
     */
    fun setBookInfo(
        style: RefreshViewStyle,
        info: NextBookInfo?,
        currentId: String,
        currentName: String
    ) {
        if (style is RefreshViewStyle.WithBook && info != null) {
            isHasBook = true
            setHasMoreBookView(style.isShow, info, currentId, currentName)
        } else if (style is RefreshViewStyle.NoBook) {
            isHasBook = false
            setNoMoreBookView(style.isShow)
        } else {
            isHasBook = false
            setNoMoreBookView(false)
        }
        setColorStyle(ReaderConfigs.colorStyle)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // The preview is reloaded before recoloring.
        mViewBinding.tvTextPreview.reload()
        setViewColor(colorStyle)
    }

    /**
     * Reads the size from ReaderConfigs rather than from fontSize, then recomputes the spacing
     * before reloading the preview.
     */
    override fun setFontSize(fontSize: Int) {
        setReaderTextTopSpace()
        mViewBinding.tvTextPreview.reload()
    }

    /**
     * The layout rates feed the top-spacing formula, so the margin is recomputed before reloading.
     */
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        setReaderTextTopSpace()
        mViewBinding.tvTextPreview.reload()
    }

    /**
     * Resolves a color resource against this view's context.
     */
    fun getColor(@ColorRes res: Int): Int {
        return ContextCompat.getColor(this.context, res)
    }

    fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }

}
