/*
 * Builds and switches the reader engine's configuration between a default mode and a short-reading
 * ("story") mode, using values kept in ReaderConfigKv and AppDataKv. applyConfig and
 * applyStoryConfig each build a full ReaderConfigs from the stored color, layout, font and
 * page-turn settings. Each then records the active mode in ReaderConfigKv.currentIsShortConfig as
 * 0 or 1. isStoryStyle reads that flag, and through it isNightMode picks either the default or the
 * short night flag, so theme lookups elsewhere follow whichever apply method ran last. Stored
 * indices are clamped into the style lists before use, so indexing always stays in range.
 */
package com.dz.business.reader.utils

import android.app.Application
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.R
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DisplayUtils
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

/**
 * 阅读器配置工具类
 * 封装所有与阅读器设置相关的逻辑
 */
class ReaderConfigHelper {

    /**
     * All helpers live on this companion, so callers reach them through the class name without
     * creating an instance.
     */
    companion object Settings2 {

        /**
         * 初始化阅读器配置
         */
        fun applyConfig(context: Application) {
            // Default-mode build: color comes from the night flag or the stored index, layout from
            // the clamped layout index, page-turn from AppDataKv, and font size from
            // ReaderConfigKv.fontSize rather than the engine's live value. The top padding adds
            // the status bar height to 52dp so the text starts below it.
            ReaderConfigs.Builder()
                .setMaxDocSize(6)

                .setColorStyle(getColorStyle())
                .setLayoutStyle(getCurrentLayoutStyle())
                .setAnimType(getStoredAnimType())// curl仿真  slide水平移动  scroll上下滑动(竖排
                .setContentPadding(
                    24.dp2px(), // left
                    52.dp2px() + DisplayUtils.getStatusBarHeight(context), // top
                    24.dp2px(), // right
                    0.dp2px() // bottom
                )
                .setFontSize(getFontSizeValue())
                .setStatusFontSize(13)
                .setTopStatusSize(
                    28.dp2px(), // height
                    15.dp2px()  // gap (上下间距)
                )
                .setBottomStatusSize(
                    20.dp2px(), // height
                    15.dp2px()  // gap (上下间距)
                )
                .build(context)

            // Set after the build so isStoryStyle returns false and isNightMode, and therefore
            // ReaderThemeResources, follows ReaderConfigKv.nightEnable.
            ReaderConfigKv.currentIsShortConfig = 0
        }


        fun setBottomStatusSize(height: Int, gap: Int){
            // Passes height and gap straight to the engine and leaves every other setting as it
            // is; the apply methods pass pixel values from dp2px here.
            ReaderConfigs.setBottomStatusSize(  height,   gap )
        }

        /**
         * Order matches getAnimTypeNames index by index: SLIDE pairs with reader_lr, SCROLL with
         * reader_tb and CURL with reader_real.
         */
        fun getAnimTypes(): Array<AnimType> =
            arrayOf(
                AnimType.SLIDE,
                AnimType.SCROLL,
                AnimType.CURL
            )

        /**
         * 返回各翻页方式的名称
         */
        fun getAnimTypeNames(): Array<String> =
            arrayOf(
                AppModule.resources.getString(R.string.reader_lr),
                AppModule.resources.getString(R.string.reader_tb),
                AppModule.resources.getString(R.string.reader_real)
            )

        fun getAnimTypeName(): String {
            // Matches on the live engine type's enum name. Any other type, such as STORY after
            // applyStoryConfig, yields the literal "无".
            return when (ReaderConfigs.animType.name) {
                "SLIDE" -> AppModule.resources.getString(R.string.reader_lr)
                "SCROLL" -> AppModule.resources.getString(R.string.reader_tb)
                "CURL" -> AppModule.resources.getString(R.string.reader_real)
                else -> "无"
            }
        }

        /**
         * Five entries: four day styles, then the night style at index 4. They are built from
         * color resources on each call, so every call returns new ColorStyle objects.
         */
        fun getDefaultColorStyles(): ArrayList<ColorStyle> = arrayListOf(
            ColorStyle(
                getColorById(R.color.reader_config_color_style_text_0),
                getColorById(R.color.reader_config_color_style_status_0),
                getColorById(R.color.reader_config_color_style_bg_0),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_config_color_style_text_1),
                getColorById(R.color.reader_config_color_style_status_1),
                getColorById(R.color.reader_config_color_style_bg_1),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_config_color_style_text_2),
                getColorById(R.color.reader_config_color_style_status_2),
                getColorById(R.color.reader_config_color_style_bg_2),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_config_color_style_text_3),
                getColorById(R.color.reader_config_color_style_status_3),
                getColorById(R.color.reader_config_color_style_bg_3),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_config_color_style_text_night),
                getColorById(R.color.reader_config_color_style_status_night),
                getColorById(R.color.reader_config_color_style_bg_night),
                0x40A18885
            )
        )

        /**
         * 获取短读配色样式列表。
         */
        fun getShortColorStyles(): ArrayList<ColorStyle> = arrayListOf(

            ColorStyle(
                getColorById(R.color.reader_short_config_color_style_text_0),
                getColorById(R.color.reader_short_config_color_style_status_0),
                getColorById(R.color.reader_short_config_color_style_bg_0),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_short_config_color_style_text_1),
                getColorById(R.color.reader_short_config_color_style_status_1),
                getColorById(R.color.reader_short_config_color_style_bg_1),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_short_config_color_style_text_2),
                getColorById(R.color.reader_short_config_color_style_status_2),
                getColorById(R.color.reader_short_config_color_style_bg_2),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_short_config_color_style_text_3),
                getColorById(R.color.reader_short_config_color_style_status_3),
                getColorById(R.color.reader_short_config_color_style_bg_3),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_short_config_color_style_text_4),
                getColorById(R.color.reader_short_config_color_style_status_4),
                getColorById(R.color.reader_short_config_color_style_bg_4),
                0x40A18885
            ),
            ColorStyle(
                getColorById(R.color.reader_short_config_color_style_text_5),
                getColorById(R.color.reader_short_config_color_style_status_5),
                getColorById(R.color.reader_short_config_color_style_bg_5),
                0x40A18885
            )
        )

        /**
         * 短读夜间配色。
         */
        fun getShortNightColorStyle(): ColorStyle = ColorStyle(
            getColorById(R.color.reader_short_config_color_style_text_night),
            getColorById(R.color.reader_short_config_color_style_status_night),
            getColorById(R.color.reader_short_config_color_style_bg_night),
            0x40A18885
        )



        /**
         * 应用短读配色。
         */
        fun refreshColorStyle() {
            // Swaps only the engine's color style to the short palette. currentIsShortConfig,
            // layout and page-turn are left unchanged, so isNightMode still follows whichever
            // apply method ran last.
            ReaderConfigs.setColorStyle(getShortColorStyle())
        }

        /**
         * 应用默认阅读器配色。
         */
        fun applyDefaultColorStyle() {
            // Counterpart of refreshColorStyle for the default palette; it also leaves
            // currentIsShortConfig as it is.
            ReaderConfigs.setColorStyle(getColorStyle())
        }

        /**
         * 应用短读排版。
         */
        fun applyStoryConfig(context: Application) {
            // Story-mode build. The page-turn is fixed to STORY whatever AppDataKv holds. The top
            // padding is a fixed 64dp with no status bar term, and the font size comes from
            // shortFontSize, which is separate from the default mode's size.
            ReaderConfigs.Builder().setMaxDocSize(6)
                .setColorStyle(getShortColorStyle())
                .setLayoutStyle(getShortLayoutStyle())
                .setAnimType(AnimType.STORY)
                .setContentPadding(
                    24.dp2px(),
                    64.dp2px(),
                    24.dp2px(),
                    0.dp2px()
                )
                .setFontSize(getStoredFontSize())
                .setStatusFontSize(13)
                .setTopStatusSize(28.dp2px(), 15.dp2px())
                .setBottomStatusSize(20.dp2px(), 15.dp2px())
                .build(context)

            // Marks story mode, so isStoryStyle returns true and isNightMode switches to
            // shortNightEnable.
            ReaderConfigKv.currentIsShortConfig = 1
        }

        /**
         * 当前是否为短读模式。
         */
        fun isStoryStyle(): Boolean {
            return ReaderConfigKv.currentIsShortConfig == 1
        }

        fun getColorById(@ColorRes id:Int): Int   {
            // Resolves against the application context at call time, so each call reads the colors
            // from that context's current resources.
            return ContextCompat.getColor(AppModule.application,id)
        }

        /**
         * 获取布局样式列表
         */
        fun getLayoutStyles(): ArrayList<LayoutStyle> {
            // This list has a single entry, so every clamp against it yields index 0 and any
            // stored layout index selects this style.
            return arrayListOf(
                // 默认布局
                LayoutStyle(
                    v_line_space = 0.7f,
                    h_line_space = 0.45f,
                    edge_line_space = 1f,
                    edge_char_space = 2f,
                    letter_space_line_ratio = 0.005f
                )
            )
        }

        fun getColorName(): String {
            // Night takes precedence over the stored index, the same as in getColorStyle.
            if (isDefaultColorNight()) return "夜间"

            val index = getColorIndex()
            val names = arrayListOf("黄色", "绿色", "蓝色", "粉色")
            // Only indices 0 to 3 have names. Index 4, which is the night entry in
            // getDefaultColorStyles, or anything larger returns an empty string.
            return if (index < names.size) names[index] else ""
        }

        fun isNightMode(): Boolean {
            // Which night flag counts depends on the mode recorded by the last apply method.
            // Before either has run, it depends on what currentIsShortConfig already holds.
            if (isStoryStyle()){
                return ReaderConfigKv.shortNightEnable
            }
            return  ReaderConfigKv.nightEnable
        }

        /**
         * 返回当前是否为夜间配色。
         */
        fun isDefaultColorNight(): Boolean {
            return ReaderConfigKv.nightEnable
        }

        /**
         * 返回默认配色的原始索引。
         */
        fun getColorIndex(): Int {
            return ReaderConfigKv.colorStyleIndex
        }

        /**
         * 返回短读配色索引。
         */
        fun getLayoutIndex(): Int {
            return ReaderConfigKv.shortColorStyleIndex
        }

        /**
         * Live engine value. It may differ from the stored value that getFontSizeValue returns,
         * which is the one applyConfig uses.
         */
        fun getFontSize() = ReaderConfigs.fontSize

        fun getFontSizeValue() =
            ReaderConfigKv.fontSize

        fun getReaderAnimType() = ReaderConfigs.animType

        fun getCurrentAnimType() = ReaderConfigs.animType

        fun getDefaultFontSize() = 23

        fun setAnimType(animType: AnimType) {
            // Only writes the stored code: CURL is 0, SLIDE 1, SCROLL 2 and anything else,
            // including STORY, 1. ReaderConfigs is not changed here, so the engine uses the new
            // value when applyConfig next reads getStoredAnimType.
            when (animType) {
                AnimType.CURL -> AppDataKv.readerTurnoverType = 0
                AnimType.SLIDE -> AppDataKv.readerTurnoverType = 1
                AnimType.SCROLL -> AppDataKv.readerTurnoverType = 2
                else -> AppDataKv.readerTurnoverType = 1
            }
        }

        /**
         * 返回短读保存的夜间状态。
         */
        fun isNightStored(): Boolean {
            // Short-mode night flag, the same one isNightMode uses while story mode is recorded.
            return ReaderConfigKv.shortNightEnable

        }

        /**
         * 返回保存的翻页方式
         */
        fun getStoredAnimType(): AnimType {
            val animType = AppDataKv.readerTurnoverType
            // Unknown stored values fall back to SLIDE, the same as the default branch of
            // setAnimType.
            return when (animType) {
                0 -> AnimType.CURL
                1 -> AnimType.SLIDE
                2 -> AnimType.SCROLL
                else -> AnimType.SLIDE
            }
        }

        /**
         * 返回当前生效的默认配色。优先使用夜间，否则使用保存的索引。
         */
        fun getColorStyle(): ColorStyle {
            val kv = ReaderConfigKv

            // When nightEnable is set, the stored color index is ignored.
            return if (kv.nightEnable) {
                getNightColorStyle()
            } else {
                val styles = getDefaultColorStyles()
                // Clamps the index into 0..4. A stored 7 becomes 4 and selects the night-colored
                // entry even when nightEnable is off; a stored -1 becomes 0.
                val index = kv.colorStyleIndex.coerceIn(0, styles.size - 1)
                styles[index]
            }
        }

        /**
         * 默认阅读器夜间配色。
         */
        fun getNightColorStyle(): ColorStyle = ColorStyle(
            getColorById(R.color.reader_config_color_style_text_night),
            getColorById(R.color.reader_config_color_style_status_night),
            getColorById(R.color.reader_config_color_style_bg_night),
            0x40A18885
        )

        /**
         * 返回当前排版样式。
         */
        fun getCurrentLayoutStyle(): LayoutStyle {
            val styles = getLayoutStyles()
            // This is coerceIn(0, 0), so any stored layoutStyleIndex, for example 3, resolves to
            // 0.
            val index = ReaderConfigKv.layoutStyleIndex.coerceIn(0, styles.size - 1)
            return styles[index]
        }

        /**
         * 返回短读默认配色。
         */
        fun getShortColorStyle(): ColorStyle {
            val kv = ReaderConfigKv
            return if (kv.shortNightEnable) {
                getShortNightColorStyle()
            } else {
                val styles = getShortColorStyles()
                // There are six short styles, so the index is clamped to 0..5; for example, a
                // stored 9 becomes 5.
                val index = kv.shortColorStyleIndex.coerceIn(0, styles.size - 1)
                styles[index]
            }
        }

        /**
         * 短读排版行距样式。
         */
        fun getShortLayoutStyle(): LayoutStyle {
            val styles = getLayoutStyles()
            // Uses the same one-entry list as getCurrentLayoutStyle, so short mode always gets the
            // same layout as default mode.
            val index = ReaderConfigKv.shortLayoutStyleIndex.coerceIn(0, styles.size - 1)
            return styles[index]
        }

        /**
         * 返回短读保存的字号。
         */
        fun getStoredFontSize(): Int {
            // Read by applyStoryConfig, while default mode reads ReaderConfigKv.fontSize instead.
            return ReaderConfigKv.shortFontSize
        }
    }

}
