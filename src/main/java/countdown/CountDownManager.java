package countdown;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SMS code's resend countdown, kept app-wide so that it runs on while the page that started it is
 * closed and reopened: {@link #startCountDown()} starts it, each second the listeners hear the seconds
 * left, and at zero they hear it finish. Listeners are called on the main thread.
 */
public final class CountDownManager {

    /** Seconds before a new code may be asked for (assumption: no caller gives the length). */
    public static final int COUNT_DOWN_SECONDS = 60;

    /** Hears the countdown. */
    public interface CountDownListener {
        void onTimeRefresh(int remainTime);

        void onTimeFinish();
    }

    private static final CountDownManager INSTANCE = new CountDownManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CountDownListener> listeners = new ArrayList<>();
    private int remainingSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            for (CountDownListener l : new ArrayList<>(listeners)) {
                if (remainingSeconds > 0) {
                    l.onTimeRefresh(remainingSeconds);
                } else {
                    l.onTimeFinish();
                }
            }
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private CountDownManager() {
    }

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    /** Starts (or starts again) the countdown from {@link #COUNT_DOWN_SECONDS}; may be called from any thread. */
    public void startCountDown() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(tick);
                remainingSeconds = COUNT_DOWN_SECONDS;
                for (CountDownListener l : new ArrayList<>(listeners)) {
                    l.onTimeRefresh(remainingSeconds);
                }
                handler.postDelayed(tick, 1000);
            }
        });
    }

    /** Seconds left, 0 when no countdown runs. */
    public int getRemainingSeconds() {
        return Math.max(remainingSeconds, 0);
    }

    public void addListener(CountDownListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CountDownListener listener) {
        listeners.remove(listener);
    }
}
