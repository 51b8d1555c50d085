/*
 * Starts fire-and-forget coroutines, each in its own new MainScope, and returns a TaskHandle whose
 * cancel stops that scope. Every helper cancels its own scope once the block finishes, so calling
 * cancel after completion does nothing. Calling it earlier stops pending delays or later runs.
 * ioTask runs on the IO dispatcher; the other helpers run on the main dispatcher.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * <p>任务管理器</p>
 *
 */
class TaskManager {

    companion object {

        /**
         * 指定间隔任务
         *
         * @param times 执行次数
         * @param delayMills 首次延迟时间（毫秒）
         * @param intervalPeriod 间隔时间（毫秒）
         * @param block 执行逻辑
         */
        fun intervalTask(
            times: Int, delayMills: Long, intervalPeriod: Long, block: (Int) -> Unit
        ): TaskHandle {
            return MainScope().let { mainScope ->
                mainScope.launch(Dispatchers.Main) {
                    // Delays add up. With times 3, delayMills 100 and intervalPeriod 500, the
                    // block runs with index 0 at about 100 ms, index 1 at 600 ms and index 2 at
                    // 1100 ms. A times value of 0 or less runs nothing.
                    repeat(times) { index ->
                        if (index == 0) {
                            delay(delayMills)
                        } else {
                            delay(intervalPeriod)
                        }
                        block.invoke(index)
                    }
                    // The scope is cancelled only after the last run, so until then the handle can
                    // stop the remaining iterations.
                    mainScope.cancel()
                }
                TaskHandle(mainScope)
            }
        }

        /**
         * 主线程任务
         */
        @JvmStatic
        fun launchTask(block: suspend () -> Unit): TaskHandle {
            return MainScope().let { mainScope ->
                mainScope.launch {
                    // The block is a suspend function, so it can switch dispatchers itself before
                    // the scope is cancelled.
                    block.invoke()
                    mainScope.cancel()
                }
                TaskHandle(mainScope)
            }
        }

        /**
         * 子线程任务
         */
        fun ioTask(block: suspend () -> Unit): TaskHandle {
            return MainScope().let { mainScope ->
                mainScope.launch(Dispatchers.IO) {
                    block.invoke()
                    mainScope.cancel()
                }
                TaskHandle(mainScope)
            }
        }

        /**
         * 延迟任务
         *
         * @param delayMills 延迟时间（毫秒）
         * @param block 执行逻辑
         */
        fun delayTask(delayMills: Long, block: () -> Unit): TaskHandle {
            return MainScope().let { mainScope ->
                mainScope.launch(Dispatchers.Main) {
                    delay(delayMills)
                    block.invoke()
                    mainScope.cancel()
                }
                TaskHandle(mainScope)
            }
        }

        /**
         * 主线程任务
         */
        fun mainTask(block: () -> Unit): TaskHandle {
            return MainScope().let { mainScope ->
                mainScope.launch(Dispatchers.Main) {
                    block.invoke()
                    mainScope.cancel()
                }
                TaskHandle(mainScope)
            }
        }
    }
}
