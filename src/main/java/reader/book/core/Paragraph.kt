/*
 * Describes one paragraph by its type, emptiness, index, first char index, char count and style
 * tag, with value equality over all six.
 */
package reader.book.core

import reader.xo.base.HashCodes

/**
 * 段落的属性
 */
class Paragraph(
    val pType: Int,
    val isEmpty: Boolean,
    var pIndex: Int,
    var startCharIndex: Int,
    var charSize: Int,
    var styleTag: String
) {
    /**
     * Compares every constructor property, but pIndex, startCharIndex, charSize and styleTag are
     * var, so changing one after an instance goes into a hashed set or map leaves it stored under
     * its old hash and it can no longer be found there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Paragraph) return false
        if (pType != other.pType) return false
        if (isEmpty != other.isEmpty) return false
        if (pIndex != other.pIndex) return false
        if (startCharIndex != other.startCharIndex) return false
        if (charSize != other.charSize) return false
        if (styleTag != other.styleTag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pType * 31
        result = (result + if (isEmpty) 1 else 0) * 31
        result = HashCodes.combine(pIndex, result, 31)
        result = HashCodes.combine(startCharIndex, result, 31)
        result = HashCodes.combine(charSize, result, 31)
        result += styleTag.hashCode()
        return result
    }

    override fun toString(): String {
        return "XoParagraph(pType=$pType, isEmpty=$isEmpty, pIndex=$pIndex, " +
                "startCharIndex=$startCharIndex, charSize=$charSize, styleTag=$styleTag)"
    }
}
