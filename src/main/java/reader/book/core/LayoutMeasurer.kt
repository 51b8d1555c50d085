/*
 * Turns a font size and the color and layout styles into metrics for body or title text.
 * applyStyle configures the held Paint, then derives every spacing field from its measurements, so
 * the fields stay 0 until it is called.
 */
package reader.book.core

import android.graphics.Paint
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class LayoutMeasurer(val isTitle: Boolean, val indentFirstLine: Boolean, val paint: Paint = Paint()) {
    var charWidth: Float = 0f
    var lineHeight: Float = 0f
    var charSpacing: Float = 0f
    var lineSpacing: Float = 0f
    var paragraphSpacing: Float = 0f
    var indent: Float = 0f

    fun applyStyle(textSize: Int, colorStyle: ColorStyle, layoutStyle: LayoutStyle) {
        paint.typeface = ReaderConfigs.fontType
        paint.textSize = if (isTitle) layoutStyle.titleTextRate * textSize.dp2px() else textSize.dp2px().toFloat()
        paint.isFakeBoldText = isTitle
        paint.color = colorStyle.textColor
        paint.isAntiAlias = true

        val metrics = paint.fontMetrics
        // The width of one wide character is the unit for char spacing and first-line indent.
        charWidth = paint.measureText("我")
        charSpacing = layoutStyle.charSpacingRate * charWidth
        indent = if (indentFirstLine) layoutStyle.firstLineIndent * charWidth else 0f

        // Line height from the font metrics is the base for line and paragraph spacing.
        lineHeight = metrics.descent - metrics.ascent
        lineSpacing = (if (isTitle) layoutStyle.titleLineSpacingRate else layoutStyle.lineSpacingRate) * lineHeight
        paragraphSpacing = layoutStyle.paragraphSpacingRate * lineHeight
    }
}
