/*
 * One laid-out line of a paragraph. It holds its chars, its spacing above, below and to the left,
 * and its measured content size. justify recomputes those sizes and gives each char its x.
 */
package reader.book.core

class XoLine(
	// 持有的段落
	val paragraph: Paragraph?,
	val lineIndex: Int
) {
	// 持有的Char数据
	val chars = ArrayList<XoChar>()

	// 是否段首行
	var isFirstLineInParagraph = false

	/**
	 * These spacings are set by paginate from the style's line and paragraph spacing and indent.
	 */
	var topSpace = 0f
	var bottomSpace = 0f
	var leftSpace = 0f

	var contentWidth = 0f

	// 行文字占用高，即每行 Char 的 descent - ascent 最大值
	var contentHeight = 0f

	// 是否段最后行
	var isLastLineInParagraph = false

	/**
	 * The line's full vertical footprint, used for page fitting and for the drawing advance.
	 */
	val totalHeight: Float get() = topSpace + bottomSpace + contentHeight

	fun justify(pStyle: LayoutMeasurer, lineWidth: Int, leftOffset: Int, enableJustify: Boolean) {
		// The width and height are rebuilt from the chars, because chars may have been moved in or
		// out since they were last counted.
		contentWidth = 0f
		contentHeight = 0f
		for (char in chars) {
			contentWidth += char.width + char.space
			contentHeight = Math.max(char.descent - char.ascent, contentHeight)
		}

		var adjustSpace = 0f
		val rightSpace = 0f
		if (!isLastLineInParagraph && chars.isNotEmpty()) {
			val space = lineWidth - leftSpace - rightSpace - contentWidth
			// 两端对齐，或剩余空间不超过两个字符宽度
			if (enableJustify || space <= pStyle.charWidth * 2) {
				// The leftover width is spread over the gaps between chars. Example: lineWidth
				// 300, leftSpace 0, contentWidth 280 and 5 chars give 20 / 4 = 5 extra after each
				// char.
				adjustSpace = space / (chars.size - 1)
			}
		}

		// x positions start at the page's left padding plus any indent.
		var curX = leftOffset + leftSpace
		for (char in chars) {
			char.x = curX
			curX += char.width + char.space + adjustSpace
		}
	}

	override fun toString(): String {
		return "XoLine(isFirstLineInParagraph=$isFirstLineInParagraph, topSpace=$topSpace, bottomSpace=$bottomSpace, leftSpace=$leftSpace, rightSpace=0.0, contentWidth=$contentWidth, contentHeight=$contentHeight, isLastLineInParagraph=$isLastLineInParagraph)"
	}
}
