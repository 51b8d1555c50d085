package common.xo.log

/** Short name for [Logger] used by the scroll views. */
object XoLog {
    @JvmStatic
    fun d(msg: String) = Logger.d(msg)
}
