/*
 * Lays out the file the callback returns before this document's file; null without callback or
 * file.
 */
package reader.book.core

import reader.xo.base.ReaderCallback

class PreFileLoader(val callback: ReaderCallback?, val context: PagedDocument) {

    fun load(): PagedDocument? {
        val pre = callback?.getPreFile(context.file, false) ?: return null
        return PageLayout2.buildPages(pre, callback)
    }
}
