package com.dz.business.styles.style3

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dz.business.base.utils.UiStyleService
import com.dz.business.bookdetail.util.ColorConfigService
import com.dz.business.category.util.CategoryDrawableService
import com.dz.business.main.util.MainConfigProvider
import com.dz.business.personal.util.ThemeStyleProvider
import com.dz.business.reader.utils.ReaderService
import com.dz.business.shelf.utils.ShelfSkin
import com.dz.business.store.util.StoreStyleConfig
import com.dz.business.styles.style2.R
import com.dz.business.teenager.utils.TeenagerModeService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.ShapeDrawables

/**
 * Getters differ in what they return. Some give a raw resource id (R.color, R.drawable or R.raw)
 * and others a color already resolved through resolveColor, so each value must be used as its
 * interface expects.
 */
class Style3StyleConfig : UiStyleService, MainConfigProvider, ShelfSkin, StoreStyleConfig, CategoryDrawableService, ReaderService, ColorConfigService, ThemeStyleProvider, TeenagerModeService {
    override fun getTagBackground(): GradientDrawable {
        val colorStart = resolveColor(R.color.style3_category_item_tag_start)
        val colorEnd = resolveColor(R.color.style3_category_item_tag_end)
        // Only the top-right and bottom-left corners are rounded, 4dp each, which gives the tag a
        // diagonal shape.
        val corner = DimenUtils.dp(4f)
        return ShapeDrawables.createGradientDrawable(
            topRightRadius = DimenUtils.dp(4f),
            bottomLeftRadius = corner,
            startColor = colorStart,
            endColor = colorEnd
        )
    }

    /**
     * The value is a color resource id, not a dimension, so callers resolve it themselves.
     */
    override fun getCornerRadius(): Int? = R.color.style3_category_tag_text_default

    override fun getPlaceholderDrawable(): Drawable? = resolveDrawable(R.drawable.style3_main_fragment_top_bg)

    /**
     * Returns a resolved color, not a resource id.
     */
    override fun getErrorColor(): Int? = resolveColor(R.color.style3_FFFFFFFF)

    /**
     * Holds two drawable resource ids, left then right, not color values.
     */
    override fun getIconColors(): IntArray = intArrayOf(
        R.drawable.style3_ic_read_person_num_left,
        R.drawable.style3_ic_read_person_num_right
    )

    override fun getDisabledDrawable(): StateListDrawable {
        val colorStart = resolveColor(R.color.style3_FFFF6300)
        val colorEnd = resolveColor(R.color.style3_FFFF6300)
        // Start and end use one color, so the button renders flat. The pressed state uses 0.3
        // alpha.
        return ShapeDrawables.createStateListDrawable(
            radius = DimenUtils.dp(24f),
            startColor = colorStart,
            endColor = colorEnd,
            pressedAlpha = 0.3f
        )
    }

    override fun getBottomGradient() = null

