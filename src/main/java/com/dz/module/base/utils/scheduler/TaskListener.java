/*
 * Receives the cancel, error and next calls a worker makes through SchedulerAssistant.
 */
package com.dz.module.base.utils.scheduler;

public interface TaskListener {
    public void onCancel();

    public void onError(Throwable e);

    public void onNext(Object next);

}
