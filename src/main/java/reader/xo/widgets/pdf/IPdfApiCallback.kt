package reader.xo.widgets.pdf

/** What the host may ask of the PDF view. */
interface IPdfApiCallback {
    fun getPdfCurInfo(): PDFIndex?

    /** PNG bytes of the page fitted into targetWidth x targetHeight, or null. */
    fun getPdfThumbnail(pageIndex: Int, targetWidth: Int, targetHeight: Int): ByteArray?

    fun setPdfPageIndex(pageIndex: Int)
}
