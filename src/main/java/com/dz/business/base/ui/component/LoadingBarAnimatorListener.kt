/*
 * Cleans up the loading bar after its fade-out ends: it is hidden and its alpha reset to 1, so the
 * next load shows it fully opaque again.
 */
package com.dz.business.base.ui.component

import android.animation.Animator
import android.view.View

class LoadingBarAnimatorListener(val comp: WebViewComp) :Animator.AnimatorListener{


    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        comp.mViewBinding.loadingBar.visibility = View.GONE
        comp.mViewBinding.loadingBar.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
