package helper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.aikan.R;

/**
 * A panel that slides up from the bottom of its page and back down (the older settings panels).
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static void animateIn(View view, Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.push_bottom_in);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Slides the panel out; it stays out (the page closes when the listener hears the end). A page that closes before
     * its panel is added has none to slide: the listener hears the end at once.
     */
    public static void animateOut(View view, Animation.AnimationListener listener) {
        if (view == null) {
            listener.onAnimationEnd(null);
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.push_bottom_out);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
