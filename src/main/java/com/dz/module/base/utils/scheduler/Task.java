/*
 * Wraps one TaskWorker as a Runnable scheduled on the main or child thread, once, after a delay or
 * repeatedly. Setup chains on the instance, and worker must come before schedule, since it creates
 * the SchedulerAssistant that schedule and run use. schedule picks the ThreadScheduler and
 * registers the task with DisposableManager under its tag; run hands the input to the worker, and
 * a one-shot run disposes the task afterwards. dispose acts once: it removes the registry entry
 * and cancels the task in its scheduler.
 */
package com.dz.module.base.utils.scheduler;

import android.text.TextUtils;

import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.base.utils.log.LogUtils;

import java.util.UUID;

/**
 * @Description 一次性任务
 */
public class Task implements Runnable, Disposable {

    private String taskId;

    private String taskTag;

    private long delayMills;

    private long intervalPeriod;

    private String disposableId;

    private Object inputValue;

    private TaskWorker taskWorker;

    /**
     * Null or MAIN selects MainThreadScheduler; only CHILD selects NewThreadScheduler.
     */
    private ThreadScheduler.Thread thread;

    private SchedulerAssistant schedulerAssistant;

    /**
     * Set by dispose and checked by run, so a run already queued when the task was disposed does
     * nothing.
     */
    private boolean disposed;

    private TaskListener taskListener;

    public Task() {
    }

    private void doTask( Object input) {
        schedulerAssistant.setInput(input);
        taskWorker.doTask(schedulerAssistant);
    }

    private long getDelayMills() {
        return delayMills;
    }

    /**
     * 获取调度器
     * @return
     */
    private ThreadScheduler getScheduler() {
        if ( isChildTask()) {
            return NewThreadScheduler.getInstance();
        } else {
            return MainThreadScheduler.getInstance();
        }
    }

    /**
     * 是否子线程任务
     * @return
     */
    private boolean isChildTask() {
        return thread == ThreadScheduler.Thread.CHILD;
    }

    /**
     * 是否延时任务
     * @return
     */
    private boolean isDelay() {
        return delayMills > 0;
    }

    /**
     * 是否是间隔任务
     * @return
     */
    private boolean isIntervalTask() {
        return intervalPeriod > 0;
    }

    /**
     * 出错回调
     * @param e
     */
    private void onError(Throwable e) {
        if (schedulerAssistant != null) {
            schedulerAssistant.error(e);
        }
    }

    /**
     * 延时的毫秒数
     *
     * @param millis
     */
    public Task delayMills(long millis) {
        delayMills = millis;
        return this;
    }

    /**
     * 销毁任务
     */
    @Override
    public void dispose() {
        if (isDisposed()) {
            return;
        }
        // Set first so a second dispose, such as the one run makes after TasksScheduler already
        // disposed the task on next, returns at once.
        disposed = true;
        DisposableManager.removeDisposable(getDisposeId());
        getScheduler().cancelTask(this);
        LogUtils.d("Scheduler", " disposes");
        DisposableManager.printDisposeSize();
    }

    /**
     * 获取销毁Id
     */
    @Override
    public String getDisposeId() {
        if (TextUtils.isEmpty(disposableId)) {
            // Created on first use and kept, so the id used when registering matches the one later
            // used to remove; each task gets its own id.
            disposableId = "disposable_" + UUID.randomUUID().toString();
        }
        return disposableId;
    }

    public Object getInput() {
        return inputValue;
    }

    public long getIntervalPeriod() {
        return intervalPeriod;
    }

    public String getTaskId() {
        if (TextUtils.isEmpty(taskId)) {
            taskId = UUID.randomUUID().toString();
        }
        return taskId;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public Task input(Object input) {
        this.inputValue = input;
        return this;
    }

    /**
     * 当间隔周期为0时表示非间隔任务
     *
     * @param period 间隔周期
     */
    public Task intervalPeriod(long period) {
        intervalPeriod = period;
        return this;
    }

    /**
     * 是否已经被销毁
     *
     * @return
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * 设置调度到子线程
     *
     * @return
     */
    public Task onChildThread() {
        thread = ThreadScheduler.Thread.CHILD;
        return this;
    }

    public Task onMainThread() {
        thread = ThreadScheduler.Thread.MAIN;
        return this;
    }

    @Override
    public void run() {
        if (disposed) {
            return;
        }
        // 若是间隔任务
        if (intervalPeriod > 0) { // 若是间隔调度
            // Interval runs skip the try block below, so neither onError nor the closing dispose
            // applies to them; they repeat until dispose is called.
            schedulerAssistant.interval();
            doTask(inputValue);
            return;
        }
            // 调用worker
            try {
                doTask(inputValue);
            } catch ( Exception e ) {
                e.printStackTrace();
                onError(e);
            } finally {
                // One-shot tasks dispose themselves after the worker returns or throws, which
                // removes them from DisposableManager and their scheduler.
                dispose();
            }
    }

    /**
     * 调度任务
     */
    public void schedule() {
        LogUtils.d("Scheduler", "doSchedule");

        schedulerAssistant.onSchedule(this);
        if (isIntervalTask()) { // 需要间隙周期

            DisposableManager.addAndDisposeOldByKey(taskTag, this);
            getScheduler().scheduleInterval(this, delayMills, intervalPeriod);
        } else {
            // Only a non-child task with no delay, scheduled from the main thread, takes the
            // inline path and is not registered. Example: onMainThread with delay 0 called from a
            // background thread is registered and posted through scheduleDirect instead.
            if (isChildTask() || !ThreadUtils.isMainThread() || isDelay()) {
                DisposableManager.addAndDisposeOldByKey(taskTag, this);
                ThreadScheduler scheduler = getScheduler();
                if (isDelay()) { // 有延时
                    scheduler.scheduleDelay(this, getDelayMills());
                } else {
                    scheduler.scheduleDirect(this);
                }
            } else {
                LogUtils.d("Scheduler", " ThreadUtils.isMainThread()");
                run(); // 立即执行
            }
        }
    }

    public Task taskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
        if (schedulerAssistant != null) {
            schedulerAssistant.setTaskListener(taskListener);
        }
        return this;
    }

    public Task taskTag(String tag) {
        taskTag = tag;
        return this;
    }

    public Task worker(TaskWorker worker) {
        this.taskWorker=worker;
        // Each call makes a fresh SchedulerAssistant and copies over a listener set earlier, so
        // taskListener may be called before or after this.
        this.schedulerAssistant = new SchedulerAssistant();
        if (taskListener != null) {
            this.schedulerAssistant.setTaskListener(taskListener);
        }
        return this;
    }

}
