/*
 * Clears local data and resets app services on logout, and opens the main screen on its shelf tab.
 * logout runs clearAppCache on the IO dispatcher, pauses, then ends the app.
 */
package com.dz.business.bridge.util

import android.app.Activity
import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.base.welfare.WelfareService
import com.dz.business.base.reader.ReaderService
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.utils.ExitHelper
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.data.kv.KVGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 存储一些有关项目的管理的方法
 */
object AppManager {
    //清楚本地数据缓存
     suspend fun clearAppCache(activity: Activity) {
         RepositoryDaoProvider.clearAll()
         KVGroup.clearAll()
         // Service lookups may return null, so the safe calls skip the welfare dialog or reader
         // refresh when the service is absent.
         WelfareService.getService()?.showWelfareDialog(activity)
         ReaderService.service?.refreshReader()
         Tracker.resetUplog()
         ShortcutHelper.removeShortcuts(activity)
    }

    /**
     * Ends the app through ExitHelper; logout calls it last.
     */
    fun clearUtilsCache() {
        ExitHelper.exitApp()
    }

    fun openShelf() {
        val intent = MainMR.get().main()
        intent.selectedTab = "shelf"
        intent.start()
    }

    fun logout(activity: Activity) {
        // Runs in GlobalScope, so the work is not tied to the activity's lifecycle and keeps the
        // activity reference until it finishes.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                clearAppCache(activity)
                delay(200)
            }
            // withContext suspends until its block completes, so the app ends only after clearing
            // and the 200 ms pause.
            clearUtilsCache()
        }
    }
}
