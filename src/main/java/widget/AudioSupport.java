package widget;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Follows the page in front, for the listening controls that attach to it.
 */
public final class AudioSupport {

    private static final AudioSupport INSTANCE = new AudioSupport();

    private WeakReference<Activity> focused = new WeakReference<>(null);

    private AudioSupport() {
    }

    public static AudioSupport getInstance() {
        return INSTANCE;
    }

    public void onFocusChanged(Activity activity, boolean hasFocus) {
        if (hasFocus) {
            focused = new WeakReference<>(activity);
        } else if (focused.get() == activity) {
            focused = new WeakReference<>(null);
        }
    }
}
