package common.xo.log

/** Short name for [Logger] used by the host's TTS service. */
object XoLogger {
    @JvmStatic
    fun d(msg: String) = Logger.d(msg)
}
