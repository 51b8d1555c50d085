/*
 * Shows a countdown as red rounded boxes holding white two-digit day, hour, minute and second
 * values, each followed by its unit character. startCountDown runs an Android CountDownTimer that
 * ticks once a second. Each tick turns the remaining time into the four text fields through
 * countTime and calls invalidate, and onDraw then lays the boxes out left to right from those
 * fields. The timer is cancelled when the view leaves the window. When the timer finishes, the
 * texts are reset to 00 and onTimeEndListener is invoked.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.utils.DimenUtils
import java.util.concurrent.TimeUnit

class CountDownTimeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintRect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_FFE55749)
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = DimenUtils.dp2pxFloat(0.5f)
    }

    /**
     * Reused buffer that getFontMetrics fills before each text draw, so onDraw allocates no new
     * metrics object.
     */
    private val fontMetrics = Paint.FontMetrics()

    /**
     * Width of the day box when the day text has more than two digits, for example 100 days or
     * more.
     */
    private val rectBigSize = DimenUtils.dp2px(29)

    private val rectSize = DimenUtils.dp2px(21)

    private val unitWidth = DimenUtils.dp2px(18)

    /**
     * drawDayRoundRect sets this in every onDraw, and drawTimeText and the x advance read it right
     * after, so the day box must be drawn first.
     */
    private var dayBgWidth = 0

    private val corner = DimenUtils.dp2pxFloat(3.0f)

    /**
     * Vertical middle of the view, set in onSizeChanged; it stays 0 until the first layout.
     */
    private var centerY = 0f

    private var xLeftStart = DimenUtils.dp2pxFloat(10.0f)

    private var totalSecond = 0L

    private var dayText = "00"
    private var hourText = "00"
    private var minuteText = "00"
    private var secondText = "00"

    private var countDownTimer: CountDownTimer? = null

    var onTimeEndListener: (() -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        // Reset so that every frame lays out from the left edge; each box and each unit slot then
        // moves the x position right by its own width.
        xLeftStart = 0f
        drawDayRoundRect(canvas)
        drawTimeText(canvas, dayText, dayBgWidth)
        xLeftStart += dayBgWidth
        drawColon(canvas, "天")

        xLeftStart += unitWidth
        drawRoundRect(canvas)
        drawTimeText(canvas, hourText, rectSize)
        xLeftStart += rectSize
        drawColon(canvas, "时")

        xLeftStart += unitWidth
        drawRoundRect(canvas)
        drawTimeText(canvas, minuteText, rectSize)
        xLeftStart += rectSize
        drawColon(canvas, "分")

        xLeftStart += unitWidth
        drawRoundRect(canvas)
        drawTimeText(canvas, secondText, rectSize)
        xLeftStart += rectSize
        drawColon(canvas, "秒")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerY = height / 2f
    }

    /**
     * An axis set to wrap content resolves to 180dp wide or rectSize tall; exact and match-parent
     * sizes keep the result of super.onMeasure. For example, width WRAP_CONTENT with height 40dp
     * measures as 180dp by 40dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val wrapWidth = DimenUtils.dp2px(180)
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT &&
            layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            setMeasuredDimension(wrapWidth, rectSize)
            return
        }
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(wrapWidth, heightSize)
            return
        }
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, rectSize)
        }
    }

    /**
     * 绘制矩形
     */
    private fun drawRoundRect(canvas: Canvas) {
        paintRect.style = Paint.Style.FILL
        paintRect.color = ContextCompat.getColor(this.context, R.color.common_FFE55749)
        val left = xLeftStart
        // rectSize / 2 is integer division, so a 21px size gives top and bottom 10px from centerY
        // and a 20px tall box.
        val top = centerY - rectSize / 2
        val right = left + rectSize
        val bottom = centerY + rectSize / 2
        canvas.drawRoundRect(left, top, right, bottom, corner, corner, paintRect)
    }

    /**
     * 绘制天数矩形
     */
    private fun drawDayRoundRect(canvas: Canvas) {
        paintRect.style = Paint.Style.FILL
        paintRect.color = ContextCompat.getColor(this.context, R.color.common_FFE55749)
        // Only the width changes. The box stays rectSize tall, and three or more day digits get
        // the wider rectBigSize box.
        val realSize = if (dayText.length > 2) {
            rectBigSize
        } else {
            rectSize
        }
        dayBgWidth = realSize
        val left = xLeftStart
        val top = centerY - rectSize / 2
        val right = left + realSize
        val bottom = centerY + rectSize / 2
        canvas.drawRoundRect(left, top, right, bottom, corner, corner, paintRect)
    }

    /**
     * 绘制时间
     */
    private fun drawTimeText(canvas: Canvas, text: String, width: Int) {
        paintText.apply {
            color = Color.WHITE
            textSize = DimenUtils.dp2pxFloat(14.0f)
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
            getFontMetrics(fontMetrics)
        }
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // far enough to center the glyphs on centerY.
        val baseline = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2
        // With CENTER alignment, x is the middle of the box that was just drawn.
        canvas.drawText(text, xLeftStart + width / 2, baseline, paintText)
    }

    /**
     * 绘制单位文字
     */
    private fun drawColon(canvas: Canvas, text: String) {
        paintText.apply {
            color = ContextCompat.getColor(
                context, R.color.common_FFE78777_FFC47365
            )
            isFakeBoldText = true
            textSize = DimenUtils.dp2pxFloat(12.0f)
            textAlign = Paint.Align.CENTER
            getFontMetrics(fontMetrics)
        }
        val baseline = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2
        // Unit characters are centered in a fixed unitWidth slot that follows each box.
        canvas.drawText(text, xLeftStart + unitWidth / 2, baseline, paintText)
    }

    /**
     * Cancelling stops ticks from redrawing a detached view and keeps onTimeEndListener from
     * firing after the view is removed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.apply {
            cancel()
        }
        countDownTimer = null
    }

    fun startCountDown(totalSecond: Long) {
        this.totalSecond = totalSecond
        // Any earlier timer is cancelled, so repeated calls leave only one countdown running.
        countDownTimer?.cancel()
        // CountDownTimer takes milliseconds, so seconds are multiplied by 1000; the tick interval
        // is one second.
        countDownTimer = object : CountDownTimer(totalSecond * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows as 4 seconds.
                val second = millisUntilFinished / 1000
                countTime(second)
                invalidate()
            }

            override fun onFinish() {
                dayText = "00"
                hourText = "00"
                minuteText = "00"
                secondText = "00"
                invalidate()
                onTimeEndListener?.invoke()
            }
        }.apply {
            start()
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds and pads any value below 10
     * with a leading zero; it does not trigger a redraw. For example, 90061 gives 1 day with 3661
     * left, then 1 hour with 61 left, then 1 minute and 1 second, shown as 01 01 01 01. Days have
     * no upper cap, so 100 days becomes the three-character 100.
     */
    fun countTime(time: Long) {
        val day = TimeUnit.SECONDS.toDays(time)
        var timeLeft = time - day * 60 * 60 * 24
        val hour = TimeUnit.SECONDS.toHours(timeLeft)
        timeLeft -= hour * 3600
        val minute = TimeUnit.SECONDS.toMinutes(timeLeft)
        timeLeft -= minute * 60
        val second = timeLeft
        dayText = if (day > 9) {
            "$day"
        } else {
            "0$day"
        }
        hourText = if (hour > 9) {
            "$hour"
        } else {
            "0$hour"
        }
        minuteText = if (minute > 9) {
            "$minute"
        } else {
            "0$minute"
        }
        secondText = if (second > 9) {
            "$second"
        } else {
            "0$second"
        }
    }
}
