package common.xo.log

import android.util.Log

/**
 * The engine's log front. The host hands in its own printer through [setup]; until then lines go
 * to android.util.Log. Only lines at or above the set priority (android.util.Log levels) print.
 */
object Logger {

    const val TAG = "XoReader"

    fun interface Printer {
        fun println(priority: Int, tag: String, msg: String)
    }

    private var printer: Printer = Printer { priority, tag, msg -> Log.println(priority, tag, msg) }
    private var level = Log.INFO

    @JvmStatic
    fun setup(printer: Printer?, level: Int) {
        if (printer != null) this.printer = printer
        this.level = level
    }

    private fun print(priority: Int, msg: String) {
        if (priority >= level) printer.println(priority, TAG, msg)
    }

    @JvmStatic
    fun log(msg: String) = print(Log.DEBUG, msg)

    @JvmStatic
    fun d(msg: String) = print(Log.DEBUG, msg)

    @JvmStatic
    fun debug(msg: String) = print(Log.DEBUG, msg)

    @JvmStatic
    fun i(msg: String) = print(Log.INFO, msg)

    @JvmStatic
    fun info(msg: String) = print(Log.INFO, msg)

    @JvmStatic
    fun w(msg: String) = print(Log.WARN, msg)

    @JvmStatic
    fun warn(msg: String) = print(Log.WARN, msg)

    @JvmStatic
    fun error(msg: String) = print(Log.ERROR, msg)
}
