/*
 * Builds one Task per call from the tag and input set earlier, schedules it at once and returns it
 * as a Disposable the caller can cancel. No TaskListener is attached, so a worker's calls to next,
 * error or cancel reach no listener. tag and input must be set before the task method, since they
 * are read when it runs.
 */
package com.dz.module.base.utils.scheduler;

public class SingleTaskScheduler {

    private Object inputObj;

    private String tag;

    private SingleTaskScheduler() {

    }

    public static SingleTaskScheduler create() {
        return new SingleTaskScheduler();
    }

    /**
     * 子线程延时任务
     *
     * @param delayMills
     * @param child
     */
    public Disposable childDelayTask(long delayMills, TaskWorker child) {
        Task task = new Task().worker(child);
        // A delay of 0 or less makes Task treat this as a plain child task scheduled directly.
        task.onChildThread().delayMills(delayMills).taskTag(tag).input(inputObj);
        task.schedule();
        return task;
    }

    /**
     * 子线程间隙任务
     *
     * @param delayMills
     * @param periodMills
     * @param child
     */
    public Disposable childIntervalTask(long delayMills, long periodMills, TaskWorker child) {
        Task task = new Task().worker(child);
        task.onChildThread().delayMills(delayMills).intervalPeriod(periodMills).taskTag(tag).input(inputObj);
        task.schedule();
        return task;
    }

    /**
     * 子线程任务
     *
     * @param child
     */
    public Disposable childTask(TaskWorker child) {
        Task task = new Task().worker(child);
        task.onChildThread().taskTag(tag).input(inputObj);
        task.schedule();
        return task;
    }

    public SingleTaskScheduler input(Object inputObj) {
        this.inputObj = inputObj;
        return this;
    }

    /**
     * 主线程延时任务
     *
     * @param delayMills
     * @param main
     */
    public Disposable mainDelayTask(long delayMills, TaskWorker main) {
        Task task = new Task().worker(main);
        // With delayMills of 0 or less, called on the main thread, schedule runs the worker inline
        // before this method returns.
        task.onMainThread().delayMills(delayMills).taskTag(tag).input(inputObj);
        task.schedule();
        return task;
    }

    /**
     * 主线程间隙任务
     *
     * @param delayMills
     * @param periodMills
     * @param main
     */
    public Disposable mainIntervalTask(long delayMills, long periodMills, TaskWorker main) {
        Task task = new Task().worker(main);
        task.onMainThread().delayMills(delayMills).intervalPeriod(periodMills).taskTag(tag).input(inputObj);
        task.schedule();
        return task;
    }

    /**
     * 主线程任务
     *
     * @param main
     */
    public Disposable mainTask(TaskWorker main) {
        Task task = new Task().worker(main);
        // Called from the main thread the worker runs inline; from any other thread it is posted
        // to the main thread and registered under the tag.
        task.onMainThread().taskTag(tag).input(inputObj);
        task.schedule();
        return task;
    }

    public SingleTaskScheduler tag(String tag) {
        this.tag = tag;
        return this;
    }

    public SingleTaskScheduler tagApp() {
        // Groups tasks under the key "APP" in DisposableManager instead of the default key taken
        // from the top activity.
        this.tag = "APP";
        return this;
    }

}
