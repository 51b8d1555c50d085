package reader.xo.base

/** A chapter of a local book: [startPos, endPos) in bytes (pages for a PDF). */
class XoChapter(
    var chapterName: String = "",
    var startPos: Long = 0L,
    var endPos: Long = 0L,
    var containsTitle: Boolean = false,
    var level: Int = 0,
    var data: ByteArray? = null,
) {
    override fun toString(): String = "XoChapter(chapterName=$chapterName, startPos=$startPos, endPos=$endPos)"
}
