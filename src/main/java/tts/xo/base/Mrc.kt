package tts.xo.base

/**
 * One paragraph's window in the chapter audio: paragraph [index], whose text starts with
 * [prefix], plays from [begin] to [end] ms.
 */
class Mrc(val index: Int, val prefix: String, val begin: Int, val end: Int) {
    override fun toString(): String = "Mrc(index=$index, prefix=$prefix, begin=$begin, end=$end)"
}
