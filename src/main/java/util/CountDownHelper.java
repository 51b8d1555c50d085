package util;

import android.os.CountDownTimer;

/**
 * A countdown that ticks every step until its time is up, and the "hh", "mm", "ss" of a time left.
 */
public class CountDownHelper {

    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private TickListener listener;
    private CountDownTimer timer;

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void start(long millis, long step) {
        cancel();
        timer = new CountDownTimer(millis, step) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** hours, minutes and seconds of a time left, two digits each (none below 0) */
    public static String[] format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return new String[]{String.format("%02d", seconds / 3600), String.format("%02d", seconds / 60 % 60),
                String.format("%02d", seconds % 60)};
    }
}
