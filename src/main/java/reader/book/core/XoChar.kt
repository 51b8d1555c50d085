/*
 * Holds one measured unit of text: its chars, whether a line may break there, its type, the
 * metrics that paginate fills in, and the x set by justify. Equality and hashing use every
 * constructor field but not x.
 */
package reader.book.core

class XoChar(
	// 当前文本
	val charArray: CharArray,
	// 可在此处断行
	var breakLine: Boolean,
	// 当前文本与段落相关信息
	var index: Int,
	// 文本类型
	var charType: Int,
	// 当前文本长、宽相关信息
	var width: Float,
	var ascent: Float,
	var descent: Float,
	// 当前文字与后面文字间距
	var space: Float,
	// 如果有单文本定制样式
	val styleTag: String?
) {
	// 当前文本位置信息
	var x = 0f

	/**
	 * charArray is compared by content. Floats are compared with compareTo, so NaN equals NaN and
	 * 0.0 differs from -0.0; x is ignored.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is XoChar) {
			return false
		}

		if (!charArray.contentEquals(other.charArray)) return false
		if (breakLine != other.breakLine) return false
		if (index != other.index) return false
		if (charType != other.charType) return false
		if (width.compareTo(other.width) != 0) return false
		if (ascent.compareTo(other.ascent) != 0) return false
		if (descent.compareTo(other.descent) != 0) return false
		if (space.compareTo(other.space) != 0) return false
		if (styleTag != other.styleTag) return false

		return true
	}

	override fun hashCode(): Int {
		// Mixes the same fields in the same order with multiplier 31; Float.hashCode agrees with
		// the compareTo checks in equals.
		var result = charArray.contentHashCode()
		result = 31 * result + (if (breakLine) 1 else 0)
		result = 31 * result + index
		result = 31 * result + charType
		result = 31 * result + width.hashCode()
		result = 31 * result + ascent.hashCode()
		result = 31 * result + descent.hashCode()
		result = 31 * result + space.hashCode()
		result = 31 * result + (styleTag?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		// Prints the descent value under the label "decent".
		return "XoChar(charArray=${charArray.contentToString()}, breakLine=$breakLine, index=$index, charType=$charType, width=$width, ascent=$ascent, decent=$descent, space=$space, styleTag=$styleTag)"
	}
}
