/*
 * Declares one query that reports whether a module's task is available.
 */
package com.dz.module.bridge.api;

public interface ModuleService {

    /*************************bridge主要逻辑**********************************/
    /**
     * 状态返回任务是否可用状态
     */
    Boolean isAvailable();


}
