/*
 * Measures listening time from play and pause transitions and reports each span to the server off
 * the main thread. All timing state is static and shared, guarded by the synchronized
 * userAudioProgress. Each pause that follows a recorded play submits one UserGrowRunnable to
 * BackgroundExecutor, while STATE_END changes nothing.
 */
package com.tormedex.activity.audio;

import com.tormedex.AppContextHolder;

import network.BookProgressReporter;

import com.tormedex.utils.BackgroundExecutor;

import com.dz.foundation.base.utils.NetworkUtils2;

import java.util.concurrent.TimeUnit;

/**
 * 听书阅读记录
 */

public class AudioLog {

    /**
     * Sum of the capped spans since the last IDLE or PREPARING state.
     */
    private static long totalTime = 0;

    private static long endReaderTime;
    private static long startReaderTime;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_END = 4;

    /**
     * 开始阅读事件点
     *
     * @param state 状态
     * @param bid   书id
     * @param cid   章id
     * @param tszl  位置
     */
    public synchronized static void userAudioProgress(int state, String bid, String cid, int tszl) {
        if (state == STATE_IDLE) {
            totalTime = 0;
        } else if (state == STATE_PREPARING) {
            totalTime = 0;
        } else if (state == STATE_PLAYING) {
            startReaderTime = System.currentTimeMillis();
        } else if (state == STATE_PAUSE) {
            endReaderTime = System.currentTimeMillis();
            // A pause with no recorded start (start is 0) is ignored, and resetting both times
            // below means a second pause in a row is ignored too. Example: start 1,000,000 and end
            // 1,090,000 give 90,000 ms, reported as 90 seconds; any span over one hour is reported
            // as 3,600 seconds.
            if (endReaderTime > startReaderTime && startReaderTime > 0) {
                long mDurationTime = endReaderTime - startReaderTime;
                if (mDurationTime > TimeUnit.HOURS.toMillis(1)) {
                    mDurationTime = TimeUnit.HOURS.toMillis(1);
                }
                totalTime += mDurationTime;
                BackgroundExecutor.execute(new UserGrowRunnable(endReaderTime, bid, cid, tszl, mDurationTime));
                endReaderTime = 0;
                startReaderTime = 0;
            }
        }
    }

    public static class UserGrowRunnable implements Runnable {
        private long mDurationTime;
        private long ts;
        private String bid;
        private String cid;
        private int position;

        public UserGrowRunnable(long ts, String bid, String cid, int tszl, long mDurationTime) {
            this.mDurationTime = mDurationTime;
            this.ts = ts;
            this.bid = bid;
            this.cid = cid;
            this.position = tszl;
        }

        @Override
        public void run() {
            // Without a network connection the span is dropped, and the runnable does not retry.
            // Both the timestamp and the duration are turned from milliseconds into whole seconds
            // before reporting.
            if (NetworkUtils2.INSTANCE.isNetworkAvailable(AppContextHolder.getContext())) {
                try {
                    BookProgressReporter.getInstance(AppContextHolder.getContext()).reportAudioProgress((int) (ts / 1000), bid, cid, (int) (mDurationTime / 1000), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
