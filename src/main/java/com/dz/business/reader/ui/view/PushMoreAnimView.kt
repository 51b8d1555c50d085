/*
 * Before startAnimation runs, setStartPosition must supply a point; without one the call returns
 * at once. The five animators play together for 800 ms with a linear interpolator, and the view
 * removes itself when they end, so an instance plays only once.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil

/**
 * 从起始位置缩小、淡出并平移，结束后从父布局移除自身的动画视图
 */
class PushMoreAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mStartPosition: Point? = null

    fun setStartPosition(sPosition: Point) {
        mStartPosition = sPosition
    }

    fun initViewData() {
    }

    fun startAnimation() {
        mStartPosition ?: return
        x = mStartPosition!!.x.toFloat()
        y = mStartPosition!!.y.toFloat()
        LogUtil.d("king_location","startAnimation X ${x} Y ${y}")
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.5f)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.3f)
        // Targets come from the x and y just set, so they are absolute: with the left edge at 0
        // and a start x of 100 px, translationX ends at 100 px plus 20 dp.
        val translateY = ObjectAnimator.ofFloat(this, "translationY", y - DimenUtils.dpToPx(5))
        val translateX = ObjectAnimator.ofFloat(this, "translationX", x + DimenUtils.dpToPx(20))
        // The removal hooks onto scaleY, which shares the set's duration; the parent must still be
        // a ViewGroup when it ends.
        scaleY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                (parent as ViewGroup).removeView(this@PushMoreAnimView)
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(scaleX).with(scaleY).with(alpha).with(translateY).with(translateX)
        animatorSet.duration = 800
        animatorSet.start()
    }

}
