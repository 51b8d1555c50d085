/*
 * Implements nine style contracts for style 3 in one class that declares no fields. Each member
 * returns a resource id, a colour resolved from the application context, a shape drawable built by
 * ShapeDrawables, or null where style 3 gives no value. Nothing is cached, so every property read
 * or call repeats its resource lookups and drawable construction. resolveColor and resolveDrawable
 * carry most lookups, and several config* members forward to plain getters so that one function
 * feeds more than one contract member. The two createStateListDrawable overrides treat zero
 * arguments as unset and substitute style-3 defaults before delegating to ShapeDrawables.
 */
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

class Style3StyleConfig : UiStyleService, MainConfigProvider, ShelfSkin, StoreStyleConfig, CategoryDrawableService, ReaderService, ColorConfigService, ThemeStyleProvider, TeenagerModeService {
    // UiStyleService: its config* names read the members below, each as its callers use it (colour
    // id, resolved colour, drawable or raw id). Values style 3 has none for stay null.
    override val configPrimary: Int? get() = getWidgetButtonBgRes()
    /**
     * isCompactMode always returns false, so configEnabled is false rather than null.
     */
    override val configEnabled: Boolean? get() = isCompactMode()
    /**
     * A resolved ARGB colour, not a resource id; configCancelTextColor reads the same function, so
     * the two always match.
     */
    override val configSecondary: Int? get() = getNegativeButtonTextColor()
    /**
     * getGradientButtonTextColor always returns an id, so let always runs and the result is a
     * resolved ARGB colour; a null id would pass through as null without reaching resolveColor.
     */
    override val configTopY: Int? get() = getGradientButtonTextColor()?.let { resolveColor(it) }
    override val configTitle: Int? get() = null
    /**
     * Unlike configSecondary, this is the colour resource id left unresolved.
     */
    override val configSubtitle: Int? get() = getTabTextUnselectColor()
    override val configBackground: Int? get() = null
    override val configHint: Int? get() = null
    override val configDivider: Int? get() = null
    override val configHighlight: Int? get() = null
    override val configIcon: Int? get() = getSearchIconRes()
    override val configLink: Int? get() = null
    override val configAccent: Int? get() = null
    override val configBottomY: Int? get() = getItemNormalRes()
    override val configCancelTextColor: Int? get() = getNegativeButtonTextColor()
    /**
     * Computed through DimenUtils.dpInt(53) on every read rather than stored.
     */
    override val refreshHeaderSize: Int? get() = getItemSize()
    /**
     * A raw resource id, not a drawable.
     */
    override val refreshHeaderAnimRes: Int? get() = getRefreshHeaderRes()

    // Members of the other contracts that style 3 leaves to the pages' own defaults.
    override fun isEnabled(): Boolean? = null
    override fun getCardBackground(): GradientDrawable? = null
    override fun getTitleColor1(): Int? = null
    override fun getTitleColor(): Int? = null
    override val accentColor2: Int? get() = null
    override val primaryColor: Int? get() = null
    override val checkedDrawable: Drawable? get() = null
    override val checkedColor: Int? get() = null
    override val tintColorList: ColorStateList? get() = null
    override val backgroundColor: Int? get() = null
    override val hintColor: Int? get() = null
    override val selectorDrawable: Drawable? get() = null
    override val usedMinutes: Int? get() = null
    override val limitMinutes: Int? get() = null

    /**
     * Builds a start-to-end gradient with only the top-right and bottom-left corners rounded, both
     * at 4 dp; the other corners take createGradientDrawable's defaults. Both colours are resolved
     * on every call.
     */
    override fun getTagBackground(): GradientDrawable {
        val colorStart = resolveColor(R.color.style3_category_item_tag_start)
        val colorEnd = resolveColor(R.color.style3_category_item_tag_end)
        val corner = DimenUtils.dp(4f)
        return ShapeDrawables.createGradientDrawable(
            topRight = DimenUtils.dp(4f),
            bottomLeft = corner,
            strStartColor = colorStart,
            strEndColor = colorEnd
        )
    }

    /**
     * Returns a colour resource id, unresolved.
     */
    override fun getCornerRadius(): Int? = R.color.style3_category_tag_text_default

    /**
     * Goes through resolveDrawable, so the result is nullable in the same way
     * ContextCompat.getDrawable's is.
     */
    override fun getPlaceholderDrawable(): Drawable? = resolveDrawable(R.drawable.style3_main_fragment_top_bg)

    override val errorColor: Int? get() = resolveColor(R.color.style3_FFFFFFFF)

    /**
     * A new two-element array of drawable ids on each call, with the left icon at index 0 and the
     * right icon at index 1.
     */
    override fun getIconColors(): IntArray = intArrayOf(
        R.drawable.style3_ic_read_person_num_left,
        R.drawable.style3_ic_read_person_num_right
    )

