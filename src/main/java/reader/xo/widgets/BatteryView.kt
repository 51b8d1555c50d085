/*
 * Draws a battery icon made of three parts: a small cap on the right edge, a rounded outline, and
 * a fill whose width follows the charge level. One shared paint draws all three shapes, switching
 * between fill and stroke as it goes. The view sizes itself to a 2:1 box from the status font
 * size, or from an exact height if the parent gives one. setData and setColorStyle change the
 * stored state and then force a redraw.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class BatteryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    /**
     * One paint is reused for the cap, the outline and the fill, so each draw step sets its own
     * style before drawing.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private val rect = RectF()
    private val strokeWidth = dp2px(1).toFloat()
    private val cornerSize = dp2px(2).toFloat()
    private val topWidth = dp2px(2).toFloat()
    private val topHeight = dp2px(4).toFloat()
    private var isCharging = false
    private var level = 100

    /**
     * Level is read as a percentage of the inner width, so 0 draws no fill and 100 fills it
     * completely.
     */
    fun setData(level: Int, isCharging: Boolean = false) {
        this.level = level
        this.isCharging = isCharging

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The cap is topWidth wide and topHeight tall, centred vertically and placed flush against
        // the right edge of the view.
        rect.top = (height - topHeight) / 2
        rect.bottom = rect.top + topHeight
        rect.right = width.toFloat()
        rect.left = rect.right - topWidth
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)


        // 绘制边框
        rect.left = strokeWidth / 2
        // The stroke is centred on the rect edge, so insetting by half its width keeps the whole
        // stroke inside the view. The right side stops before the cap.
        rect.right = width - strokeWidth / 2 - topWidth
        rect.top = strokeWidth / 2
        rect.bottom = height - strokeWidth / 2
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)

        // Moving in by a full stroke width leaves a gap between the outline and the fill.
        rect.inset(strokeWidth, strokeWidth)

        // For example, an inner width of 100 px and a level of 45 gives w = 45 px. The width is a
        // float, so the division does not truncate.
        val w = rect.width() * level / 100

        rect.right = rect.left + w

        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For example, with a status font of 12 dp at density 3, size is 36 - 6 = 30 px, giving a
        // 60x30 px view. An EXACTLY height of 48 px gives size 46 and a width of 92 px.
        var size = dp2px(ReaderConfigs.statusFontSize) - dp2px(2)
        val smode = MeasureSpec.getMode(heightMeasureSpec)
        if (smode == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - dp2px(2)
        }

        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(size * 2, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        paint.color = colorStyle.statusColor
        invalidate()
    }

}
