/*
 * Binds a RankHintBean into one text label made of tag name, rank name and index, and shows the
 * label only when that text has visible content. After setting the text, it styles the label's
 * rounded background, border and text colour from the bean's tagSort. updateTagSortViewColor lets
 * a caller replace the fill and text colours afterwards. The init hooks are empty, so all of the
 * work happens in bindData.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCompRankHintBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RankHintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCompRankHintBinding, RankHintBean>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun bindData(data: RankHintBean?) {
        super.bindData(data)
        data?.apply {
            visibility = VISIBLE
            // Two spaces separate the names from the index; for tagName "A", rankName "B" and
            // index 3 the label reads "AB  3".
            val rankStr = "$tagName$rankName" + "  " + "$index"
            // Trimming drops the separator spaces, so the label is hidden only when every part
            // renders as blank text.
            if (TextUtils.isEmpty(rankStr.trim())) {
                visibility = GONE
            } else {
                mViewBinding.tvRank.text = rankStr
                handleTagSortViewColor()
                // Returning here keeps the view visible; every other path, including null data,
                // ends at the GONE below.
                return
            }
        }
        visibility = GONE
    }

    private fun handleTagSortViewColor() {
        // tagSort values 1, 2 and 3 each get their own palette; any other value, or a null bean,
        // falls into the else palette. All four share a 4 dp radius and a 0.5 dp border.
        when (mData?.tagSort) {
            1 -> {
                mViewBinding.tvRank.setShapeBackground(
                    colors = getColor(R.color.bbase_FFFFFCED_66493E24),
                    radius = DimenUtils.dp2px(4f),
                    borderWidth = DimenUtils.dp2px(0.5f),
                    borderColor = getColor(R.color.bbase_FFFFF3D2_FF483F2A)
                )
                mViewBinding.tvRank.setTextColor(getColor(R.color.bbase_FFE5A91F_FFDEAC36))
            }

            2 -> {
                mViewBinding.tvRank.setShapeBackground(
                    colors = getColor(R.color.bbase_FFF6FAFE_662A3441),
                    radius = DimenUtils.dp2px(4f),
                    borderWidth = DimenUtils.dp2px(0.5f),
                    borderColor = getColor(R.color.bbase_FFECF4FD_FF343D46)
                )
                mViewBinding.tvRank.setTextColor(getColor(R.color.bbase_FF8596AD_FF8596AD))
            }

            3 -> {
                mViewBinding.tvRank.setShapeBackground(
                    colors = getColor(R.color.bbase_FFFFF8F4_6634231C),
                    radius = DimenUtils.dp2px(4f),
                    borderWidth = DimenUtils.dp2px(0.5f),
                    borderColor = getColor(R.color.bbase_FFFFEFE6_FF40312B)
                )
                mViewBinding.tvRank.setTextColor(getColor(R.color.bbase_FFD67D5A_FFD67D5A))
            }

            else -> {
                mViewBinding.tvRank.setShapeBackground(
                    colors = getColor(R.color.bbase_FFFFF5F4_663A2A28),
                    radius = DimenUtils.dp2px(4f),
                    borderWidth = DimenUtils.dp2px(0.5f),
                    borderColor = getColor(R.color.bbase_FFFFF0EF_FF413534)
                )
                mViewBinding.tvRank.setTextColor(getColor(R.color.bbase_FFE55749_FFE55749))
            }
        }
    }

    /**
     * Replaces the fill and text colour with caller-supplied ones at the same 4 dp radius but
     * passes no border arguments; the text and visibility set by bindData are left as they are.
     */
    fun updateTagSortViewColor(@ColorInt colors: Int, @ColorInt textColor: Int) {
        mViewBinding.tvRank.setShapeBackground(
            colors = colors,
            radius = DimenUtils.dp2px(4f),
        )
        mViewBinding.tvRank.setTextColor(textColor)
    }
}
