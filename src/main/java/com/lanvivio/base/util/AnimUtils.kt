/*
 * Runs looping attention animations on a view: a swinging rotation and a pulsing scale. Each kind
 * keeps its running AnimatorSet in a field. Every start call cancels the held set, then builds and
 * starts a new one, so each instance runs at most one animation of each kind. The cancel methods
 * stop the current set but leave it in the field.
 */
package com.lanvivio.base.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class AnimUtils(scaleAnimatorSet: AnimatorSet?, rotaAnimatorSet: AnimatorSet?) {
    var scaleAnimatorSet: AnimatorSet? = scaleAnimatorSet
    var rotaAnimatorSet: AnimatorSet? = rotaAnimatorSet

    fun cancelRotaAnimation() {
        rotaAnimatorSet?.cancel()
    }

    fun cancelScaleAnimation() {
        scaleAnimatorSet?.cancel()
    }

    fun startRotaAnimation(
        targetView: View?,
        duration: Long = 1000,
        repeatMode: Int = ValueAnimator.RESTART,
        repeatCount: Int = ValueAnimator.INFINITE,
    ) {
        // There are eight keyframes spread evenly over the animation fraction: the view tilts to
        // -12 degrees, swings to 12, settles through 6 and -6, and ends with a 0 to 0 step that
        // holds it still before the loop repeats.
        val rotateAnimator = ObjectAnimator.ofFloat(
            targetView,
            "rotation",
            0f,
            -12f,
            0f,
            12f,
            6f,
            -6f,
            0f,
            0f
        )
        rotateAnimator.setDuration(duration)
        rotateAnimator.repeatMode = repeatMode
        rotateAnimator.repeatCount = repeatCount
        // A null view throws here. The pivot sits on the view's left edge, 100 px below its top,
        // so the view swings about that point rather than its centre.
        targetView!!.pivotX = 0f
        targetView.pivotY = 100f
        // The held set is cancelled before it is replaced, so a single set runs.
        rotaAnimatorSet?.cancel()
        rotaAnimatorSet = AnimatorSet()
        rotaAnimatorSet!!.play(rotateAnimator)
        rotaAnimatorSet?.start()
    }

    fun startScaleAnimation(
        targetView: View?,
        btnStyle: List<Int>,
        startValue: Float = 1.00F,
        peakValue: Float = 1.05F,
        duration: Long = 650,
        repeatMode: Int = ValueAnimator.RESTART,
        repeatCount: Int = ValueAnimator.INFINITE,
    ) {
        // Only a non-empty style list whose first entry is 1 starts the pulse. Any other style
        // returns without touching a scale set that is already running.
        if (btnStyle.isNotEmpty() && btnStyle[0] == 1) {
            //1 脉冲类型
            val scaleXAnimator = ObjectAnimator.ofFloat(
                targetView,
                "scaleX",
                startValue,
                peakValue,
                startValue
            )
            scaleXAnimator.setDuration(duration)
            scaleXAnimator.repeatMode = repeatMode
            scaleXAnimator.repeatCount = repeatCount


            val scaleYAnimator = ObjectAnimator.ofFloat(
                targetView,
                "scaleY",
                startValue,
                peakValue,
                startValue
            )
            scaleYAnimator.setDuration(duration)
            scaleYAnimator.repeatMode = repeatMode
            scaleYAnimator.repeatCount = repeatCount
            // Both axes play together in one set, so the view grows evenly from startValue to
            // peakValue and back. With the defaults that is 1.00 to 1.05 to 1.00 over 650 ms,
            // repeating without end.
            scaleAnimatorSet?.cancel()
            scaleAnimatorSet = AnimatorSet()
            val animSetBuilder: AnimatorSet.Builder? = scaleAnimatorSet?.play(scaleXAnimator)
            animSetBuilder?.with(scaleYAnimator)
            scaleAnimatorSet?.start()
        }
    }

    companion object {
        /**
         * Each call builds a new instance with no sets. Cancel calls on one instance therefore
         * don't reach sets that another instance started.
         */
        fun getInstance(): AnimUtils {
            return AnimUtils(null, null)
        }
    }
}
