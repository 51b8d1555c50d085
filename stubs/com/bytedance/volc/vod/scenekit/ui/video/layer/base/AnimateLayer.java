// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a layer that shows and dismisses its view through an animator it makes.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class AnimateLayer extends BaseLayer {
    private Animator animator;
    private boolean dismissing;

    protected abstract Animator createAnimator();

    protected void initAnimateShowProperty(Animator animator) {}

    protected void initAnimateDismissProperty(Animator animator) {}

    protected void resetViewAnimateProperty() {}

    private Animator animator() {
        if (animator == null) {
            animator = createAnimator();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    if (dismissing) {
                        dismissing = false;
                        dismiss();
                        resetViewAnimateProperty();
                    }
                }
            });
        }
        return animator;
    }

    public void animateShow(boolean resetProperty) {
        show();
        if (getView() == null) return;
        Animator a = animator();
        a.cancel();
        dismissing = false;
        if (resetProperty) resetViewAnimateProperty();
        a.setTarget(getView());
        initAnimateShowProperty(a);
        a.start();
    }

    public void animateDismiss() {
        if (!isShowing()) return;
        Animator a = animator();
        a.cancel();
        dismissing = true;
        a.setTarget(getView());
        initAnimateDismissProperty(a);
        a.start();
    }
}
