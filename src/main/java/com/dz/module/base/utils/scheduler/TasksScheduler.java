/*
 * Runs a queue of tasks one at a time, passing each task's output on as the next task's input.
 * Every queued Task gets chainTaskListener; a worker calling next disposes the current task,
 * stores the value and starts the next queued one, while cancel or error clears the queue. The
 * first task is scheduled as soon as it is added, so tag and input must be set before any task
 * method. Example: chain().mainTask(w).input(x) on the main thread runs w inline with a null input
 * before input is reached.
 */
package com.dz.module.base.utils.scheduler;

import android.text.TextUtils;

import com.dz.module.base.utils.ThreadUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * @Description 链式异步调度
 */
public class TasksScheduler {

    private Queue<Task> taskList = new LinkedList<>();

    /**
     * An error raised before catchError is set is held here and replayed once an observer arrives.
     */
    private Throwable occurredError;

    /**
     * True from the moment a task is scheduled until its worker calls next; a worker that never
     * calls next leaves the rest of the queue waiting.
     */
    private boolean isScheduling = false;

    private String tag;

    private ErrorObserver errorObserver;

    /**
     * The task now scheduled, disposed by onNext before the next one starts, which also stops an
     * interval task.
     */
    private Disposable currentTaskDisposable;

    private Object inputObj;

    private boolean hasInput;

    public interface ErrorObserver {
        public void onError(Throwable e);
    }

    private TasksScheduler() {

    }

    public static TasksScheduler create() {
        return new TasksScheduler();
    }

    private TaskListener chainTaskListener = new TaskListener() {
        @Override
        public void onCancel() {
            doCancel();
        }

        @Override
        public void onError(Throwable e) {
            doError(e);
        }

        @Override
        public void onNext(Object next) {
            // A one-shot task that calls next is disposed here before its own run finishes; the
            // dispose in Task.run then finds it already disposed.
            if (currentTaskDisposable != null) {
                currentTaskDisposable.dispose();
                currentTaskDisposable = null;
            }
            inputObj = next;
            // The current task is done once it calls next, so the flag is cleared before
            // doNextTask, which returns early while it is set.
            isScheduling = false; // 防止已取消了任务导致的此标注错误
            doNextTask(inputObj);
        }
    };

    /**
     * 取消 清空任务队列
     */
    private void doCancel() {
        synchronized (this) {
            // Only the queue is cleared; the running task and isScheduling are left as they are.
            taskList.clear();
        }
    }

    /**
     * 处理异常
     *
     * @param e
     */
    private void doError(Throwable e) {
        synchronized (this) {
            // Later tasks are dropped even when e is null.
            taskList.clear(); // 发生了异常，则清空所用后续任务
        }
        if (e == null) {
            return;
        }
        if (errorObserver == null) {
            occurredError = e;
            return;
        } else {
            occurredError = null;
        }

        // Off the main thread the observer call is wrapped in a main-thread Task with the chain's
        // tag, so in both branches the observer runs on the main thread.
        if (!ThreadUtils.isMainThread()) {
            TaskWorker errorWorker = new TaskWorker() {
                @Override
                public void doTask(SchedulerAssistant schedulerAssistant) {
                    errorObserver.onError(e);
                }
            };
            new Task().worker(errorWorker).onMainThread().taskTag(tag).schedule();
        } else {
            errorObserver.onError(e);
        }
    }

    /**
     * 调度一个任务
     *
     * @param input
     */
    private synchronized void doNextTask(Object input) {

        if (isScheduling) {
            return;
        }
        if (taskList.size() <= 0) {
            return;
        }
        Task task = taskList.remove();
        // The previous output replaces any input set on the task before.
        task.input(input);
        // The chain's current tag overrides the one scheduleTask gave the task.
        task.taskTag(tag); // 防止出现tag遗漏
        // Both are set before schedule because a main-thread task may run inline and call next
        // within schedule; setting them afterwards would overwrite the state that call left and
        // stall the chain.
        isScheduling = true;
        currentTaskDisposable = task;
        task.schedule();
    }

    public TasksScheduler catchError(ErrorObserver observer) {
        this.errorObserver = observer;
        if (occurredError != null) { // 之前发生了异常,但因为没有设置异常回调,所以进行缓存
            doError(occurredError);
        }
        return this;
    }

    /**
     * 延时任务
     *
     * @param delayMillis 延时的毫秒
     * @param worker
     */
    public TasksScheduler childDelayTask(long delayMillis, TaskWorker worker) {
        Task task = new Task().worker(worker).onChildThread().delayMills(delayMillis).taskListener(chainTaskListener);
        scheduleTask(task);
        return this;
    }

    /**
     * 间隔任务
     *
     * @param delayMillis 延时的毫秒
     * @param periodMillis 间隔的毫秒
     * @param worker
     */
    public TasksScheduler childIntervalTask(long delayMillis, long periodMillis, TaskWorker worker) {
        Task task = new Task().worker(worker).onChildThread().delayMills(delayMillis).intervalPeriod(periodMillis).taskListener(chainTaskListener);
        scheduleTask(task);
        return this;
    }

    /**
     * 任务
     * @param worker
     * @return
     */
    public TasksScheduler childTask(TaskWorker worker) {
        Task task = new Task().worker(worker).onChildThread().taskListener(chainTaskListener);
        scheduleTask(task);
        return this;
    }

    /**
     * 全局传递的数据
     *
     * @param inputObj
     * @return
     */
    public TasksScheduler input(Object inputObj) {
        // Only the first call counts; onNext still replaces inputObj with each output.
        if (hasInput) { // 防止出现取cancel()/error()出入的数据而导致而原始数据被覆盖
            return this;
        }
        this.inputObj = inputObj;
        hasInput = true;
        return this;
    }

    /**
     * 延时任务
     *
     * @param delayMillis 延时的毫秒
     * @param worker
     */
    public TasksScheduler mainDelayTask(long delayMillis, TaskWorker worker) {
        Task task = new Task().worker(worker).onMainThread().delayMills(delayMillis).taskListener(chainTaskListener);
        scheduleTask(task);
        return this;
    }

    /**
     * 间隔任务
     *
     * @param delayMillis 延时的毫秒
     * @param periodMillis 间隔的毫秒
     * @param worker
     */
    public TasksScheduler mainIntervalTask(long delayMillis, long periodMillis, TaskWorker worker) {
        final Task task = new Task().worker(worker).onMainThread().delayMills(delayMillis).intervalPeriod(periodMillis).taskListener(chainTaskListener);
        scheduleTask(task);
        return this;
    }

    /**
     * 任务
     * @param worker
     * @return
     */
    public TasksScheduler mainTask(TaskWorker worker) {
        final Task task = new Task().worker(worker).onMainThread().taskListener(chainTaskListener);
        scheduleTask(task);
        return this;
    }


    /**
     * 调度一个任务
     * @param task
     */
    public synchronized void scheduleTask( Task task) {
        // Added here too for tasks built outside this class; an empty tag is filled with the
        // chain's tag.
        task.taskListener(chainTaskListener);
        if (TextUtils.isEmpty(task.getTaskTag())) {
            task.taskTag(tag);
        }
        taskList.add(task);
        if (!isScheduling) { // 若没有正在调度的任务时则做调度
            doNextTask(inputObj);
        }
    }

    /**
     * 唯一标识
     *
     * @param tag
     * @return
     */
    public TasksScheduler tag(String tag) {
        this.tag = tag;
        return this;
    }

}
