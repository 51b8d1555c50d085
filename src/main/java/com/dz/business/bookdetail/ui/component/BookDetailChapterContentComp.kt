/*
 * Shows a chapter preview card with a title, body text and a read-next button that forwards taps
 * to a ChapterActionListener. setData uses chapterStatus to choose between a full body and a
 * ten-line preview with a bottom shade. It wraps the trimmed body in NewlinePaddingSpan so that
 * each line ending in a newline gets extra space below it. getTextLength reads tvContent's layout
 * to count the characters actually shown, so it needs the body to have been laid out first.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBinding
import com.dz.business.bookdetail.util.ColorConfigDelegate
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**章节内容
 */
class BookDetailChapterContentComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailChapterContentBinding, Any>(
    context, attrs, defStyleAttr
), ActionListenerHolder<BookDetailChapterContentComp.ChapterActionListener> {

    /**
     * Set by the host. While it is null, a tap on the read-next button only applies the tracking
     * properties.
     */
    override var mActionListener: ChapterActionListener? = null

    override fun initView() {
        val titleColor = ColorConfigDelegate.getTitleColor()
        if (titleColor != null) {
            val drawable = ContextCompat.getDrawable(context, titleColor)
            mViewBinding.tvReadNextChapter.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }
        val textColor = ColorConfigDelegate.getSubtitleColor()
        if (textColor != null) {
            mViewBinding.tvReadNextChapter.setTextColor(getColor(textColor))
        }

    }

    override fun initData() {
        // 圆角
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        applyShapeBackground(
            backgroundColor = getColor(R.color.common_card_FFFFFFFF), cornerRadius = 8.dp
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvReadNextChapter) {
            mActionListener?.onReadNextChapter()
            it.applyProperties(title = "reader")
        }
    }

    fun setData(
        chapterName: String, chapterContent: String, nextChapterName: String?, chapterStatus: Int?
    ) {
        with(mViewBinding) {
            tvTitle.text = chapterName
            // Status 1 shows the body without a shade. Any other value, including null, caps the
            // body at 10 lines and shows the shade. The button mentions the next chapter only when
            // the status is 1 and nextChapterName is non-empty.
            if (chapterStatus == 1) {
                ivBottomShade.visibility = View.GONE
                if (!nextChapterName.isNullOrEmpty()) {
                    tvReadNextChapter.text = "继续阅读下一章"
                } else {
                    tvReadNextChapter.text = "继续阅读"
                }
            } else {
                tvContent.maxLines = 10
                ivBottomShade.visibility = View.VISIBLE
                tvReadNextChapter.text = "继续阅读"
            }

            // Trimming removes trailing newlines, so the last line of the body gets no extra
            // padding.
            val dp = chapterContent.trim().toString()
            val newChptCnt = SpannableStringBuilder(dp)
            // A single span covers the whole text, and the span itself decides which lines get the
            // padding.
            newChptCnt.setSpan(NewlinePaddingSpan(32.dp), 0, dp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvContent.text = newChptCnt

        }

    }

    /**
     * Counts the title characters plus the body characters visible on at most maxLines lines,
     * subtracts 25 and floors the result at 0. For example, a 10-character title and three full
     * 20-character lines give 10 + 60 - 25 = 45.
     */
    fun getTextLength(): Int {
        val lineCount = mViewBinding.tvContent.lineCount.coerceAtMost(mViewBinding.tvContent.maxLines)
        var length = mViewBinding.tvTitle.text.length
        for (i in 0 until lineCount) {
            val start = mViewBinding.tvContent.layout.getLineStart(i)
            val end = mViewBinding.tvContent.layout.getLineEnd(i)
            // On an ellipsized line the characters hidden by the ellipsis are left out of the count.
            val more = (end - start) - mViewBinding.tvContent.layout.getEllipsisCount(i)
            length += more
        }
        return (length - 25).coerceAtLeast(0)
    }

    // 在换行符所在行的底部追加额外间距
    class NewlinePaddingSpan(@JvmField val padding: Int) : LineHeightSpan {
        /**
         * Called by the layout for each line. When the line's last character is a newline, descent
         * and bottom grow by padding, which adds space below that line only. An exception here,
         * such as from end being 0 or from null metrics, is printed and the line keeps its normal
         * height.
         */
        override fun chooseHeight(
            text: CharSequence?, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt?
        ) {
            if (text != null) {
                try {
                    if (text[end - 1] == '\n') {
                        fm!!.descent += padding
                        fm.bottom += padding
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The host implements this to open the next chapter when the button is tapped.
     */
    interface ChapterActionListener : ActionListener2 {
        fun onReadNextChapter()
    }
}
