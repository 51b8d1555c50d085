/*
 * Shows a collection's introduction in a padded, rounded card. Long text is folded to three lines,
 * with a control to expand and fold it. bindData first lays the text out with no line limit. It
 * then posts a check of the real line count, and only text over three lines is clamped and shown
 * with the arrow and the label. A tap on the text or on the right arrow background toggles between
 * three lines and no limit. maxLines serves as the expanded or folded state.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCollectionBriefIntroductionBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 合集简介
 */
class CollectionBriefIntroductionComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionBriefIntroductionBinding, String>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {
    }


    override fun initListener() {
        registerClickAction(mViewBinding.tvBriefIntroduction) {
            clickIntroduction()
        }
        registerClickAction(mViewBinding.vArrowBgRight) {
            clickIntroduction()
        }
    }

    override fun initView() {
        setPadding(
            DimenUtils.dp(16), DimenUtils.dp(16), DimenUtils.dp(16), DimenUtils.dp(16)
        )
        applyShapeBackground(
            getColor(R.color.common_card_FFFFFFFF),
            DimenUtils.dp(8).toFloat()
        )
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        if (!data.isNullOrEmpty()) {
            visibility = View.VISIBLE
            // Clearing any earlier limit before setting the text makes lineCount in the posted
            // check count the full text, not a three-line clamp left over from an earlier bind.
            mViewBinding.tvBriefIntroduction.maxLines = Int.MAX_VALUE
            mViewBinding.tvBriefIntroduction.text = data
            // lineCount is only valid after layout, hence the post. For example, 5 lines gives
            // maxLines 3, the label 展开 and a visible arrow, while 2 lines hides the arrow and the
            // label.
            mViewBinding.tvBriefIntroduction.post {
                //超过3行时折叠为3行，并显示展开按钮
                val showArrow = if (mViewBinding.tvBriefIntroduction.lineCount > 3) {
                    mViewBinding.tvBriefIntroduction.maxLines = 3
                    mViewBinding.tvBriefIntroductionExpand.text = "展开"
                    true
                } else {
                    false
                }

                mViewBinding.vArrowBgLeft.visibility = if (showArrow) View.VISIBLE else View.GONE
                mViewBinding.vArrowBgRight.visibility = if (showArrow) View.VISIBLE else View.GONE
                mViewBinding.tvBriefIntroductionExpand.visibility = if (showArrow) View.VISIBLE else View.GONE
            }
        } else {
            // Null or empty text hides the whole card. Binding non-empty text makes it visible again.
            visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun clickIntroduction() {
        // maxLines equal to 3 means folded. Any other value, including the no-limit value set in
        // bindData, counts as expanded.
        if (mViewBinding.tvBriefIntroduction.maxLines == 3){
            mViewBinding.tvBriefIntroduction.maxLines = Int.MAX_VALUE
            mViewBinding.tvBriefIntroductionExpand.text = "收起"
        }else{
            mViewBinding.tvBriefIntroduction.maxLines = 3
            mViewBinding.tvBriefIntroductionExpand.text = "展开"
        }
        // The text is set again from mData after maxLines changes.
        mViewBinding.tvBriefIntroduction.text = mData
    }
}
