/*
 * Handed to a TaskWorker as its view of the running task: it carries the input, counts interval
 * runs, and forwards dispose, getDisposeId and isDisposed to the Disposable given through
 * onSchedule. cancel, error and next are passed on to the TaskListener when one is set and dropped
 * otherwise.
 */
package com.dz.module.base.utils.scheduler;

public class SchedulerAssistant<Input, Output> implements Disposable {

    private Input input;

    private Disposable disposable;

    /**
     * Raised by interval() before each interval run; one-shot runs leave it at 0.
     */
    private int intervalCount;

    private TaskListener taskListener;

    /**
     * 执行了取消操作
     */
    public void cancel() {
        if (taskListener != null) {
            taskListener.onCancel();
        }
    }

    @Override
    public void dispose() {

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 出现了异常
     *
     * @param e
     */
    public void error(Throwable e) {
        if (taskListener != null) {
            taskListener.onError(e);
        }
    }

    /**
     * 获取销毁Id
     */
    @Override
    public String getDisposeId() {

        // Before onSchedule this returns null, and isDisposed returns false.
        return disposable != null?disposable.getDisposeId() : null;
    }

    public Input getInput() {
        return input;
    }

    /**
     * 获取当前间隔执行次数
     * @return
     */
    public int getIntervalCount() {
        return intervalCount;
    }

    /**
     * 间隔任务被调度
     */
    public void interval() {
        intervalCount++;
    }

    /**
     * 是否已销毁
     */
    @Override
    public boolean isDisposed() {

        if (disposable != null) {
            return disposable.isDisposed();
        }
        return false;
    }

    public void next(Output output) {
        if (taskListener != null) {
            taskListener.onNext(output);
        }
    }

    /**
     * 开始调度任务
     * @param disposable
     */
    public void onSchedule(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setInput(Input input) {
        this.input = input;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

}
