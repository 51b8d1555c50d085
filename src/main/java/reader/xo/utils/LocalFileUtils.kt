/*
 * File helpers for the local library: a streaming CRC32 checksum, chapter text lookup delegated to
 * BookParser, a first-page PDF cover rendered with MuPDF, and scanFile, which builds an XoBook
 * preview for .txt or .pdf files. The PDF code opens a Document and loads pages as needed. It
 * destroys pages and the document in finally blocks, so native resources are released even when a
 * step fails.
 */
package reader.xo.utils

import android.graphics.Bitmap
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.RectI
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import reader.xo.base.XoBook
import reader.xo.base.XoChapter
import reader.book.core.BookParser
import reader.book.core.OutlineParser
import reader.xo.ext.compress
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.CheckedInputStream

object LocalFileUtils {

  /**
   * 计算文件的CRC32校验码
   */
  @Throws(IOException::class)
  fun calculateFileCRC32(file: File): Long {
    val crc32 = CRC32()
    FileInputStream(file).use {
      val checkedStream = CheckedInputStream(it, crc32)
      val tempBuf = ByteArray(512 * 1024)
      // The loop body is empty because CheckedInputStream feeds every byte it reads into crc32.
      // The loop ends when read returns -1 at the end of the file.
      while (checkedStream.read(tempBuf) > 0) {
      }
    }
    return crc32.value
  }

  @Throws(IOException::class)
  fun getChapterContent(filePath: String, charset: String? = null, chapter: XoChapter): String? {
    val patterns = BookParser.chapterPatterns
    return BookParser.readChapterText(File(filePath), charset, chapter)
  }

  fun getPdfCover(file: File, width: Int = 100): ByteArray? {
     // runCatching swallows any failure while opening or drawing, after which the method falls
     // through to null. The return inside the lambda leaves the whole function with the compressed
     // bitmap.
     runCatching {
      val document = Document.openDocument(file.absolutePath)
      try {
        val page = document.loadPage(0)
        try {
          val bitmap = AndroidDrawDevice.drawPageFitWidth(page, width)
          return bitmap.compress(recycle = true)
        } finally {
          page.destroy()
        }
      } finally {
        document.destroy()
      }
    }
    return null
  }

  /**
   * 获取预览信息
   */
  fun scanFile(file: File): XoBook? {
    // Extensions are matched ignoring case, and a file that is neither .txt nor .pdf returns null.
    when {
      file.name.endsWith(".txt", true) -> {
        return BookParser.parseBook(file)
      }

      file.name.endsWith(".pdf", true) -> {
        val pdfDoc = Document.openDocument(file.absolutePath)
        var pdfChapterStyle: Int? = null
        var chapters: ArrayList<XoChapter>? = null
        var bitmap: Bitmap? = null
        try {

        val book = XoBook()
        book.bookName = file.nameWithoutExtension
        // For PDFs, fileSize holds the page count rather than a size in bytes.
        book.fileSize = pdfDoc?.countPages()?.toLong() ?: 0L
        book.filePath = file.absolutePath

        if (pdfDoc != null) {
          val outline = pdfDoc.loadOutline()
          if (outline != null && outline.isNotEmpty()) {
            // 0: 按目录生成章节
            pdfChapterStyle = 0
            chapters = arrayListOf()
            OutlineParser.buildChapters(
              chapters,
              pdfDoc,
              outline,
              0
            )
            // Only the last outline chapter's endPos is set here, and it is set to the page count.
            chapters.lastOrNull()?.endPos = pdfDoc.countPages().toLong()
          } else if (pdfDoc.countPages() > 0) {
            // 1: 每页一章，附带页面缩略图
            pdfChapterStyle = 1
            chapters = arrayListOf()
            for (index in 0 until pdfDoc.countPages()) {
              val chapterName = (index + 1).toString()
              // Each page is its own chapter, so start and end both hold the zero-based page index
              // while the name is one-based. For example, page index 4 becomes chapter "5".
              val startPos = index.toLong()
              val endPos = index.toLong()
              val data = if (index in 0..<pdfDoc.countPages()) {
                val page = pdfDoc.loadPage(index)
                val pageViewMatrix = AndroidDrawDevice.fitPageWidth(page, 150)
                val b = RectI(page.bounds.transform(pageViewMatrix))
                val w = b.x1 - b.x0
                val h = b.y1 - b.y0

                // One bitmap is reused across pages and replaced only when a page's fitted size
                // differs. It is recycled in the outer finally, which is why compress is called
                // here without recycling.
                if (bitmap == null || bitmap.width != w || bitmap.height != h) {
                  if (bitmap != null) {
                    bitmap.recycle()
                  }
                  bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                }

                val dev = AndroidDrawDevice(bitmap)
                try {
                  page.run(dev, pageViewMatrix, null)
                  dev.close()
                } finally {
                  dev.destroy()
                  page.destroy()
                }

                bitmap?.compress()
              } else null

              chapters.add(XoChapter(chapterName, startPos, endPos, data = data))
            }
          }
        }
        book.chapters = chapters
        book.pdfChapterStyle = pdfChapterStyle
        return book
        } finally {
        bitmap?.recycle()
        pdfDoc?.destroy()
        }
      }
    }
    return null
  }
}
