/*
 * Names one paragraph by its file's fid and paragraph index.
 */
package reader.xo.base

class ParagraphInfo(val fid: String, val pIndex: Int) {
    override fun toString(): String = "ParagraphInfo(fid=$fid, pIndex=$pIndex)"
}
