/*
 * Shrinks the view to 90% on both axes over 300 ms once the grow-in set ends, then chains
 * ScaleUpListener to bring it back to full size. The view is reached through ScaleInRunnable and
 * its PostAnimation.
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
public class ScaleDownListener extends AnimatorListenerAdapter {

    public final ScaleInRunnable scaleInRunnable;

    /**
     * 构造函数
     *
     * @param scaleInRunnable ScaleInRunnable
     */
    public ScaleDownListener(ScaleInRunnable scaleInRunnable) {
        this.scaleInRunnable = scaleInRunnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        //开启动画 缩小动画
        View currentView = this.scaleInRunnable.postAnimation.view;
        // If the view is null, the chain ends here without animating.
        if (currentView == null) {
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(currentView, "scaleX", 1.0f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.scaleInRunnable.postAnimation.view, "scaleY", 1.0f, 0.9f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleX).with(scaleY);
        animSet.setDuration(300);
        animSet.start();
        // The listener added here fires when this shrink set ends and starts the final grow step.
        animSet.addListener(new ScaleUpListener(this));
    }
}
