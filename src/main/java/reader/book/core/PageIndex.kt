/*
 * Locates a reading position as a file id, a page index and an offset within that page, with value
 * equality over all three.
 */
package reader.book.core

import reader.xo.base.HashCodes

/**
 * 页定位
 */
class PageIndex(val fid: String, var index: Int, var offset: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageIndex) return false
        if (fid != other.fid) return false
        if (index != other.index) return false
        // Float.compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which agrees with
        // the toBits term in hashCode.
        if (offset.compareTo(other.offset) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fid.hashCode() * 31
        result = HashCodes.combine(index, result, 31)
        result += offset.toBits()
        return result
    }

    override fun toString(): String {
        return "PageIndex(fid=$fid, index=$index, offset=$offset)"
    }
}
