/*
 * Draws a horizontal speed selector with 26 gears from 0.5 to 3.0 in steps of 0.1, shown as evenly
 * spaced positions across a rounded track with a filled part up to a round knob. onSizeChanged
 * computes the positions that onDraw and touch handling depend on; touches snap to the nearest
 * gear and report it through speedChangeListener, with isFinal true only on lift. setSpeedGear
 * selects a gear programmatically without notifying.
 */
package com.dz.business.reader.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils

class SpeedGearView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var speedChangeListener: SpeedChangeListener? = null

    private var vWidth = 0F  //View宽度
    private var vHeight = 0F  //view高度
    private var baseLine = 0F   //文字y
    private var dotOffset = 0F //点之间的间隔
    private val speedList = (5..30).map { (it / 10.0F) } //速度递增档
    private val dotPositionXList = mutableListOf<Float>() //每个点的x轴坐标
    /**
     * Index 5 is 1.0, the default.
     */
    private var currentIndex = 5 //当前选中内容
    private val paddingTop = DimenUtils.dpToPxF(2F) //padding值
    private val bgRectF = RectF()
    private val bgRectHeight = DimenUtils.dpToPxF(32F) //背景高度
    private val roundRadius = DimenUtils.dpToPxF(16F) //圆角半径
    private val paintBgRect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,ReaderConfigHelper.isNightMode().let {
            if (it) R.color.common_FF2E2E2E
            else R.color.common_FFF6F6F6}
        )
    }
    private val seekRectF = RectF()
    private val paintSeekRect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color =
            ContextCompat.getColor(context,ReaderConfigHelper.isNightMode().let {
                if (it) R.color.common_only_FF555555
                else R.color.common_FFECECED}
            )
    }

    private val dotSidePadding = DimenUtils.dpToPx(24) // 首尾间距
    private val paintDot = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,R.color.common_FFD6D6D6)
        strokeWidth = DimenUtils.dpToPxF(4F)
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * The knob is a point drawn with a round 32 dp stroke, which renders as a 32 dp circle with a
     * soft shadow.
     */
    private val paintBar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DimenUtils.dpToPxF(32F)
        color = ContextCompat.getColor(context,ReaderConfigHelper.isNightMode().let {
            if(it) R.color.common_FF8A8A8A
            else R.color.common_FFFFFFFF_FFFFFFFF
        })
        strokeCap = Paint.Cap.ROUND
        setShadowLayer(10f, 0f, 0f, ContextCompat.getColor(context, R.color.common_1A000000))
    }

    private val paintText= Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,R.color.common_FF8A8A8A)
        textAlign = Paint.Align.CENTER
        textSize=DimenUtils.dpToPxF(12F)
    }


    private fun countCurrentIndex(currentX: Float, isUp: Boolean = false) {
        // Example: dotSidePadding 48 px and width 600 px give dotOffset 20.16; x = 100 gives 2
        // after truncation, then it is clamped into the list range.
        var temp = ((currentX - dotSidePadding) / dotOffset).toInt()
        temp = if (temp < 0) 0 else temp
        temp = if (temp > dotPositionXList.size - 1) dotPositionXList.size - 1 else temp

        // Past the midpoint to the next dot rounds up: 100 minus dot 2 at 88.32 is 11.68, at least
        // 10.08, so index 3, speed 0.8.
        currentIndex =
            if (currentX - dotPositionXList[temp] >= (dotOffset / 2)) temp + 1 else temp
        currentIndex=if (currentIndex>dotPositionXList.size-1) dotPositionXList.size-1 else currentIndex

        // Called for every move event, even when the index did not change.
        speedChangeListener?.onSpeedChanged(speedList[currentIndex],isUp)
    }

    /**
     * Indexes dotPositionXList, so it needs onSizeChanged to have filled it.
     */
    override fun onDraw(canvas: Canvas) {
        //绘制背景
        canvas.drawRoundRect(
            bgRectF,
            roundRadius,
            roundRadius,
            paintBgRect
        )
        // The fill ends one corner radius past the selected dot so its rounded end wraps around
        // the knob.
        seekRectF.right = dotPositionXList[currentIndex] + roundRadius
        canvas.drawRoundRect(
            seekRectF,
            roundRadius,
            roundRadius,
            paintSeekRect
        )
        // Vertical center of the track, shared by the dots and the knob.
        val nowY = paddingTop + seekRectF.height() / 2
        speedList.forEachIndexed { index, speed ->
            if (speed % 0.5F == 0F) {
                canvas.drawPoint(dotPositionXList[index], nowY, paintDot)
                canvas.drawText("$speed", dotPositionXList[index], baseLine, paintText)
            }
        }
        //绘制滑块
        canvas.drawPoint(dotPositionXList[currentIndex], nowY, paintBar)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val y=DimenUtils.dpToPx(60)
        // With a WRAP_CONTENT height the view is 60 dp tall; the width always takes the spec size.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, y)
        } else {
            setMeasuredDimension(widthSize, heightSize)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        vWidth = width.toFloat()
        vHeight = height.toFloat()
        bgRectF.set(0F, paddingTop, vWidth, paddingTop + bgRectHeight)
        seekRectF.set(0F, paddingTop, 0F, paddingTop + bgRectHeight)
        // Dots are spread over the width minus both side paddings, 25 gaps for 26 gears.
        dotOffset = (vWidth - dotSidePadding * 2) / (speedList.size - 1)
        dotPositionXList.clear()
        repeat(speedList.size) {
            dotPositionXList.add(dotSidePadding + dotOffset * it)
        }
        // Rebuilt here because the dot positions change with width.
        seekRectF.right = dotPositionXList[currentIndex] + roundRadius

        val metrics = paintText.fontMetrics
        // fontMetrics.top is negative, so subtracting it puts the text's top 8 dp below the track.
        baseLine = bgRectF.bottom + DimenUtils.dpToPx(8) - metrics.top
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN only redraws; returning true is what keeps MOVE and UP events arriving.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                countCurrentIndex(event.x)
            }
            MotionEvent.ACTION_UP -> {
                countCurrentIndex(event.x,true)
            }
            else -> {

            }
        }
        invalidate()
        return true
    }

    fun setSpeedGear(speed: Float) {
        // Matching uses exact Float equality. A speed not in the list selects index 5 (1.0), and
        // the listener is not called.
        currentIndex = speedList.indexOf(speed)
        currentIndex = if (currentIndex < 0) 5 else currentIndex
        invalidate()
    }

    fun interface SpeedChangeListener {
        fun onSpeedChanged(speed: Float,isFinal:Boolean)
    }
}
