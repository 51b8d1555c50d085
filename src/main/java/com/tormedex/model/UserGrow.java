package com.tormedex.model;

import android.os.SystemClock;

import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.utils.BackgroundExecutor;

import network.BookProgressReporter;

/**
 * The user's growth by time spent with books (the reading-time incentive): listening or reading runs from an ENTRY
 * or RESUME to the next PAUSE or EXIT, and the seconds gathered are reported as growth step "13" (read time) through
 * the older API when {@link #upload} is called.
 */
public final class UserGrow {

    public enum EnumUserGrowAction {
        ENTRY, RESUME, PAUSE, EXIT
    }

    /** The growth step of time spent reading or listening. */
    static final String TYPE_READ_TIME = "13";

    private static long runningSince = -1;
    private static long gatheredMillis;

    private UserGrow() {
    }

    /** An action of the page that reads or plays a book; the book id goes with EXIT. */
    public static synchronized void record(EnumUserGrowAction action, String bookId) {
        long now = SystemClock.elapsedRealtime();
        if (action == EnumUserGrowAction.ENTRY || action == EnumUserGrowAction.RESUME) {
            if (runningSince < 0) {
                runningSince = now;
            }
        } else if (runningSince >= 0) {
            gatheredMillis += now - runningSince;
            runningSince = -1;
        }
    }

    /** Reports the seconds gathered (those still running stay for the next report); with force even under a minute. */
    public static void upload(boolean force) {
        final long seconds;
        synchronized (UserGrow.class) {
            if (gatheredMillis < 1000 || (!force && gatheredMillis < 60_000)) {
                return;
            }
            seconds = gatheredMillis / 1000;
            gatheredMillis -= seconds * 1000;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BookProgressReporter.getInstance().reportUserGrow(TYPE_READ_TIME, String.valueOf(seconds), "");
                } catch (Exception e) {
                    synchronized (UserGrow.class) {
                        gatheredMillis += seconds * 1000;
                    }
                    LogUtil.printStackTrace(e);
                }
            }
        });
    }
}
