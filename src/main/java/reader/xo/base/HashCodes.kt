package reader.xo.base

object HashCodes {
    /** One step of a hash chain: (acc + value) * factor. */
    @JvmStatic
    fun combine(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor
}
