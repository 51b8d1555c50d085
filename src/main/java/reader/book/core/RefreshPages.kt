/*
 * After a page turn, grows the document list forward or backward from the given page. It publishes
 * the result at the panel's current index as REFRESH only when the edge document on that side
 * differs from the one passed in. Other actions do nothing.
 */
package reader.book.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import reader.xo.base.PageAction

/**
 * 翻到新页时跟新 PagedDocument 列表, 设置结果集: [PageAction.REFRESH]
 */
internal suspend fun CoroutineScope.refreshPages(
    action: PageAction,
    page: Page2,
    manager: DocManager,
    firstDoc: PagedDocument?,
    lastDoc: PagedDocument?
) {
    when (action) {
        PageAction.FORWARD -> {
            val list = DocManager.appendDocs(page, manager.docList, manager.reader.callback)
            if (!isActive) return
            val instance = manager.reader.panel.currentIndex ?: return
            val refDoc = list.firstOrNull()
            // An unchanged first document means no set is made.
            if (firstDoc != refDoc) {
                manager.set(instance, PageAction.REFRESH, list)
            }
        }
        PageAction.BACKWARD -> {
            val list = DocManager.prependDocs(page, manager.docList, manager.reader.callback)
            if (!isActive) return
            val instance = manager.reader.panel.currentIndex ?: return
            val refDoc = list.lastOrNull()
            if (lastDoc != refDoc) {
                manager.set(instance, PageAction.REFRESH, list)
            }
        }
        else -> {}
    }
}
