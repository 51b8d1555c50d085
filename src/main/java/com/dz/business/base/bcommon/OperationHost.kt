package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationBean

/**
 * The tag names the mount point that showOperation and saveCountDown act on; callback may be null.
 */
interface OperationHost {
    /**
     * 组件是否初始化完毕
     */
    fun isReady():Boolean


    /**
     * 用于弹框按钮，修改自身显示隐藏
     */
    fun setVisible(visiable: Boolean)

    /**
     * @info 获取当前组件的挂载点
     * @param tag
     */
    fun showOperation(tag: String, data:OperationBean, callback: ActionCallback?,iconWidth: Int,iconHeight: Int)


    /**
     * @info 当前触发按钮 有剩余时间，需要返回，存储
     */
    fun getCountDown(): Long?


    /**
     * 保存当前尝试时长
     */
    fun saveCountDown(tag:String,countDown:Long?)


    /**
     * @info 回收时把自己从父布局删除
     */
    fun recycle()


}
