package reader.book.core

import reader.xo.base.XoFile

class LoadFileLambda(private val file: XoFile, private val docManager: DocManager) {
    /**
     * Layout runs in the caller's context. The callers shown switch to Dispatchers.IO first.
     */
    suspend operator fun invoke(): PagedDocument {
        PageLayout2.strokePaint
        return PageLayout2.buildPages(file, docManager.reader.callback)
    }

}
