package reader.xo.base

import java.io.Serializable

/**
 * One paragraph of a chapter as read aloud: its text and its char range [begin, end] in the
 * chapter. remainSeekDuration is a one-shot offset (ms) to start its audio at.
 */
class TextSection @JvmOverloads constructor(
    val fid: String,
    val paragraphIndex: Int,
    var text: String = "",
    var begin: Int = 0,
    var end: Int = 0,
) : Serializable {
    var remainSeekDuration: Long = 0L

    override fun toString(): String =
        "TextSection(fid=$fid, paragraphIndex=$paragraphIndex, begin=$begin, end=$end, text=$text)"
}
