package reader.xo.widgets.pdf

/** A position in a PDF: the page, and how far (px) its top is scrolled past. */
data class PDFIndex @JvmOverloads constructor(val index: Int, val offset: Float = 0f)
