/*
 * Keeps the activity that last gained window focus and offers one listener that passes each player
 * event to the matching views inside that activity. Activities must report their focus changes
 * through onFocusChanged; nothing else sets the target. The views are found again on every event
 * by walking the window's view tree, so views added or removed between events are picked up. Only
 * a weak link to the activity is held.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tormedex.activity.audio.AudioInfo;
import com.tormedex.activity.audio.AudioListener;
import com.tormedex.activity.audio.AudioPanel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Follows the page in front, for the listening controls that attach to it: {@link #getAudioListener()} hands the
 * player's events on to the views of the page in front that take them (those implementing {@link AudioListener},
 * such as a floating player); the listening page's own panel takes them itself.
 */
public final class AudioSupport {

    private static final AudioSupport INSTANCE = new AudioSupport();

    /**
     * Starts empty, so before any focus report getContext returns null, isPause is true and events
     * reach no view.
     */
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

    /** The player's listener for the listening controls of the page in front. */
    public AudioListener getAudioListener() {
        return frontControls;
    }

    /**
     * Builds a new list on every call from a depth-first walk of the decor view, with no cache; an
     * activity with no window yields an empty list.
     */
    private List<AudioListener> controls() {
        List<AudioListener> found = new ArrayList<>();
        Activity activity = focused.get();
        if (activity != null && activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), found);
        }
        return found;
    }

    private static void collect(View view, List<AudioListener> found) {
        // An AudioPanel and all views inside it are skipped, because the listening page's panel
        // gets the events itself.
        if (view instanceof AudioPanel) {
            return;
        }
        // Once a view is a listener its children are not searched, so a listener nested inside
        // another is not called.
        if (view instanceof AudioListener) {
            found.add((AudioListener) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    private final AudioListener frontControls = new AudioListener() {
        @Override
        public Context getContext() {
            return focused.get();
        }

        @Override
        public boolean isPause() {
            // True whenever no page holds focus, including after the held activity has been
            // garbage-collected.
            return focused.get() == null;
        }

        @Override
        public void onAudioAttach(AudioInfo audioInfo, Runnable onCompleted) {
            for (AudioListener l : controls()) {
                l.onAudioAttach(audioInfo, onCompleted);
            }
        }

        @Override
        public void onAudioPlay() {
            for (AudioListener l : controls()) {
                l.onAudioPlay();
            }
        }

        @Override
        public void onAudioPause() {
            for (AudioListener l : controls()) {
                l.onAudioPause();
            }
        }

        @Override
        public void onAudioPreparing() {
            for (AudioListener l : controls()) {
                l.onAudioPreparing();
            }
        }

        @Override
        public void onAudioStop() {
            for (AudioListener l : controls()) {
                l.onAudioStop();
            }
        }

        @Override
        public void onAudioCompletion() {
            for (AudioListener l : controls()) {
                l.onAudioCompletion();
            }
        }

        @Override
        public void onPlayProgress(int now, int duration) {
            for (AudioListener l : controls()) {
                l.onPlayProgress(now, duration);
            }
        }

        @Override
        public void onBufferProgress(int bufferProgress) {
            for (AudioListener l : controls()) {
                l.onBufferProgress(bufferProgress);
            }
        }
    };
}
