/*
 * Spawns six coupon images in the lower middle of a ConstraintLayout and flies each one along a
 * curve to a caller-given end point while it shrinks and fades, removing each view when its
 * animation ends. launch stores the end point and adds the views. After layout, animateViews takes
 * the first view's position as the shared start point and starts one AnimatorSet per view through
 * animateOut. Every frame recomputes the position from the start and end fields through
 * updateBezierPosition and cubicBezier, so changing those fields mid-flight moves the path, while
 * the control point is fixed when animateOut runs.
 */
package com.dz.business.base.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.R

class CouponFlyHelper(private val container: ConstraintLayout) {
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f
    /**
     * Fraction of the start-to-end distance on each axis at which the curve's control point sits;
     * with start (100, 1000) and end (600, 200) the control point is (500, 760).
     */
    private var curveFactorX = 0.8f
    private var curveFactorY = 0.3f

    /**
     * 启动
     */
    fun launch(x: Float, y: Float) {
        // The end point must be stored here, because the start point is set only later, after the
        // views are laid out.
        setEndPosition(x, y)
        addCouponViews()
    }

    fun animateOut(
        view: View,
        duration: Long, delay: Long,
        alpha: Float
    ) {
        val scaleAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2F),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2F)
        )
        val alphaAnimatorSet = ObjectAnimator.ofFloat(view, "alpha", alpha, 0f)
        val c1x = startX + (endX - startX) * curveFactorX
        val c1y = startY + (endY - startY) * curveFactorY
        // Drives progress t from 0 to 1, and the listener maps each t onto the curve; the set's
        // duration and interpolator below also apply to this animator.
        val moveAnimatorSet = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation -> updateBezierPosition(c1x, view, c1y, animation) }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleAnimatorSet, alphaAnimatorSet, moveAnimatorSet)
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Detaching the view here means finished coupons are not left in the
                    // container.
                    container.removeView(view)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            this.duration = duration
            interpolator = DecelerateInterpolator()
            this.startDelay = delay
        }
        animatorSet.start()
    }

    fun addCouponViews() {
        val views = mutableListOf<View>()
        for (i in 0 until 6) {
            val imageView = ImageView(container.context).apply {
                setBackgroundResource(R.drawable.bbase_ic_coupon)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // 下半部分居中
                layoutParams.horizontalBias = 0.5f
                layoutParams.verticalBias = 0.7f
                this.layoutParams = layoutParams
            }
            container.addView(imageView)
            views.add(imageView)
        }
        // Posting waits until the new views are laid out, so the first view's x and y hold its
        // constrained position when animateViews reads them.
        container.post {
            animateViews(views)
        }

    }


    /**
     * Evaluates a cubic Bezier with control points p0, p1, p2, p2, so the curve starts at p0, ends
     * at p2 and bends toward p1; at t = 0.5 it gives 0.125*p0 + 0.375*p1 + 0.5*p2.
     */
    fun cubicBezier(t: Float, p0: Float, p1: Float, p2: Float): Float {
        val oneMinusT = 1 - t
        return oneMinusT * oneMinusT * oneMinusT * p0 +
                3 * oneMinusT * oneMinusT * t * p1 +
                3 * oneMinusT * t * t * p2 +
                t * t * t * p2
    }

    /**
     * 设置起始位置
     */
    fun setStartPosition(x: Float, y: Float) {
        startX = x
        startY = y
    }

    /**
     * 设置终点位置
     */
    fun setEndPosition(x: Float, y: Float) {
        endX = x
        endY = y
    }

    private fun updateBezierPosition(c1x: Float, view: View, c1y: Float, animation: ValueAnimator) {
        val t = animation.animatedValue as Float
        // Subtracting 20% of the view's size places the view up and to the left of the curve
        // point; a 50 px wide view lands 10 px left of it.
        val x = cubicBezier(t, startX, c1x, endX) - view.width * 0.2f
        val y = cubicBezier(t, startY, c1y, endY) - view.height * 0.2f
        view.x = x
        view.y = y
    }

    private fun animateViews(views: MutableList<View>) {
        val firstView = views[0] as ImageView
        // All six views share the same constraints, so the first view's position serves as the
        // start point for every one.
        setStartPosition(firstView.x, firstView.y)
        // Durations drop by 100 ms per index, from 1000 ms for the first view to 500 ms for the
        // sixth. Only the first view starts at once and at full opacity; the others wait 80 ms and
        // fade from 0.6.
        views.forEachIndexed { index, view ->
            animateOut(view as ImageView, 1000L - index * 100, delay = if (index == 0) 0 else 80L, if (index == 0) 1f else 0.6f)
        }
    }
}
