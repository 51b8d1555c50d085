/*
 * Draws a seek bar with a white dot at the pay point. setPayPointData stores the dot's diameter
 * and its fraction of the track, then asks for a redraw. onDraw draws the dot over the normal bar,
 * centred on the track's height.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 视频进度条：在试看结束（收费点）位置画一个圆点
 */
class PayPointSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private val payPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var payPointSize = 0f
    private var payPointPercent = 0.0

    /**
     * @param size 圆点直径(px)
     * @param percent 收费点在进度条上的位置(0~1)，0 不画
     */
    fun setPayPointData(size: Float, percent: Double) {
        payPointSize = size
        payPointPercent = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws only for fractions strictly between 0 and 1, so the default 0 shows no dot.
        if (payPointPercent <= 0 || payPointPercent >= 1) return
        val track = width - paddingLeft - paddingRight
        // A width of 300 with paddings of 10 gives a 280 px track, and 0.25 puts the dot at x = 10
        // + 70 = 80.
        val x = paddingLeft + (track * payPointPercent).toFloat()
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawCircle(x, y, payPointSize / 2, payPointPaint)
    }
}
