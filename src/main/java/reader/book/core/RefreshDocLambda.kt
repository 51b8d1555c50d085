/*
 * Lays out one file on Dispatchers.IO and appends it to a copy of the manager's window. When the
 * window is full, the first document is dropped. The panel then refreshes at the given pageIndex.
 */
package reader.book.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction
import reader.xo.base.XoFile
import reader.xo.config.ReaderConfigs

class RefreshDocLambda(
    private val docManager: DocManager,
    private val pageIndex: PageIndex,
    private val file: XoFile
) {
    suspend operator fun invoke() {
        val newDoc = withContext(Dispatchers.IO) {
            PageLayout2.strokePaint
            PageLayout2.buildPages(file, docManager.reader.callback)
        }
        val docList = ArrayList(docManager.docList)
        if (docList.size >= ReaderConfigs.MAX_DOC_SIZE) {
            docList.removeFirst()
        }
        docList.add(newDoc)
        docManager.setDocList(pageIndex, PageAction.REFRESH, docList)
    }
}