    override fun getTopGradient(): GradientDrawable? {
        val colorStart = resolveColor(R.color.style3_common_btn_bg_color)
        val colorEnd = resolveColor(R.color.style3_common_btn_bg_color)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(24f),
            startColor = colorStart,
            endColor = colorEnd
        )
    }

    override fun getIconDrawable(): GradientDrawable? {
        // Same radius, colors and orientation as getTintSelector, so keep the two in step.
        val corner = DimenUtils.dp(16f)
        val colorStart = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_start)
        val colorEnd = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_end)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            startColor = colorStart,
            endColor = colorEnd,
            orientation = 0
        )
    }

    /**
     * Two equal resolved colors, so any gradient built from them looks flat.
     */
    override fun getGradientColors(): IntArray = intArrayOf(
        resolveColor(R.color.style3_FFFF6300),
        resolveColor(R.color.style3_FFFF6300)
    )

    override fun getIntValue2() = null

    override fun getButtonColor(): Int? = null

    override fun getLoginButtonRes(): Int? = R.drawable.style3_login_onekey_login_btn_bkg

    override fun getGradientDrawable1(): GradientDrawable {
        val color = resolveColor(R.color.style3_tag_bg_default)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(16f),
            solidColor = color
        )
    }

    /**
     * Selector counterpart of getIconDrawable, with the same 16dp radius and start and end colors.
     */
    override fun getTintSelector(): StateListDrawable {
        val corner = DimenUtils.dp(16f)
        val colorStart = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_start)
        val colorEnd = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_end)
        return ShapeDrawables.createStateListDrawable(
            radius = corner,
            startColor = colorStart,
            endColor = colorEnd,
            orientation = 0
        )
    }

    override fun getContinueArrowRes(): Int? = R.drawable.style3_continue_arraw

    override fun getIntValue15() = null

    override fun getTagTextColor() = null

    override fun getDrawable2() = null

    override fun getAccentColor(): Int? = null

    override fun getBorderColor(): Int? = null

    override fun getPressedDrawable(): GradientDrawable {
        // Same 8dp radius and 1dp stroke as getStrokeDrawable.
        val corner = DimenUtils.dp(8f)
        val strokeSize = DimenUtils.dp(1f)
        val color = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            strokeColor = color,
            strokeWidth = strokeSize
        )
    }

    override fun getStrokeColor(): Int? = R.color.style3_FFF3F4F5

    override fun getGradientDrawable2(): GradientDrawable {
        // Same tag gradient as getTagBackground2, but with a 16dp radius instead of 15dp.
        val colorStart = resolveColor(R.color.style3_tag_bg_start)
        val colorEnd = resolveColor(R.color.style3_tag_bg_end)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(16f),
            startColor = colorStart,
            endColor = colorEnd
        )
    }

    override fun getTabTextUnselectColor(): Int? = R.color.style3_tab_text_unselect

    override fun getNegativeButtonTextColor(): Int? = resolveColor(R.color.style3_negative_btn_text_color)

    /**
     * Keeps the ShelfSkin default. The qualifier picks that interface's implementation among the
     * several supertypes.
     */
    override fun getDividerColor2(): Int? = super<ShelfSkin>.getDividerColor2()

    override fun getIntValue1() = null

    override fun getIntValue7(): Int? = resolveColor(R.color.style3_40_000000)

    override fun getStrokeBackground(): GradientDrawable {
        val color = resolveColor(R.color.style3_category_tag_bg_default)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(15f),
            solidColor = color
        )
    }

    override fun getRoundedShape(): GradientDrawable {
        val corner = DimenUtils.dp(15f)
        val color = resolveColor(R.color.style3_switch_view_open_bg)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            solidColor = color
        )
    }

    /**
     * Zero rather than null.
     */
    override fun getDefaultOffset(): Int? = 0

    override fun getDrawable3() = null

    override fun getFooterDrawable() = null

    override fun getIntValue6() = null

    override fun createStateListDrawable(
        radius: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        solidColor: Int,
        startColor: Int,
        endColor: Int,
        orientation: Int,
        strokeColor: Int,
        strokeWidth: Float,
        pressedAlpha: Float
    ): StateListDrawable {
        // Zero means "not given": a 0f radius becomes 20dp, a 0 start or end color becomes
        // style3_FFFF6300, and 0f pressedAlpha becomes 0.3. An explicit zero radius or a fully
        // transparent (0) color therefore can't be requested through this method.
        val corner = if (radius == 0f) DimenUtils.dp(20f) else radius
        val start = if (startColor == 0) resolveColor(R.color.style3_FFFF6300) else startColor
        val end = if (endColor == 0) resolveColor(R.color.style3_FFFF6300) else endColor
        val alphaValue = if (pressedAlpha == 0f) 0.3f else pressedAlpha
        return ShapeDrawables.createStateListDrawable(
            corner,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            solidColor,
            start,
            end,
            orientation,
            strokeColor,
            strokeWidth,
            alphaValue
        )
    }

    override fun createNegativeStateListDrawable(
        radius: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        solidColor: Int,
        startColor: Int,
        endColor: Int,
        orientation: Int,
        strokeColor: Int,
        strokeWidth: Float,
        pressedAlpha: Float
    ): StateListDrawable {
        // Same zero-means-default rule, applied to the outline instead. Stroke color falls back to
        // style3_negative_btn_stroke, width to 0.5dp and radius to 20dp. Solid and gradient colors
        // pass through unchanged.
        val corner = if (radius == 0f) DimenUtils.dp(20f) else radius
        val stroke = if (strokeColor == 0) resolveColor(R.color.style3_negative_btn_stroke) else strokeColor
        val width = if (strokeWidth == 0f) DimenUtils.dp(0.5f) else strokeWidth
        val alphaValue = if (pressedAlpha == 0f) 0.3f else pressedAlpha
        return ShapeDrawables.createStateListDrawable(
            corner,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            solidColor,
            startColor,
            endColor,
            orientation,
            stroke,
            width,
            alphaValue
        )
    }

    override fun getLabelColor() = null

    override fun getPrimaryColor2(): Int? = R.color.style3_FFFF6300

    override fun getTabIndex(): Int? = R.color.style3_FFFF6300

    override fun getIntValue17(): Int? = R.color.style3_tag_text_select

    override fun getIntValue12(): Int? = R.color.style3_column_rank_desc

    override fun getIntValue13(): Int? = R.drawable.style3_store_column_reading_bg

    override fun getIntValue18() = null

    override fun getSelectedColor() = null

    override fun getSecondaryColor(): Int? = R.color.style3_gradient_btn_text_color

    override fun getGradientButtonTextColor(): Int? = R.color.style3_gradient_btn_text_color

    /**
     * Outline only: a 0.5dp stroke on a 16dp radius. Its pressedAlpha is 0.5, unlike the 0.3 used
     * elsewhere.
     */
    override fun getSelectorDrawable2(): StateListDrawable {
        val corner = DimenUtils.dp(16f)
        val strokeWidth = DimenUtils.dp(0.5f)
        val color = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createStateListDrawable(
            radius = corner,
            strokeColor = color,
            strokeWidth = strokeWidth,
            pressedAlpha = 0.5f
        )
    }

    override fun getPrimaryValue(): Int? = R.color.style3_download_bg

    /**
     * 53dp converted to pixels, so the result scales with screen density.
     */
    override fun getItemSize(): Int? = DimenUtils.dpInt(53)

    override fun getShadowColor(): Int? = R.color.style3_column_rank_desc

    override fun getSecondaryColor2(): Int? = resolveColor(R.color.style3_FFFF6300)

    override fun isVisible(): Boolean? = true

    override fun getIntValue16() = null

    override fun getHighlightColor(): Int? = null

    override fun getIconDrawable2(): Drawable? = resolveDrawable(R.drawable.style3_ocpc_dialog_bg)

    override fun getTextSize() = null

    override fun getIntValue5(): Int? = R.drawable.style3_ic_store_back_top

    override fun getTagColor(): Int? = R.drawable.style3_book_detail_add_shelf

    override fun getOverlayDrawable() = null

    override fun getIntValue4(): Int? = R.drawable.style3_tab_store_right_shadow

    override fun getSubtitleColor(): Int? = R.color.style3_FFFF8B00

    override fun getRippleColorList() = null

    override fun getAlpha(): Float? = 0.6f

    override fun getBackgroundColor2(): Int? = R.drawable.style3_book_detail_not_add_shelf

    override fun getIntValue14(): Int? = R.color.style3_tag_text_default

    override fun getIntValue10(): Int? = R.color.style3_column_reading_title_color

    override fun getIntArray2(): IntArray = intArrayOf(
        resolveColor(R.color.style3_FFFF6300),
        resolveColor(R.color.style3_FFFF6300)
    )

    override fun getIntValue9(): Int? = resolveColor(R.color.style3_FFFF8B00)

    override fun getIconRes(): Int? = R.drawable.style3_main_fragment_top_bg

    override fun getIconColor(): Int? = R.color.style3_FF000000

    override fun getIntValue3() = null

    override fun getSearchIconRes(): Int? = R.drawable.style3_shelf_ic_search

    override fun getWidgetButtonBgRes(): Int? = R.drawable.style3_shape_widget_button_bg

    override fun getDividerColor() = null

    override fun getShadowColor2(): Int? = R.color.style3_FF9C9C9C

    override fun getHeaderDrawable() = null

    override fun getItemSelectRes(): Int? = R.drawable.style3_ic_item_select

    override fun getItemNormalRes(): Int? = R.drawable.style3_ic_item_normal

    override fun getReadPreferGirlRes(): Int? = R.drawable.style3_read_prefer_girl_normal

    override fun getReadPreferBoyRes(): Int? = R.drawable.style3_read_prefer_boy_normal

    override fun getTeenagerTextBgRes(): Int? = R.drawable.style3_teenager_selector_tv_bg

    override fun getGradientDrawable3() = null

    override fun getBackgroundDrawable(): Drawable? = resolveDrawable(R.drawable.style3_shelf_selector_record_video_bg)

    override fun isDarkModeEnabled(): Boolean? = false

    override fun isCompactMode(): Boolean? = false

    override fun getTextColorList(): ColorStateList? {
        // Resolved from the application context. May be null if the resource can't be loaded.
        return ContextCompat.getColorStateList(AppModule.application, R.color.style3_record_video_text_color)
    }

    override fun getTitleColor2(): Int? = R.color.style3_tag_text_select

    @ColorInt
    override fun getDefaultTextColor(): Int? = super<ShelfSkin>.getDefaultTextColor()

    override fun getDrawable1() = null

    override fun getIntValue11() = null

    override fun getMaskColor() = null

    override fun getIntValue8() = null

    override fun getReadRecordCheckRes(): Int? = R.drawable.style3_selector_read_record_check

    /**
     * Resolves against the application context, so the value comes from app resources rather than
     * any activity theme. An unknown id throws Resources.NotFoundException.
     */
    fun resolveColor(colorRes: Int): Int {
        return ContextCompat.getColor(AppModule.application, colorRes)
    }

    override fun getStrokeDrawable(): GradientDrawable {
        // Same outline as getPressedDrawable, so keep the two in step.
        val corner = DimenUtils.dp(8f)
        val strokeWidth = DimenUtils.dp(1f)
        val color = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            strokeColor = color,
            strokeWidth = strokeWidth
        )
    }

    override fun getTagBackground2(): GradientDrawable {
        val colorStart = resolveColor(R.color.style3_tag_bg_start)
        val colorEnd = resolveColor(R.color.style3_tag_bg_end)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(15f),
            startColor = colorStart,
            endColor = colorEnd
        )
    }

    override fun getGradientDrawable() = null

    override fun getSecondaryValue(): Int? = R.color.style3_download_text

    /**
     * Raw resource id, not a drawable.
     */
    override fun getRefreshHeaderRes(): Int? = R.raw.style3_refresh_header

    override fun getIntArray1() = null

    /**
     * Returns 2dp in pixels as a Float.
     */
    override fun getConfigFloat(): Float? = DimenUtils.dp(2f)

    override fun getIntValue19() = null

    /**
     * Loads through the application context on each call. Drawables from the same resource share
     * constant state, so call mutate() before changing one in place.
     */
    fun resolveDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(AppModule.application, drawableRes)
    }
}
