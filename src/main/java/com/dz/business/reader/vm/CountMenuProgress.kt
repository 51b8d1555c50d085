package com.dz.business.reader.vm

import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

internal suspend fun ReaderVM.countMenuProgress(
    callback: (ShortMenuSwitchProgressComp.ProgressData?) -> Unit,
    docInfo: DocInfo,
    curPage: PageInfo
) {
    // The load runs under Dispatchers.IO; the callback then runs in the caller's context.
    val progressData = withContext(Dispatchers.IO) {
        // 计算菜单进度
        this@countMenuProgress.loadProgressState(docInfo, curPage)
    }
    // Called even when the result is null.
    callback(progressData)
}
