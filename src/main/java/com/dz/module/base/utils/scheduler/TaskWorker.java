/*
 * Holds a task's work; it reports through the given assistant.
 */
package com.dz.module.base.utils.scheduler;

public interface TaskWorker<Input, Output> {
    void doTask(SchedulerAssistant<Input, Output> schedulerAssistant);


}
