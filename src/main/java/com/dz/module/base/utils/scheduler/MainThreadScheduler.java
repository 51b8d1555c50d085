/*
 * Runs tasks on the Android main thread through one Handler: one-shot and delayed tasks are posted
 * directly, while interval tasks travel as messages whose obj is the runnable and whose what is a
 * per-task number. The intervalTask map links each interval runnable to that number and its
 * period; the handler runs a message only while its runnable is still in the map, then sends a
 * copy again after the period. cancelTask removes both kinds of pending work and the map entry,
 * which also stops a repeat already in flight.
 */
package com.dz.module.base.utils.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dz.module.base.utils.log.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 主线程调度任务
 */
public class MainThreadScheduler extends ThreadScheduler {

    /**
     * Counter behind getIntervalWhat; each interval task gets the next value, starting at 1.
     */
    private int intervalTaskNum = 0;

    private ConcurrentHashMap<Runnable, IntervalBundle> intervalTask = new ConcurrentHashMap<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.obj == null || !(msg.obj instanceof Runnable)) {
                return;
            }
            // A runnable dropped from intervalTask by cancelTask is ignored here, so a message
            // queued before the cancel neither runs nor repeats.
            IntervalBundle intervalBundle = intervalTask.get(msg.obj);
            if (intervalBundle == null || intervalBundle.periodMills <= 0) {
                return ;
            }
            ((Runnable) msg.obj).run();
            // The next run is sent only after this one returns, so runs are spaced by the period
            // plus the run time: delay 1000 and period 500 give runs at about 1000, then 1500 plus
            // the first run's duration. A new Message is built because the delivered one is still
            // owned by the looper.
            Message message = new Message();
            message.what = msg.what;
            message.obj = msg.obj;
            sendMessageDelayed(message,intervalBundle.periodMills);
        }
    };

    public static class SingletonHolder {
        private static final MainThreadScheduler instance = new MainThreadScheduler();

        private SingletonHolder() {}
    }

    private MainThreadScheduler(){}

    public static MainThreadScheduler getInstance() {
        return SingletonHolder.instance;
    }

    private synchronized int getIntervalWhat() {
        intervalTaskNum++;
        return intervalTaskNum;
    }

    /**
     * 取消任务
     *
     * @param runnable
     */
    @Override
    public void cancelTask(Runnable runnable) {
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
            IntervalBundle intervalBundle = intervalTask.get(runnable);
            if (intervalBundle != null) {
                // TODO 可能存在将新的消息移除的风险
                mainHandler.removeMessages(intervalBundle.what);
            }
            intervalTask.remove(runnable);
            LogUtils.d("cancelTask", "MainThreadScheduler: intervalTaskSize:"+intervalTask.size());
        }

    }


    /**
     * 延时调度任务
     *
     * @param runnable
     * @param delayMills
     */
    @Override
    public void scheduleDelay(Runnable runnable, long delayMills) {
        mainHandler.postDelayed(runnable,delayMills);
    }

    /**
     * 直接调度任务
     *
     * @param runnable
     */
    @Override
    public void scheduleDirect(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 定时调度任务
     *
     * @param runnable
     * @param delayMills
     * @param periodMills
     */
    @Override
    public void scheduleInterval(Runnable runnable, long delayMills, long periodMills) {
        int what = getIntervalWhat();
        final IntervalBundle intervalBundle=new IntervalBundle(what,periodMills);
        intervalTask.put(runnable, intervalBundle);
        Message message = new Message();
        message.what = what;
        message.obj = runnable;
        mainHandler.sendMessageDelayed(message,delayMills);
    }

    public class IntervalBundle {
        public int what;
        public long periodMills;

        private IntervalBundle(int what, long periodMills) {
            this.what = what;
            this.periodMills = periodMills;
        }
    }
}
