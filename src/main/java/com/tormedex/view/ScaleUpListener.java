/*
 * Final step of the pulse chain: when the shrink set ends, scales the view from 90% back to full
 * size on both axes over 300 ms. No listener is attached, so the chain stops after one grow,
 * shrink and grow cycle.
 */
package com.tormedex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画
 */
public class ScaleUpListener extends AnimatorListenerAdapter {

    public final ScaleDownListener scaleDownListener;

    /**
     * 构造函数
     *
     * @param scaleDownListener ScaleDownListener
     */
    public ScaleUpListener(ScaleDownListener scaleDownListener) {
        this.scaleDownListener = scaleDownListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        //开启动画 放大动画
        View currentView = this.scaleDownListener.scaleInRunnable.postAnimation.view;
        // This is the same null guard as the shrink step; with no view, nothing animates.
        if (currentView == null) {
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(currentView, "scaleX", 0.9f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.scaleDownListener.scaleInRunnable.postAnimation.view, "scaleY", 0.9f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleX).with(scaleY);
        animSet.setDuration(300);
        animSet.start();
    }
}
