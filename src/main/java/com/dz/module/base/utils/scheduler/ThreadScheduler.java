package com.dz.module.base.utils.scheduler;

/**
 * @Description 任务调度器
 * 实现几种时间，延时，间隙
 * 做不同的实现
 */
public abstract class ThreadScheduler {
    /**
     * 调度到哪个线程上
     */
    public enum Thread {
        /**
         * MAIN selects MainThreadScheduler and CHILD selects NewThreadScheduler. Both key tasks by
         * runnable identity, so cancelTask needs the same instance that was scheduled.
         */
        MAIN, // 主线程上调度
        CHILD // 子线程上调度
    }

    /**
     * 取消任务
     * @param runnable
     */
    public abstract void cancelTask(Runnable runnable);

    /**
     * 延时调度任务
     *
     * @param runnable
     * @param delayMills
     */
    public abstract void scheduleDelay(Runnable runnable, long delayMills);

    /**
     * 直接调度任务
     *
     * @param runnable
     */
    public abstract void scheduleDirect(Runnable runnable);

    /**
     * 定时调度任务
     *
     * @param runnable
     * @param delayMills
     * @param periodMills
     */
    public abstract void scheduleInterval(Runnable runnable, long delayMills, long periodMills);



}
