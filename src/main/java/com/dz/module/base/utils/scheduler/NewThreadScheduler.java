/*
 * Runs tasks on a shared pool of five threads and keeps each task's ScheduledFuture, keyed by the
 * runnable, so cancelTask can find and cancel it later. Direct tasks are delayed tasks with zero
 * delay, and interval tasks use a fixed rate, so start times follow the period whatever each run
 * takes.
 */
package com.dz.module.base.utils.scheduler;

import com.dz.module.base.utils.log.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * @Description 在新线程上调度任务
 */
public class NewThreadScheduler extends ThreadScheduler {

    public ScheduledExecutorService threadPool= Executors.newScheduledThreadPool(5);

    /**
     * One future per runnable; scheduling the same runnable again replaces the stored future, so
     * cancelTask then reaches only the latest one.
     */
    private ConcurrentHashMap<Runnable, ScheduledFuture> scheduledFutures = new ConcurrentHashMap<>();

    public static class SingletonHolder {
        private static final NewThreadScheduler instance = new NewThreadScheduler();

        private SingletonHolder() {}
    }

    private NewThreadScheduler(){}

    public static NewThreadScheduler getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * 取消任务
     *
     * @param runnable
     */
    @Override
    public void cancelTask(Runnable runnable) {
        ScheduledFuture future = scheduledFutures.remove(runnable);
        if (future != null) {
            // cancel(true) also interrupts the pool thread if the task is running at that moment.
            future.cancel(true);
        }
        LogUtils.d("cancelTask", "NewThreadScheduler: taskSize:"+scheduledFutures.size());
    }

    /**
     * 延时调度任务
     *
     * @param runnable
     * @param delayMills
     */
    @Override
    public void scheduleDelay(Runnable runnable, long delayMills) {
        ScheduledFuture future = threadPool.schedule(runnable, delayMills, TimeUnit.MILLISECONDS);
        scheduledFutures.put(runnable, future);
    }

    /**
     * 直接调度任务
     *
     * @param runnable
     */
    @Override
    public void scheduleDirect(Runnable runnable) {
        ScheduledFuture future = threadPool.schedule(runnable, 0, TimeUnit.MILLISECONDS);
        scheduledFutures.put(runnable, future);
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
        ScheduledFuture future = threadPool.scheduleAtFixedRate(runnable, delayMills, periodMills, TimeUnit.MILLISECONDS);
        scheduledFutures.put(runnable, future);
    }
}
