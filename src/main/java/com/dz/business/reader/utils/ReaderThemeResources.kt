/*
 * Picks drawable and color resource ids for reader dialogs and controls, and most methods return a
 * night variant when ReaderConfigHelper.isNightMode is true. That check reads the mode flag set by
 * the last applyConfig or applyStoryConfig call. As a result, the same call can return different
 * ids in default and story modes, because each mode keeps its own night flag. Each method returns
 * a resource id, not a resolved color or drawable, so callers still have to resolve it. Nothing is
 * cached, so every result reflects the flags at the moment of the call.
 */
package com.dz.business.reader.utils

import com.dz.business.reader.R

/**
 * 根据阅读器背景色（日夜间模式）返回对应的配色/图标
 */
object ReaderThemeResources {

     /**
     * 返回弹窗关闭按钮图标
     */
    fun getTtsDialogCloseIcon(): Int =
        if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_dialog_close_night else R.drawable.reader_tts_dialog_close


    /**
     * Has its own day and night drawables, separate from those used by getTtsDialogCloseIcon.
     */
    fun getTtsMoreDialogCloseIcon(): Int =
        if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_more_dialog_close_night else  R.drawable.reader_tts_more_dialog_close


    fun getBackToCurrentArrowIcon(): Int =
        if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_back_to_current_arrow_night else R.drawable.reader_tts_back_to_current_arrow

    /**
     * 返回按背景色配对应的次级文字色（通用）
     */
    fun getSubTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FF1D242E
    }


    fun getInverseTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode())
            R.color.common_FFD0D0D0_FFD0D0D0
        else
            R.color.common_FFFFFFFF_FFFFFFFF
    }


    fun getDarkTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FFD0D0D0_FFD0D0D0 else R.color.common_FF1D242E
    }


    /**
     * 返回 Sheet 背景色
     */
    fun getSheetBackgroundColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF2E2E2E else R.color.common_FFF6F6F6
    }

    /**
     * The play and pause icons are the same in every mode; they do not check isNightMode.
     */
    fun getPauseIcon(): Int =
        R.drawable.reader_ic_pause

    fun getPlayIcon(): Int =
        R.drawable.reader_ic_play


    fun getDefaultTextColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_FF1D242E
    }

    /**
     * 返回 Loading 背景图标
     */
    fun getLoadingBackgroundIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_loading_bkg_night else R.drawable.reader_tts_loading_bkg
    }

    /**
     * 返回自动续播图标
     */
    fun getAutoPlayIcon(): Int {
        return if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_auto_play_ic_night else R.drawable.reader_tts_auto_play_ic
    }

    /**
     * 返回按背景色配对应的遮罩色
     */
    fun getMaskColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) {
            R.color.common_1AFFFFFF
        } else {
            R.color.common_0F000000
        }
    }

    fun getOrangeAccentColor(): Int {
        return if (ReaderConfigHelper.isNightMode()) {
            R.color.common_FFFF6200
        } else {
            R.color.common_FFFF6200
        }
    }

    /**
     * These icons depend only on the disable argument, not on night mode, so the caller decides
     * when the previous or next audio control is unavailable.
     */
    fun getAudioPreArrowIcon(disable: Boolean): Int =
         if (disable) {
            R.drawable.reader_ic_arrow_audio_pre_disable
        } else {
            R.drawable.reader_ic_arrow_audio_pre
        }

    fun getAudioNextArrowIcon(disable: Boolean): Int =
        if (disable) {
            R.drawable.reader_ic_arrow_audio_next_disable
        } else {
            R.drawable.reader_ic_arrow_audio_next
        }

    fun getBackToCurrentBackgroundIcon(): Int =
        if (ReaderConfigHelper.isNightMode()) R.drawable.reader_tts_back_to_current_bkg_night else R.drawable.reader_tts_back_to_current_bkg

    /**
     * Muted and light text share the same night color and differ only in their day colors.
     */
    fun getMutedTextColor(): Int{
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_only_FF555555
    }

    fun getLightTextColor(): Int{
        return if (ReaderConfigHelper.isNightMode()) R.color.common_FF8A8A8A else R.color.common_only_FF9C9C9C
    }

    fun getInverseBackgroundColor(): Int{
        return if (ReaderConfigHelper.isNightMode())
            R.color.common_FF222222_FF222222
        else
            R.color.common_FFFFFFFF_FFFFFFFF
    }
}
