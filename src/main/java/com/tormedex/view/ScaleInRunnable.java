/*
 * Runs on the view's message queue and grows the view from zero to full size on both axes over 700
 * ms. When that set ends, the attached ScaleDownListener starts the shrink step.
 */
package com.tormedex.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

/**
 * 动画
 */
public class ScaleInRunnable implements Runnable {

    public final PostAnimation postAnimation;

    /**
     * 构造函数
     *
     * @param postAnimation PostAnimation
     */
    public ScaleInRunnable(PostAnimation postAnimation) {
        this.postAnimation = postAnimation;
    }

    @Override
    public void run() {
        // Pivot (0,0) anchors the scaling at the top-left corner, so the view expands from there
        // instead of from its center.
        postAnimation.view.setPivotX(0);
        postAnimation.view.setPivotY(0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(postAnimation.view, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(postAnimation.view, "scaleY", 0.0f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleX).with(scaleY);
        animSet.setDuration(700);
        animSet.start();
        animSet.addListener(new ScaleDownListener(this));
    }
}
