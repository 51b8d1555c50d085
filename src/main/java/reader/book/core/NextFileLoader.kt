/*
 * Lays out the file the callback returns after this document's file; null without callback or
 * file.
 */
package reader.book.core

import reader.xo.base.ReaderCallback

class NextFileLoader(val callback: ReaderCallback?, val context: PagedDocument) {

    fun load(): PagedDocument? {
        val next = callback?.getNextFile(context.file, false) ?: return null
        return PageLayout2.buildPages(next, callback)
    }
}
