package com.dz.module.base.utils.scheduler;

/**
 * @Description 任务结束接口
 */
public interface Disposable {
    /**
     * 销毁任务
     */
    public void dispose();

    /**
     * 获取销毁Id
     */
    public String getDisposeId();

    /**
     * 是否已销毁
     */
    public boolean isDisposed();

}
