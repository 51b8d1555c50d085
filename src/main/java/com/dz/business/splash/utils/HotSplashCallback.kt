/*
 * Decides whether a hot-start splash may be shown. It refuses while the splash screen is on top or
 * audio is playing, and otherwise compares the current time with a stored threshold. resetState
 * starts the hot splash again.
 */
package com.dz.business.splash.utils

import android.app.Activity
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.utils.ResultNotifier
import com.dz.business.splash.ui.SplashActivity
import com.dz.foundation.base.utils.ActivityTracker

class HotSplashCallback: ResultNotifier.ResultService {
    override fun isTimeExpired(currentTime: Long): Boolean {
        // 当前处于闪屏页时不显示热启动
        val activity: Activity? = ActivityTracker.getTopActivity()
        if (activity?.javaClass == SplashActivity::class.java) {
            return false
        }
        // 播放中不显示热启动
        if (ReaderService.service?.isAudioPlaying() == true) {
            return false
        }
        // The check is inclusive, so a currentTime equal to the stored value already counts as
        // expired.
        return currentTime >= AppDataKv.hotSplashAdBackgroundTime
    }

    override fun resetState() {
        SplashMR.get().hotSplash().start()
    }
}
