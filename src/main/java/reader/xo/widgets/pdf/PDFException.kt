/*
 * An exception carrying a numeric error code, its message and its cause.
 */
package reader.xo.widgets.pdf

class PDFException(val code: Int, msg: String, cause: Throwable? = null) : Exception(msg, cause)
