package com.dz.business.reader.data

import java.util.concurrent.ConcurrentHashMap

/**
 * The fid of a book's read-end page: "bookEnd_" and the book id. The page's own data (the chapter
 * before it and the recommended book) is kept by book id, so the reader can go back from the end
 * page to the chapter it followed.
 */
class BookEndFid {
    var bookId: String = ""
    var recommendBookId: String = ""
    var recommendChapterId: String = ""
    var preChapterId: String = ""

    /** The fid; the page's data can be found by book id from then on. */
    override fun toString(): String {
        ends[bookId] = this
        return PREFIX + bookId
    }

    companion object {
        private const val PREFIX = "bookEnd_"
        private val ends = ConcurrentHashMap<String, BookEndFid>()

        fun isBookEnd(fid: String?): Boolean = fid?.startsWith(PREFIX) == true

        /** Takes a book id or a read-end fid. */
        fun findByBookId(bookId: String?): BookEndFid? = bookId?.let { ends[it.removePrefix(PREFIX)] }
    }
}
