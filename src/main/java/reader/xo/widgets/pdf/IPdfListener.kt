package reader.xo.widgets.pdf

/** PDF view events for the host. */
interface IPdfListener {
    fun onError(e: PDFException)

    fun loadStart()

    fun loadEnd()

    fun onPageShow(pdfIndex: PDFIndex)

    /** isEnd: the last page was passed (false: the first). */
    fun onNoMorePage(isEnd: Boolean)

    fun onMenuAreaClick()
}
