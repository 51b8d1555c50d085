/*
 * Holds one file's reading position as counters that start at zero until set; fid reads through to
 * the file and is null without one.
 */
package reader.xo.base

/** Where the reader stands in one file. */
class DocInfo(var file: XoFile? = null) {
    var contentPageCount: Int = 0
    var pageCount: Int = 0
    var pageIndex: Int = 0
    var charIndex: Int = 0
    var charCount: Int = 0

    val fid: String? get() = file?.fid

    override fun toString(): String =
        "DocInfo(fid=$fid, pageIndex=$pageIndex/$pageCount, contentPageCount=$contentPageCount, charIndex=$charIndex/$charCount)"
}
