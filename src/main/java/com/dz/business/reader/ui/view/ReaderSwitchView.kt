/*
 * Draws a toggle as a rounded track with a round knob that slides between two ends while the track
 * color fades between a closed and an open color. Clicks and setOpenStatus(Boolean) flip the
 * state, animate for 250 ms and notify statusListener once the animation ends; initOpenStatus and
 * size changes snap the drawing to the state with no animation and no callback. Geometry and both
 * colors are computed in onSizeChanged, so a state set earlier is drawn correctly only after the
 * first layout.
 */
package com.dz.business.reader.ui.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils

class ReaderSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var statusListener: StatusListener? = null

    private var isOpen = false
    private var mWidth = 0F
    private var mHeight = 0F

    private var bgCorner = DimenUtils.dpToPxF(14F)
    private var bgOpenColor = 0

    private var bgCloseColor = 0

    private var barRadius = DimenUtils.dpToPxF(6F)

    private var slideCurrentX = 0F
    private var slideStartX = 0F
    private var slideEndX = 0F
    private val slidePadding = DimenUtils.dpToPxF(2F)

    private val paintBgRect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val paintBar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.common_FFFFFFFF_FFFFFFFF)
    }

    init {
        this.setOnClickListener {
            // The state flips first, so executeAnimator reads the new value to pick the direction,
            // and the listener reads the field when the animation ends.
            isOpen = !isOpen
            executeAnimator {
                statusListener?.onStatusChanged(isOpen)
            }
        }
    }

    private fun executeAnimator(function: () -> Unit) {
        val twoColor = if (isOpen)
            intArrayOf(bgCloseColor, bgOpenColor)
        else
            intArrayOf(bgOpenColor, bgCloseColor)
        // The animator calls Paint.setColor; ArgbEvaluator blends each channel, which plain int
        // interpolation of packed ARGB would not.
        val colorAnim = ObjectAnimator.ofInt(paintBgRect, "color", *twoColor).apply {
            setEvaluator(ArgbEvaluator())
            duration = 250
            addUpdateListener {
                invalidate()
            }
        }

        val twoX = if (isOpen) floatArrayOf(slideStartX, slideEndX)
        else floatArrayOf(slideEndX, slideStartX)

        val barAnim = ValueAnimator.ofFloat(*twoX).apply {
            duration = 250
            addUpdateListener {
                slideCurrentX = it.animatedValue as Float
                invalidate()
            }
        }
        AnimatorSet().apply {
            playTogether(colorAnim, barAnim)
            // Fires once both animations finish, through AnimationEndListener.
            addListener(AnimationEndListener(function))
        }.start()
    }

    fun getOpenStatus(): Boolean {
        return isOpen
    }

    /**
     * Before the first layout the end positions are still 0, so the drawn state is only right once
     * onSizeChanged runs and snaps again.
     */
    fun initOpenStatus(isOpen: Boolean) {
        this.isOpen = isOpen
        setOpenStatus()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        //绘制背景
        canvas.drawRoundRect(
            0f,
            0f,
            mWidth,
            mHeight,
            bgCorner,
            bgCorner,
            paintBgRect
        )
        canvas.drawCircle(slideCurrentX, mHeight / 2, barRadius, paintBar)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = getWidth().toFloat()
        mHeight = getHeight().toFloat()
        // Example: height 56 px, width 100 px and a 4 px slidePadding give corner 28, knob radius
        // 24, start x 28 and end x 72.
        bgCorner = mHeight / 2
        barRadius = bgCorner - slidePadding
        slideStartX = barRadius + slidePadding
        slideEndX = mWidth - barRadius - slidePadding
        // The closed color follows night mode as read at this size change.
        val bgId =
            if (ReaderConfigHelper.isNightMode()) R.color.common_only_FF555555 else R.color.common_FFD0D0D0_FFD0D0D0
        bgCloseColor = ContextCompat.getColor(context, bgId)
        bgOpenColor = ContextCompat.getColor(context, R.color.common_FFFF6200)
        this.setOpenStatus()
    }

    fun setOpenStatus(isOpen: Boolean) {
        this.isOpen = isOpen
        executeAnimator {
            statusListener?.onStatusChanged(isOpen)
        }
    }

    /**
     * Sets color and knob position directly; callers must invalidate afterwards.
     */
    private fun setOpenStatus() {
        if (isOpen) {
            paintBgRect.color = bgOpenColor
            slideCurrentX = slideEndX
        } else {
            paintBgRect.color = bgCloseColor
            slideCurrentX = slideStartX
        }
    }

    fun interface StatusListener {
        fun onStatusChanged(isOpen: Boolean)
    }
}
