/*
 * Gates Android log output behind one global on/off switch and a minimum level. Each call writes
 * under TAG only when logging is enabled and its own fixed level is at or above lev. For example,
 * setting lev to DEBUG lets d, i and e all print, while ERROR lets only e and printStackTrace
 * through.
 */
package reader.xo.base

import android.util.Log

object XoLogger {

    const val TAG = "XoReader"

    private var enabled = false
    val isEnable: Boolean
        get() = enabled

    var lev = INFO

    const val DEBUG = 3
    const val INFO = 4
    const val ERROR = 6

    fun setEnable(isEnable: Boolean) {
        enabled = isEnable
    }

    /**
     * A call with only one argument resolves to the overload above, so lev changes only when it is
     * passed here explicitly.
     */
    fun setEnable(isEnable: Boolean, lev: Int = ERROR) {
        enabled = isEnable
        this.lev = lev
    }

    fun d(msg: String) {
        if (enabled && DEBUG >= lev) Log.d(TAG, msg)
    }

    fun e(msg: String) {
        if (enabled && ERROR >= lev) Log.e(TAG, msg)
    }

    fun i(msg: String) {
        if (enabled && INFO >= lev) Log.i(TAG, msg)
    }

    /**
     * Logs a freshly created Throwable, so the trace shows where this method was called from
     * rather than a caught error.
     */
    fun printStackTrace() {
        if (enabled && ERROR >= lev) Log.e(TAG, "XoLogger printStackTrace:", Throwable())
    }
}