    /**
     * Start and end resolve to the same colour, so the gradient comes out as an even fill; it uses
     * a 24 dp radius and pressedAlpha 0.3f for the pressed state.
     */
    override val disabledDrawable: StateListDrawable get() {
        val colorStart = resolveColor(R.color.style3_FFFF6300)
        val colorEnd = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createStateListDrawable(
            radius = DimenUtils.dp(24f),
            strStartColor = colorStart,
            strEndColor = colorEnd,
            pressedAlpha = 0.3f
        )
    }

    /**
     * An expression body of null makes the inferred return type Nothing?, which is a subtype of
     * any nullable return the contract declares, so this override always yields null.
     */
    override fun getBottomGradient() = null

    /**
     * Two equal colour stops at a 24 dp radius, returned as a plain GradientDrawable with no
     * pressed state.
     */
    override fun getTopGradient(): GradientDrawable? {
        val colorStart = resolveColor(R.color.style3_common_btn_bg_color)
        val colorEnd = resolveColor(R.color.style3_common_btn_bg_color)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(24f),
            strStartColor = colorStart,
            strEndColor = colorEnd
        )
    }

    /**
     * strOrientation 0 is passed explicitly. tintSelector below uses the same radius, colours and
     * orientation but wraps them in a state list.
     */
    override val iconDrawable: GradientDrawable? get() {
        val corner = DimenUtils.dp(16f)
        val colorStart = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_start)
        val colorEnd = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_end)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            strStartColor = colorStart,
            strEndColor = colorEnd,
            strOrientation = 0
        )
    }

    /**
     * getIntArray2 returns an equal array. intArrayOf builds a fresh array on every call, so a
     * caller can change its copy without affecting later calls.
     */
    override fun getGradientColors(): IntArray = intArrayOf(
        resolveColor(R.color.style3_FFFF6300),
        resolveColor(R.color.style3_FFFF6300)
    )

    override fun getIntValue2() = null

    override fun getButtonColor(): Int? = null

    fun getLoginButtonRes(): Int? = R.drawable.style3_login_onekey_login_btn_bkg

    /**
     * A solid fill at a 16 dp radius; getStrokeBackground and roundedShape follow the same pattern
     * at 15 dp.
     */
    override fun getGradientDrawable1(): GradientDrawable {
        val color = resolveColor(R.color.style3_tag_bg_default)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(16f),
            solidColor = color
        )
    }

    override val tintSelector: StateListDrawable get() {
        val corner = DimenUtils.dp(16f)
        val colorStart = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_start)
        val colorEnd = resolveColor(R.color.style3_shelf_book_empty_button_bg_color_end)
        return ShapeDrawables.createStateListDrawable(
            radius = corner,
            strStartColor = colorStart,
            strEndColor = colorEnd,
            strOrientation = 0
        )
    }

    fun getContinueArrowRes(): Int? = R.drawable.style3_continue_arraw

    override fun getIntValue15() = null

    override fun getTagTextColor() = null

    override fun getDrawable2() = null

    override val accentColor: Int? get() = null

    override fun getBorderColor(): Int? = null

    /**
     * Outline only: a 1 dp stroke at an 8 dp radius with no fill colour passed. getStrokeDrawable
     * builds the identical shape, so the two must be edited together to stay alike.
     */
    override val pressedDrawable: GradientDrawable get() {
        val corner = DimenUtils.dp(8f)
        val strokeSize = DimenUtils.dp(1f)
        val color = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            strColor = color,
            strSize = strokeSize
        )
    }

    /**
     * A raw colour resource id, unlike resolved values such as errorColor, so callers receive an
     * id rather than ARGB.
     */
    override val strokeColor: Int? get() = R.color.style3_FFF3F4F5

    /**
     * Uses the same colour pair as getTagBackground2, but with a 16 dp radius against that
     * method's 15 dp.
     */
    override fun getGradientDrawable2(): GradientDrawable {
        val colorStart = resolveColor(R.color.style3_tag_bg_start)
        val colorEnd = resolveColor(R.color.style3_tag_bg_end)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(16f),
            strStartColor = colorStart,
            strEndColor = colorEnd
        )
    }

    fun getTabTextUnselectColor(): Int? = R.color.style3_tab_text_unselect

    /**
     * Resolved on each call; configSecondary and configCancelTextColor both return this value.
     */
    fun getNegativeButtonTextColor(): Int? = resolveColor(R.color.style3_negative_btn_text_color)

    /**
     * No style-3 divider colour: the shelf keeps its own.
     */
    override val dividerColor2: Int? get() = null

    override fun getIntValue1() = null

    /**
     * A resolved ARGB colour, while neighbours such as getIntValue12 return raw ids.
     */
    override fun getIntValue7(): Int? = resolveColor(R.color.style3_40_000000)

    override fun getStrokeBackground(): GradientDrawable {
        val color = resolveColor(R.color.style3_category_tag_bg_default)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(15f),
            solidColor = color
        )
    }

    override val roundedShape: GradientDrawable get() {
        val corner = DimenUtils.dp(15f)
        val color = resolveColor(R.color.style3_switch_view_open_bg)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            solidColor = color
        )
    }

    /**
     * Returns 0 rather than null, so callers always get a concrete offset.
     */
    fun getDefaultOffset(): Int? = 0

    override fun getDrawable3() = null

    fun getFooterDrawable() = null

    override fun getIntValue6() = null

    /**
     * Treats zero as "not given" for radius, startColor, endColor and pressedAlpha, and fills in
     * style-3 defaults. A radius of 0f becomes DimenUtils.dp(20f), either colour at 0 becomes the
     * resolved style3_FFFF6300 resource, and a pressedAlpha of 0f becomes 0.3f. A colour whose
     * ARGB value is exactly 0 therefore cannot be requested. Every other argument, including
     * solidColor, the per-corner radii and the stroke, passes through unchanged.
     */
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
        val corner = if (radius == 0f) DimenUtils.dp(20f) else radius
        val start = if (startColor == 0) resolveColor(R.color.style3_FFFF6300) else startColor
        val end = if (endColor == 0) resolveColor(R.color.style3_FFFF6300) else endColor
        val alphaValue = if (pressedAlpha == 0f) 0.3f else pressedAlpha
        // The arguments are positional, so their order must match
        // ShapeDrawables.createStateListDrawable's parameters exactly; swapping two Float or two
        // Int arguments would still compile.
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

    /**
     * Applies the same zero-means-default rule to the outline instead of the gradient. A
     * strokeColor of 0 becomes the resolved negative-button stroke colour and a strokeWidth of 0f
     * becomes DimenUtils.dp(0.5f); a radius of 0f still gives 20 dp and a pressedAlpha of 0f gives
     * 0.3f. startColor and endColor pass through as given. For example, all-zero arguments yield a
     * 20 dp drawable with a 0.5 dp outline and 0.3 pressed alpha.
     */
    override fun createStateListDrawableFallback(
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

    fun getLabelColor() = null

    /**
     * An unresolved id; secondaryColor2 resolves this same colour resource, and getTabIndex
     * returns this same id.
     */
    override val primaryColor2: Int? get() = R.color.style3_FFFF6300

    override fun getTabIndex(): Int? = R.color.style3_FFFF6300

    override fun getIntValue17(): Int? = R.color.style3_tag_text_select

    override fun getIntValue12(): Int? = R.color.style3_column_rank_desc

    override fun getIntValue13(): Int? = R.drawable.style3_store_column_reading_bg

    override fun getIntValue18() = null

    fun getSelectedColor() = null

    override val secondaryColor: Int? get() = R.color.style3_gradient_btn_text_color

    fun getGradientButtonTextColor(): Int? = R.color.style3_gradient_btn_text_color

    /**
     * A 0.5 dp outline at a 16 dp radius. Its pressedAlpha of 0.5f differs from the 0.3f used by
     * the builders above.
     */
    override val selectorDrawable2: StateListDrawable get() {
        val corner = DimenUtils.dp(16f)
        val strokeWidth = DimenUtils.dp(0.5f)
        val color = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createStateListDrawable(
            radius = corner,
            strColor = color,
            strSize = strokeWidth,
            pressedAlpha = 0.5f
        )
    }

    /**
     * Raw colour id; getSecondaryValue supplies the matching text colour id.
     */
    override fun getPrimaryValue(): Int? = R.color.style3_download_bg

    fun getItemSize(): Int? = DimenUtils.dpInt(53)

    override val shadowColor: Int? get() = R.color.style3_column_rank_desc

    /**
     * Holds the same colour resource as primaryColor2, but resolved to ARGB on every read.
     */
    override val secondaryColor2: Int? get() = resolveColor(R.color.style3_FFFF6300)

    /**
     * Always true; unlike most members here, it never falls back to null.
     */
    override fun isVisible(): Boolean? = true

    override fun getIntValue16() = null

    override fun getHighlightColor(): Int? = null

    override fun getIconDrawable2(): Drawable? = resolveDrawable(R.drawable.style3_ocpc_dialog_bg)

    override fun getTextSize() = null

    override fun getIntValue5(): Int? = R.color.style3_FFFF8B00

    override fun getTagColor(): Int? = R.drawable.style3_book_detail_add_shelf

    fun getOverlayDrawable() = null

    override fun getIntValue4(): Int? = R.drawable.style3_tab_store_right_shadow

    override fun getSubtitleColor(): Int? = R.color.style3_FFFF8B00

    override val rippleColorList: ColorStateList? get() = null

    /**
     * A fixed 0.6f on every call.
     */
    override fun getAlpha(): Float? = 0.6f

    override fun getBackgroundColor2(): Int? = R.drawable.style3_book_detail_not_add_shelf

    override fun getIntValue14(): Int? = R.color.style3_tag_text_default

    override fun getIntValue10(): Int? = R.color.style3_column_reading_title_color

    /**
     * The same two resolved stops as getGradientColors, rebuilt on every call.
     */
    override fun getIntArray2(): IntArray = intArrayOf(
        resolveColor(R.color.style3_FFFF6300),
        resolveColor(R.color.style3_FFFF6300)
    )

    override fun getIntValue9(): Int? = R.drawable.style3_ic_store_back_top

    override val iconRes: Int? get() = R.drawable.style3_main_fragment_top_bg

    override fun getIconColor(): Int? = R.color.style3_FF000000

    override fun getIntValue3() = null

    fun getSearchIconRes(): Int? = R.drawable.style3_shelf_ic_search

    fun getWidgetButtonBgRes(): Int? = R.drawable.style3_shape_widget_button_bg

    override val dividerColor: Int? get() = null

    override fun getShadowColor2(): Int? = R.color.style3_FF9C9C9C

    fun getHeaderDrawable() = null

    fun getItemSelectRes(): Int? = R.drawable.style3_ic_item_select

    fun getItemNormalRes(): Int? = R.drawable.style3_ic_item_normal

    fun getReadPreferGirlRes(): Int? = R.drawable.style3_read_prefer_girl_normal

    fun getReadPreferBoyRes(): Int? = R.drawable.style3_read_prefer_boy_normal

    fun getTeenagerTextBgRes(): Int? = R.drawable.style3_teenager_selector_tv_bg

    fun getGradientDrawable3() = null

    override val backgroundDrawable: Drawable? get() = resolveDrawable(R.drawable.style3_shelf_selector_record_video_bg)

    /**
     * Always false rather than null, so callers get a definite answer instead of their own
     * default.
     */
    override val isDarkModeEnabled: Boolean? get() = false

    fun isCompactMode(): Boolean? = false

    /**
     * Resolved directly through ContextCompat because a state list needs getColorStateList rather
     * than resolveColor; the result is nullable.
     */
    override val textColorList: ColorStateList? get() {
        return ContextCompat.getColorStateList(AppModule.application, R.color.style3_record_video_text_color)
    }

    override fun getTitleColor2(): Int? = R.color.style3_tag_text_select

    @ColorInt
    fun getDefaultTextColor(): Int? = null

    override fun getDrawable1() = null

    override fun getIntValue11() = null

    fun getMaskColor() = null

    override fun getIntValue8() = null

    fun getReadRecordCheckRes(): Int? = R.drawable.style3_selector_read_record_check

    /**
     * Every resolved colour Int in this class comes through here. It uses the application context,
     * so no activity theme applies, and an unknown id throws Resources.NotFoundException.
     */
    fun resolveColor(colorRes: Int): Int {
        return ContextCompat.getColor(AppModule.application, colorRes)
    }

    /**
     * The same 1 dp, 8 dp-radius outline as pressedAlpha's neighbour pressedDrawable, built again
     * on every call.
     */
    fun getStrokeDrawable(): GradientDrawable {
        val corner = DimenUtils.dp(8f)
        val strokeWidth = DimenUtils.dp(1f)
        val color = resolveColor(R.color.style3_FFFF6300)
        return ShapeDrawables.createGradientDrawable(
            radius = corner,
            strColor = color,
            strSize = strokeWidth
        )
    }

    /**
     * Uses the same colour pair as getGradientDrawable2, but with a 15 dp radius.
     */
    fun getTagBackground2(): GradientDrawable {
        val colorStart = resolveColor(R.color.style3_tag_bg_start)
        val colorEnd = resolveColor(R.color.style3_tag_bg_end)
        return ShapeDrawables.createGradientDrawable(
            radius = DimenUtils.dp(15f),
            strStartColor = colorStart,
            strEndColor = colorEnd
        )
    }

    fun getGradientDrawable() = null

    override fun getSecondaryValue(): Int? = R.color.style3_download_text

    /**
     * A raw resource id; refreshHeaderAnimRes returns it.
     */
    fun getRefreshHeaderRes(): Int? = R.raw.style3_refresh_header

    override fun getIntArray1() = null

    /**
     * A Float from DimenUtils.dp(2f), computed on every read.
     */
    override val configFloat: Float? get() = DimenUtils.dp(2f)

    override fun getIntValue19() = null

    /**
     * The result is nullable, as ContextCompat.getDrawable declares; getPlaceholderDrawable,
     * getIconDrawable2 and backgroundDrawable return it as is.
     */
    fun resolveDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(AppModule.application, drawableRes)
    }
}
