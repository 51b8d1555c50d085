/*
 * Builds pages for the file on the IO dispatcher, extends the list with DocManager.appendDocs and
 * then prependDocs around the page at the file's saved position, and passes the list with that
 * position to DocManager.set as OPEN, between the two load callbacks.
 */
package reader.book.core

import common.xo.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction
import reader.xo.base.XoFile

/**
 * 加载文件, 并在前后追加相邻的文档, 设置结果集: [PageAction.OPEN]
 */
internal suspend fun CoroutineScope.loadDocument(docManager: DocManager, file: XoFile) {
    Logger.log("DocManager onLoadStart: $file")
    docManager.reader.callback?.onLoadStart(file)
    val doc0 = withContext(Dispatchers.IO) {
        PageLayout2.buildPages(file, docManager.reader.callback)
    }
    var list = arrayListOf(doc0)
    val posRef = doc0.pagePositionAt(file.pos)
    val page = doc0.getPage(posRef.index)
    if (page != null) {
        list = DocManager.appendDocs(page, list, docManager.reader.callback)
        list = DocManager.prependDocs(page, list, docManager.reader.callback)
    }

    // If the scope was cancelled during layout, onLoadEnd and set are skipped and docManager.file
    // keeps its value.
    if (!isActive) return
    Logger.log("DocManager onLoadEnd: $file")
    docManager.reader.callback?.onLoadEnd(file)
    docManager.set(posRef, PageAction.OPEN, list)

    // 恢复重置
    docManager.file = null
}
