/*
 * Loads a byte range of a text file into the document. It first checks that the file exists (error
 * 100), optionally compares the whole-file CRC32 with the expected value (error 102), and rejects
 * an empty range (error 101). The range is decoded with the given charset or, when none is set,
 * with one detected by BookParser. The result is then split into paragraphs, and paragraph 0 is
 * treated as a title when the content says it contains one.
 */
package reader.xo.plugin

import android.text.TextUtils
import reader.xo.base.ReaderCallback
import reader.xo.base.ReaderException
import reader.xo.base.XoContent
import reader.book.core.BookParser
import reader.book.core.PagedDocument
import reader.xo.utils.LocalFileUtils
import reader.xo.utils.XoReaderParseUtil
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset

class TxtFilePlugin : BasePlugin() {
    override fun load(xoDoc: PagedDocument, callback: ReaderCallback?) {
        val xoFile = xoDoc.file
        val content = xoFile.content as XoContent.FileContent
        val file = File(content.filePath)
        if (!file.exists()) {
            throw ReaderException(xoDoc.file, 100)
        }
        if (content.enableCRC) {
            val crc32 = LocalFileUtils.calculateFileCRC32(file)
            if (crc32 != content.crc32) {
                throw ReaderException(xoDoc.file, 102)
            }
        }
        // An endPos of 0 means read to the end of the file. For example, startPos 100 on a
        // 1000-byte file gives 900 bytes.
        val bytesLength = ((if (content.endPos == 0L) file.length() else content.endPos) - content.startPos).toInt()
        if (bytesLength <= 0) {
            // 文件内容为空
            throw ReaderException(xoDoc.file, 101)
        }
        // 未指定编码时检测文件编码
        var charset = content.charset
        if (TextUtils.isEmpty(charset)) {
            charset = BookParser.detectCharset(file)
        }
        FileInputStream(file).use {
            it.skip(content.startPos)
            val data = ByteArray(bytesLength)
            val readLen = it.read(data, 0, data.size)
            if (readLen > 0) {
                val text = String(data, 0, readLen, Charset.forName(charset))
                val paragraph = XoReaderParseUtil.parseParagraph(text)
                for (j in paragraph.indices) {
                    val isTitle = content.containsTitle && j == 0
                    addParagraph(xoDoc, paragraph[j], if (isTitle) 1 else 0, callback)
                }
            }
        }
    }
}
