/*
 * Wraps a no-argument callback as an Animator.AnimatorListener that runs it from onAnimationEnd
 * and leaves start, cancel and repeat empty.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator

class AnimationEndListener(val callback: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
