/*
 * A two-option pill switch whose halves are labeled for the day and month status constants, drawn
 * entirely in onDraw. A white slider slightly wider than half the view sits under the selected
 * label. Clicking the unselected half flips currentStatus, notifies statusListener and animates
 * the slider's x position, with a redraw on every animation frame. onSizeChanged derives all the
 * geometry from the view size, so nothing is placed correctly before the first layout pass.
 */
package com.dz.business.store.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.utils.DimenUtils

class DayOrMonthView(context: Context, attrs: AttributeSet?) : View(context, attrs) {


    companion object {
        const val STATUS_DAY = 0
        const val STATUS_MONTH = 1
    }

    /**
     * Holds STATUS_DAY or STATUS_MONTH and starts as day.
     */
    private var currentStatus = 0
    /**
     * Left edge of the slider in pixels: 0 for day and mWidth - slideWidth for month, with values
     * in between during the animation.
     */
    private var slideX = 0f
    private var slideWidth = 0
    private var mWidth = 0
    private var mHeight = 0
    private val slidePadding = DimenUtils.dp2pxFloat(1.0f)
    private val corner = DimenUtils.dp2pxFloat(15.0f)
    private val fontMetrics = Paint.FontMetrics()

    private val paintRect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenUtils.dp2pxFloat(13.0f)
        isFakeBoldText = false
        textAlign = Paint.Align.CENTER
    }
    /**
     * Color resource id for the selected label; when it is null, getTextSelectColor falls back to
     * the red common color.
     */
    var textSelectColorId: Int? = null

    var statusListener: StatusListener? = null

    interface StatusListener {
        fun onStatusChanged(status: Int)
    }

    /**
     * This listener fires only for touches that onTouchEvent passes on to super, which means
     * touches on the unselected half.
     */
    init {
        setOnClickListener {
            changeStatus()
        }
    }

    /**
     * 切换状态
     */
    private fun changeStatus() {
        currentStatus = if (currentStatus == STATUS_DAY) {
            STATUS_MONTH
        } else {
            STATUS_DAY
        }
        // The listener is told the new status before the animation starts, while the slider is
        // still at its old position.
        statusListener?.onStatusChanged(currentStatus)

        //区域移动动画
        val start = if (currentStatus == STATUS_DAY) {
            0f
        } else {
            mWidth - slideWidth
        }.toFloat()
        // Starting from the current slideX lets a click during a running animation continue from
        // wherever the slider is at that moment.
        val animator = ValueAnimator.ofFloat(
            slideX, start
        )
        animator.duration = 200
        animator.addUpdateListener {
            slideX = it.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    private fun getTextSelectColor(): Int {
        return ContextCompat.getColor(context, textSelectColorId ?: R.color.common_FFE55749)
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制背景
        paintRect.color = ContextCompat.getColor(context, R.color.common_FFEEEEEE_FF171717)
        // The style is set again on every frame because the outline pass below leaves paintRect in
        // STROKE mode.
        paintRect.style = Paint.Style.FILL
        canvas.drawRoundRect(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), corner, corner, paintRect)
        // 绘制滑块
        paintRect.color = ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
        paintRect.style = Paint.Style.FILL
        canvas.drawRoundRect(
            slideX + slidePadding,
            slidePadding,
            slideX + slideWidth - slidePadding,
            mHeight - slidePadding,
            corner,
            corner,
            paintRect
        )

        // Outline pass drawn over the same bounds as the filled slider.
        paintRect.color = ContextCompat.getColor(context, R.color.common_FFEEEEEE_1AFFFFFF)
        paintRect.style = Paint.Style.STROKE
        paintRect.strokeWidth = DimenUtils.dp2pxFloat(0.5f)
        canvas.drawRoundRect(
            slideX + slidePadding,
            slidePadding,
            slideX + slideWidth - slidePadding,
            mHeight - slidePadding,
            corner,
            corner,
            paintRect
        )

        // 绘制文字
        paintText.getFontMetrics(fontMetrics)
        val selectColor = getTextSelectColor()
        val normalColor = ContextCompat.getColor(context, R.color.common_FF222222_FF666666)
        // Centers the text vertically on the view height, because ascent is negative.
        val baseline = mHeight / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2
        if (currentStatus == STATUS_DAY) {
            paintText.color = selectColor
        } else {
            paintText.color = normalColor
        }
        // Each label is centered where the slider would sit for its status; with width 200 and
        // slideWidth 106 that is x 53 and x 147.
        canvas.drawText("日榜", slideWidth / 2f, baseline, paintText)
        if (currentStatus == STATUS_MONTH) {
            paintText.color = selectColor
        } else {
            paintText.color = normalColor
        }
        canvas.drawText("月榜", mWidth - slideWidth / 2f, baseline, paintText)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
        // The slider overlaps the midpoint by 3dp. At density 2 and a width of 200px it is 106px
        // wide, so the month position is x 94.
        slideWidth = mWidth / 2 + DimenUtils.dp2px(3)
        // After a resize, the slider is placed for the current status without animation.
        slideX = if (currentStatus == STATUS_DAY) 0f else (mWidth - slideWidth).toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentStatus == STATUS_DAY) {
            if (event.x <= mWidth / 2) {
                return true
            }
        } else {
            if (event.x >= mWidth / 2) {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置初始状态
     * 0:日榜
     * 1:月榜
     */
    fun setInitStatus(currentStatus: Int) {
        // Does not notify statusListener. Before the first size change mWidth and slideWidth are
        // 0, so slideX becomes 0 for either status; onSizeChanged then places it for the status.
        this.currentStatus = currentStatus
        slideX = if (currentStatus == STATUS_DAY) {
            0f
        } else {
            mWidth - slideWidth
        }.toFloat()
        invalidate()
    }
}
