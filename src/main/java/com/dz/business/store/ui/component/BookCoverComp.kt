/*
 * Draws a book cover with an optional corner badge and an optional outline.
 * bindData(BookCoverBean) loads the cover image with rounded corners and picks the badge text and
 * color from markType. It then shows or hides the outline, insetting the image when the outline
 * shows. The String overload reloads only the image and leaves the badge and outline as the last
 * bean set them.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dz.business.store.R
import com.dz.business.store.databinding.StoreBookCoverCompBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookCoverComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookCoverCompBinding, BookCoverBean>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun bindData(bean: BookCoverBean?) {
        super.bindData(bean)
        // With a null bean nothing is loaded, and the badge and outline stay as they were.
        bean ?: return
        // Loads coverUrl with a 4dp corner radius, passing the default cover drawable along with
        // it.
        mViewBinding.ivBookCover.loadImage(
            bean.coverUrl,
            DensityUtils.dpToPx(4),
            R.drawable.store_book_cover_default
        )
        // Values 1 to 4 each show a fixed label on its own solid color. Any other value, including
        // 0, hides the badge.
        when (bean.markType) {
            1 -> {
                mViewBinding.tvMark.run {
                    visibility = VISIBLE
                    text = "限免"
                    // Only the bottom corners are rounded, by 4dp, so the badge's top edge stays
                    // square.
                    setShapeBackground(
                        solidColor = getColor(R.color.common_FFFF6500),
                        leftBottomRadius = DensityUtils.dpToPx(4f),
                        rightBottomRadius = DensityUtils.dpToPx(4f)
                    )
                }
            }

            2 -> {
                mViewBinding.tvMark.run {
                    visibility = VISIBLE
                    text = "已完结"
                    setShapeBackground(
                        solidColor = getColor(R.color.common_btn_FF3E3E3E),
                        leftBottomRadius = DensityUtils.dpToPx(4f),
                        rightBottomRadius = DensityUtils.dpToPx(4f)
                    )
                }
            }

            3 -> {
                mViewBinding.tvMark.run {
                    visibility = VISIBLE
                    text = "上新"
                    setShapeBackground(
                        solidColor = getColor(R.color.common_FF59B745),
                        leftBottomRadius = DensityUtils.dpToPx(4f),
                        rightBottomRadius = DensityUtils.dpToPx(4f)
                    )
                }
            }

            4 -> {
                mViewBinding.tvMark.run {
                    visibility = VISIBLE
                    text = "HOT"
                    setShapeBackground(
                        solidColor = getColor(R.color.common_FFFA3123),
                        leftBottomRadius = DensityUtils.dpToPx(4f),
                        rightBottomRadius = DensityUtils.dpToPx(4f)
                    )
                }
            }

            else -> {
                mViewBinding.tvMark.run {
                    visibility = GONE
                }
            }
        }
        setOutlineVisible(bean.outlineVisible)
    }

    /**
     * Shows or hides vOutline and sets all four cover margins to match: 0.5dp when the outline is
     * visible, 0 when it is not. Because of the as? cast, layout params of any other type leave
     * the margins unchanged.
     */
    private fun setOutlineVisible(isVisible: Boolean) {
        if (isVisible) {
            mViewBinding.vOutline.run {
                visibility = VISIBLE
            }
            val param = mViewBinding.ivBookCover.layoutParams
            (param as? ConstraintLayout.LayoutParams)?.apply {
                // toInt truncates: at density 3, 0.5dp is 1.5px and becomes 1. At density 1 it
                // becomes 0, so no inset shows.
                val margin = DensityUtils.dpToPx(0.5f).toInt()
                topMargin = margin
                bottomMargin = margin
                leftMargin = margin
                rightMargin = margin
            }
        } else {
            mViewBinding.vOutline.run {
                visibility = GONE
            }
            val param = mViewBinding.ivBookCover.layoutParams
            (param as? ConstraintLayout.LayoutParams)?.apply {
                val margin = 0
                topMargin = margin
                bottomMargin = margin
                leftMargin = margin
                rightMargin = margin
            }
        }
    }

    /**
     * Reloads only the cover image, with the same radius and default drawable as bindData. A null
     * url is passed straight to loadImage.
     */
    fun bindData(coverUrl: String?) {
        mViewBinding.ivBookCover.loadImage(
            coverUrl,
            DensityUtils.dpToPx(4),
            R.drawable.store_book_cover_default
        )
    }
}
