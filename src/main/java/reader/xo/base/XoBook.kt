package reader.xo.base

/** A local book: its chapters as byte ranges of the file (page ranges for a PDF). */
class XoBook {
    var bookName: String = ""
    /** Bytes for a TXT file, pages for a PDF. */
    var fileSize: Long = 0L
    var filePath: String = ""
    var charset: String? = null
    var crc32: Long = 0L
    var chapters: List<XoChapter>? = null
    var pdfChapterStyle: Int? = null
}
