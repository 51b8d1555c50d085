package reader.xo.base

/**
 * What a [XoFile] shows: a byte range of a local TXT file, a string, a PDF page, a host-drawn
 * page, or a loading placeholder.
 */
sealed class XoContent {
    /**
     * startPos/endPos are byte offsets; endPos 0 reads to the end of the file. An empty charset
     * is detected from the file. With enableCRC the file's CRC32 must equal crc32.
     */
    class FileContent @JvmOverloads constructor(
        val filePath: String,
        val charset: String? = null,
        val startPos: Long = 0L,
        val endPos: Long = 0L,
        val containsTitle: Boolean = false,
        val enableCRC: Boolean = false,
        val crc32: Long = 0L,
    ) : XoContent()

    class StringContent @JvmOverloads constructor(val str: String, val containsTitle: Boolean = false) : XoContent()

    class PdfContent @JvmOverloads constructor(
        val filePath: String,
        val index: Int = 0,
        val pos: Float = 0f,
        val space: Int = 0,
        val bookName: String = "",
    ) : XoContent()

    /** A page the host draws itself; [type] is handed to its block views. */
    class ExtContent(val type: Int) : XoContent()

    object LoadingContent : XoContent()
}
