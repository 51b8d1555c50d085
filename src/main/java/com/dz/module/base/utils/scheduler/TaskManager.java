/*
 * Entry points that start a fresh builder: chain for tasks run one after another, single for
 * independent tasks.
 */
package com.dz.module.base.utils.scheduler;

public class TaskManager {

    /**
     * 链式-多个任务的管理
     * @return
     */
    public static TasksScheduler chain() {
        return TasksScheduler.create();
    }

    /**
     * 单一-单个任务的管理
     *
     * @return
     */
    public static SingleTaskScheduler single() {
        return SingleTaskScheduler.create();
    }
}
