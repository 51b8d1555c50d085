/*
 * Shows a catalogue card with an optional tag label, a chapter number text and an update time
 * text. initView applies whichever gradient and colours ColorConfigDelegate returns, and keeps the
 * layout's own style for each one that comes back null. setData fills in the texts and moves the
 * chapter text's left margin depending on whether the tag is shown.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBinding
import com.dz.business.bookdetail.util.ColorConfigDelegate
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**目录
 */
class BookDetailCatalogueComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCatalogueBinding, Any>(context, attrs, defStyleAttr) {

    override fun initView() {
        val bottomGradient = ColorConfigDelegate.getBottomGradient()
        if (bottomGradient != null) {
            mViewBinding.tvTag.background = bottomGradient
        }
        val buttonTextColor = ColorConfigDelegate.getButtonColor()
        if (buttonTextColor != null) {
            mViewBinding.tvTag.setTextColor(buttonTextColor)
        }
        val updateTextColor = ColorConfigDelegate.getHighlightColor()
        if (updateTextColor != null) {
            mViewBinding.tvUpdateTime.setTextColor(updateTextColor)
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
    }

    fun setData(tag: String?, chapterNumber: String?, updateTime: String?) {
        with(mViewBinding) {
            val layoutParams = tvChapterNumber.layoutParams as ConstraintLayout.LayoutParams
            // TextUtils.isEmpty treats both null and "" as no tag, and either case hides the tag
            // view.
            if (!TextUtils.isEmpty(tag)) {
                tvTag.text = tag.toString()
                tvTag.visibility = View.VISIBLE
                // The chapter text sits 4dp after a visible tag but 12dp from its anchor when the
                // tag is gone. The params object is assigned back afterwards so the new margin
                // takes effect.
                layoutParams.leftMargin = 4.dp
            } else {
                tvTag.visibility = View.GONE
                layoutParams.leftMargin = 12.dp
            }
            tvChapterNumber.layoutParams = layoutParams
            // A null chapterNumber or updateTime shows as empty text.
            tvChapterNumber.text = chapterNumber.orEmpty()
            tvUpdateTime.text = updateTime.orEmpty()
        }

    }
}
