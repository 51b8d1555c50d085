/*
 * Clips a CardView to a rounded rectangle whose four corners each have their own radius. The radii
 * are read from layout attributes at construction and can be replaced through the four-argument
 * setRadius. Every draw rebuilds the clip path from the current radii.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.dz.foundation.ui.R

class RadiusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    /**
     * Reused and reset on each draw rather than allocated per frame.
     */
    private val path = Path()
    /**
     * Pixels; 0, the attribute default, leaves that corner square.
     */
    private var mTlRadius = 0f
    private var mTrRadius = 0f
    private var mBrRadius = 0f
    private var mBlRadius = 0f


    init {
        // Zeroes CardView's own corner radius, so the corners come only from the per-corner path
        // clip in draw.
        setRadius(0f)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        mTlRadius = ta.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadius, 0f)
        mTrRadius = ta.getDimension(R.styleable.RadiusCardView_rcv_topRightRadius, 0f)
        mBrRadius = ta.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadius, 0f)
        mBlRadius = ta.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadius, 0f)
        ta.recycle()
    }

    private fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        // Two values per corner, x then y, clockwise from top-left; e.g. 16,16,16,16,0,0,0,0
        // rounds only the top corners.
        val radii = floatArrayOf(
            mTlRadius,mTlRadius,
            mTrRadius,mTrRadius,
            mBrRadius,mBrRadius,
            mBlRadius,mBlRadius
        )
        path.addRoundRect(getRectF(), radii, Path.Direction.CW)
        // Clipping before super.draw cuts everything the card draws, background included, to the rounded path.
        canvas.clipPath(path)
        super.draw(canvas)

    }

    fun setRadius(tlRadius:Float,trRadius:Float,brRadius:Float,blRadius:Float) {
        mTlRadius = tlRadius
        mTrRadius = trRadius
        mBrRadius = brRadius
        mBlRadius = blRadius
        // Triggers a draw that rebuilds the path with the new radii.
        invalidate()
    }
}
