/*
 * Lays out the file again on the IO dispatcher and builds a new list from docList in the same
 * order, with each document sharing doc's fid swapped for the new one, then publishes it as
 * REFRESH.
 */
package reader.book.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction
import reader.xo.base.XoFile

/**
 * 替换单独的分页
 */
internal suspend fun CoroutineScope.replacePages(
    manager: DocManager,
    doc: PagedDocument,
    file: XoFile
) {
    val replacer = withContext(Dispatchers.IO) {
        PageLayout2.buildPages(file, manager.reader.callback)
    }
    val list = ArrayList<PagedDocument>().apply {
        manager.docList.forEach { // 简单遍历替换
            if (it.file.fid != doc.file.fid) add(it) else add(replacer)
        }
    }
    // With no current panel index, the new layout is dropped.
    val instance = manager.reader.panel.currentIndex ?: return
    manager.setDocList(instance, PageAction.REFRESH, list)
}
