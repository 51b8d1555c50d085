/*
 * Grows a copy of a document window toward earlier or later files until enough pages surround a
 * reference page. Each pass flattens all pages, checks the margin, then asks the callback for the
 * neighbouring file and lays it out on Dispatchers.IO. When the window holds MAX_DOC_SIZE
 * documents, the document at the far end is evicted, unless it holds the reference page. The input
 * list is never changed.
 */
package reader.book.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.ReaderCallback
import reader.xo.config.ReaderConfigs

class DocWindowLoader {

    suspend fun prependDocs(headPage: Page2, docList0: ArrayList<PagedDocument>, callback: ReaderCallback?): ArrayList<PagedDocument> {
        val docList = ArrayList(docList0)
        while (true) {
            val pageList = ArrayList<Page2>()
            for (d in docList) {
                pageList.addAll(d.pageList)
            }
            // enough pages before the given page
            if (pageList.indexOf(headPage) >= 2) {
                return docList
            }
            val headDoc = docList.firstOrNull() ?: return docList
            // Layout runs on Dispatchers.IO. A missing callback, or no previous file, ends the
            // loop with the documents gathered so far.
            val newDoc = withContext(Dispatchers.IO) {
                val preFile = callback?.getPreFile(headDoc.file)
                if (preFile != null) PageLayout2.buildPages(preFile, callback) else null
            } ?: break
            if (docList.size >= ReaderConfigs.MAX_DOC_SIZE) {
                // The reference page must not be evicted, so loading stops here.
                if (docList.last().pageList.contains(headPage)) break
                docList.removeLast()
            }
            docList.add(0, newDoc)
        }
        return docList
    }

    suspend fun appendDocs(currPage: Page2, docList0: ArrayList<PagedDocument>, callback: ReaderCallback?): ArrayList<PagedDocument> {
        val docList = ArrayList(docList0)
        while (true) {
            val pageList = ArrayList<Page2>()
            for (d in docList) {
                pageList.addAll(d.pageList)
            }
            // enough pages after the given page
            val index = pageList.indexOf(currPage)
            // Needs at least three pages after currPage. For example, index 5 in 9 pages gives 8 <
            // 9 and returns. With currPage missing, index is -1, so any window of three or more
            // pages returns.
            if (index + 3 < pageList.size) {
                return docList
            }
            val tailDoc = docList.lastOrNull() ?: return docList
            val newDoc = withContext(Dispatchers.IO) {
                val nextFile = callback?.getNextFile(tailDoc.file)
                if (nextFile != null) PageLayout2.buildPages(nextFile, callback) else null
            } ?: break
            if (docList.size >= ReaderConfigs.MAX_DOC_SIZE) {
                if (docList.first().pageList.contains(currPage)) break
                docList.removeFirst()
            }
            docList.add(newDoc)
        }
        return docList
    }
}
