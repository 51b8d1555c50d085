/*
 * Renders a Throwable's stack trace, as printStackTrace prints it, into a UTF-8 string through an
 * in-memory byte stream.
 */
package tts.xo.ext

import java.io.ByteArrayOutputStream
import java.io.PrintStream

val Throwable.exceptionInfo: String
    get() {
        var result = ""
        var printStream: PrintStream? = null
        try {
            val out = ByteArrayOutputStream()
            printStream = PrintStream(out)
            printStackTrace(printStream)
            val info = out.toByteArray()
            result = String(info, Charsets.UTF_8)
            out.close()
        } catch (e: Exception) {
            // Failures while writing the stack trace yield whatever was collected so far
        } finally {
            // Closing in finally releases the PrintStream whether or not rendering succeeded, and
            // this also closes the byte stream it wraps.
            printStream?.close()
        }
        return result
    }
