/*
 * A "continue reading" button block shown at a chapter end, styled to match the reader theme.
 * Tapping dlBottomBtn finds the hosting activity. If that activity is a ReaderActivity and data
 * has been bound, it asks the activity to load the next chapter with the bound ReadEndResponse.
 * Colors are applied only through setColorStyle, which reads night mode and the color index from
 * ReaderConfigHelper and picks the night palette or one of four day palettes. bindData only stores
 * the data for later clicks.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.ShapeBackgrounds
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle

/**
 * @title 加载按钮（点后可继续加载下一章）
 */
class BookEndContinueReadComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndContinueReadCompBinding, ReadEndResponse>(
    context, attrs, defStyleAttr
) {

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // mData is read when the tap happens, so the most recently bound response is used. Nothing
        // happens if no data is bound or the host is not a ReaderActivity.
        registerClickAction(mViewBinding.dlBottomBtn) {
            val activity = ViewUtils.findActivity(this)
            if (activity is ReaderActivity) {
                mData?.let {
                    activity.loadBookEndNextChapter(it)
                }
            }
        }
    }

    private fun resetColorMode() {
        // Night mode takes precedence over the color index, which is ignored at night.
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setColorMode()
        }
    }

    private fun setColorMode() {
        val gradientStart: Int
        val gradientEnd: Int
        // Indexes 0 to 3 select matching resource pairs. Any other value, such as -1 or 4, falls
        // back to palette 0.
        when (ReaderConfigHelper.getColorIndex()) {
            0 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_0
                gradientEnd = R.color.reader_config_color_style_bg_0
            }

            1 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_1
                gradientEnd = R.color.reader_config_color_style_bg_1
            }

            2 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_2
                gradientEnd = R.color.reader_config_color_style_bg_2
            }

            3 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_3
                gradientEnd = R.color.reader_config_color_style_bg_3
            }

            else -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_0
                gradientEnd = R.color.reader_config_color_style_bg_0
            }
        }
        // The top cover runs from the palette's gradient start color to its background color.
        // flBottomBg is then filled with that same end color, so the cover's end matches the area
        // below it.
        ShapeBackgrounds.setShapeBackground(
            mViewBinding.flTopCover,
            gradientOrientation = 1,
            gradientStartColor = getColor(gradientStart),
            gradientEndColor = getColor(gradientEnd)
        )
        mViewBinding.flBottomBg.setBackgroundResource(gradientEnd)
        // The button keeps a transparent fill with a 20dp corner radius. Only the 0.5dp stroke
        // color depends on the mode.
        ShapeBackgrounds.setShapeBackground(
            mViewBinding.dlBottomBtn,
            solidColor = getColor(R.color.common_transparent),
            radius = DimenUtils.dpToPxFloat(20),
            strokeWidth = DimenUtils.floatDpToPx(0.5F),
            strokeColor = getColor(R.color.reader_4D000000)
        )

        // Day palettes all share the same dark text color and gray arrow, whatever the index.
        mViewBinding.tvText.setTextColor(getColor(R.color.reader_80000000))
        mViewBinding.ivRightArrow.setImageResource(R.drawable.reader_ic_arrow_right_gray)
    }

    /**
     * Night styling uses one fixed set of resources, unlike the four indexed day palettes.
     */
    private fun setNightMode() {
        ShapeBackgrounds.setShapeBackground(
            mViewBinding.flTopCover,
            gradientOrientation = 1,
            gradientStartColor = getColor(R.color.reader_config_color_style_gradient_start_night),
            gradientEndColor = getColor(R.color.reader_config_color_style_gradient_end_night)
        )
        mViewBinding.flBottomBg.setBackgroundResource(R.color.reader_config_color_style_gradient_end_night)
        ShapeBackgrounds.setShapeBackground(
            mViewBinding.dlBottomBtn,
            solidColor = getColor(R.color.common_transparent),
            radius = DimenUtils.dpToPxFloat(20),
            strokeWidth = DimenUtils.floatDpToPx(0.5F),
            strokeColor = getColor(R.color.reader_4DFFFFFF)
        )
        // Light text and a white arrow are used at night.
        mViewBinding.tvText.setTextColor(getColor(R.color.reader_80FFFFFF))
        mViewBinding.ivRightArrow.setImageResource(R.drawable.reader_ic_arrow_right_white)
    }

    /**
     * The data is only stored through super for the click handler. No view is updated here.
     */
    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)

    }

    /**
     * The argument is not read. The theme is taken from ReaderConfigHelper's current state each
     * time this is called.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        resetColorMode()
    }
}
