/*
 * A suspending wrapper that countMenuProgress calls on Dispatchers.IO.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

// 计算菜单进度状态
internal suspend fun ReaderVM.loadProgressState(
    docInfo: DocInfo,
    curPage: PageInfo
): ShortMenuSwitchProgressComp.ProgressData? {
    // The result, null included, goes unchanged to countMenuProgress's callback.
    return countChapterProgress(docInfo, curPage)
}
