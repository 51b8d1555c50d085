/*
 * Animates a view's scale around its center. scaleWithReset first snaps the view back to normal
 * size. It then starts a cycle that scales out and back: playScaleChained runs the first leg,
 * ScaleChainListener starts the reverse leg, and ScaleLoopListener restarts the cycle each time
 * the reverse leg ends. fillAfter keeps each leg's final scale on the view between legs.
 */
package com.dz.business.base.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.ScaleAnimation

class ScaleAnimUtils {

    companion object {

        fun resetScale(view: View) {
            resetScaleQuick(view)
        }

        private fun resetScaleQuick(view: View) {
            // An identity scale (1 to 1) over 10 ms with fillAfter leaves the view at normal size.
            // The pivot type 1 is the same value as RELATIVE_TO_SELF used elsewhere, so the pivot
            // is the view's center.
            val resetAnim = ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, 1, 0.5f, 1, 0.5f).apply {
                duration = 10
                fillAfter = true
                setAnimationListener(null)
            }
            view.startAnimation(resetAnim)
        }

        private fun startScale(
            view: View,
            duration: Long,
            fromScale: Float,
            toScale: Float,
            listener: AnimationListener?
        ) {
            val anim = ScaleAnimation(
                fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                this.duration = duration
                fillAfter = true
            }
            view.startAnimation(anim)
            // The listener is attached to the animation after startAnimation has been called.
            anim.setAnimationListener(listener)
        }

        private fun playScale(
            view: View,
            duration: Long,
            fromScale: Float,
            toScale: Float,
            listener: AnimationListener?
        ) {
            val anim = ScaleAnimation(
                fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                this.duration = duration
                fillAfter = true
                setAnimationListener(listener)
            }
            view.startAnimation(anim)
        }

        private fun playScaleChained(
            view: View,
            duration: Long,
            fromScale: Float,
            toScale: Float,
            listener: AnimationListener?
        ) {
            // Splits the time between the two legs. For example, 400 ms gives a 200 ms scale-out
            // and a 200 ms scale-back.
            val halfDuration = duration / 2
            playScale(view, halfDuration, fromScale, toScale,
                ScaleChainListener(view, halfDuration, toScale, fromScale, listener))
        }

        fun scaleWithReset(
            itemView: View,
            duration: Long,
            fromScale: Float,
            toScale: Float
        ) {
            // The duration is halved here and halved again in playScaleChained. For example, 800
            // ms gives 200 ms legs and a 400 ms full cycle.
            resetScale(itemView)
            val halfDuration = duration / 2
            playScaleChained(itemView, halfDuration, fromScale, toScale,
                ScaleLoopListener(itemView, halfDuration, fromScale, toScale))
        }

        // Restarts the scale-out/scale-back cycle each time it ends
        private class ScaleLoopListener(
            private val view: View,
            private val duration: Long,
            private val fromScale: Float,
            private val toScale: Float
        ) : AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Reuses itself as the final listener, so the cycle repeats for as long as the
                // reverse leg keeps ending.
                playScaleChained(view, duration, fromScale, toScale, this)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }

        // Plays the reverse scale after the first half has finished
        private class ScaleChainListener(
            private val view: View,
            private val duration: Long,
            private val fromScale: Float,
            private val toScale: Float,
            private val listener: AnimationListener?
        ) : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The from and to values were swapped by playScaleChained, so this leg runs back
                // to the starting scale.
                startScale(view, duration, fromScale, toScale, listener)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }
}
