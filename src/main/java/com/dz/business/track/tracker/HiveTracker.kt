/*
 * track logs the record and queues a task that later appends it as one line to uplog/hive.log in
 * the app's files directory.
 */
package com.dz.business.track.tracker

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.uplog.util.PriorityTask
import com.dz.platform.uplog.util.TaskQueue
import java.io.File

/**
 * Hive 日志：每条记录交给 uplog 的任务队列，由 UplogInit 启动的分发线程写入本地日志文件
 * files/uplog/hive.log（一行一条 JSON）。日志服务的上传不在本工程中，记录留在该文件里。
 */
object HiveTracker {

    fun track(json: String, eventType: Int) {
        LogUtil.d("HiveTracker", "tag:$eventType $json")
        TaskQueue.queue.put(PriorityTask(0) { append(json) })
    }

    /**
     * Locked so that two appends never interleave; a failed write is printed and that record is
     * lost.
     */
    @Synchronized
    private fun append(json: String) {
        try {
            val file = File(AppModule.getApplication().filesDir, "uplog/hive.log")
            file.parentFile?.mkdirs()
            file.appendText(json + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
