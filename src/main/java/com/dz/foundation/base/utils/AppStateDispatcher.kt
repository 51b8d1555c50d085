package com.dz.foundation.base.utils

import android.app.Activity

/**
 * Dispatches application-level lifecycle state updates (全局应用的生命周期调度器)
 * 在App全局方面，调度通知监听者应用生命周期 的状态更新与调度。
 *
 * 负责管理所有 StateListener 的注册与分发。
 */
object AppStateDispatcher {

    // 存储不同 tag 下的监听器，用于更细粒度的监听
    private val listeners: MutableMap<String, MutableList<StateListener>> = mutableMapOf()

    /**
     * 应用是否在后台的状态。
     */
    var isInBackground: Boolean = false
        /**
         * Changed only by dispatchForeground and dispatchBackground.
         */
        private set

    /**
     * 上一次进入后台到重新回到前台的时长。
     */
    var backgroundTimestamp: Long? = null

    /**
     * App 生命周期监听接口。
     */
    interface StateListener {
        /**
         * 应用进入后台时调用。
         */
        fun onBackground(pausedActivity: Activity)

        /**
         * 应用回到前台时调用。
         */
        fun onForeground(resumedActivity: Activity) {}

        /**
         * 应用重新启动时调用。
         */
        fun onRestart(restartActivity: Activity)

        /**
         * Activity 恢复时调用。
         */
        fun onResume(activeActivity: Activity)
    }

    // region 监听器管理
    /**
     * 添加指定 tag 的监听器。
     *
     * @param tag      监听器所属的组标识。
     * @param listener 要添加的监听器。
     */
    fun addListener(tag: String, listener: StateListener) {
        val tagListeners = listeners.getOrPut(tag) { mutableListOf() }
        // A listener is kept at most once per tag. Registered under several tags, it receives each
        // event once per tag.
        if (tagListeners.contains(listener)) return
        tagListeners.add(listener)
    }

    /**
     * 移除所有 tag 下的特定监听器。
     *
     * @param listener 要移除的监听器。
     */
    fun removeListener(listener: StateListener) {
        // Removes the listener from every tag. Lists that become empty stay in the map.
        listeners.forEach { (_, listenerList) ->
            if (listenerList.contains(listener)) {
                listenerList.remove(listener)
            }
        }
    }
    // endregion

    /**
     * 通知所有监听器应用回到前台。
     *
     * @param resumedActivity 触发事件的 Activity。
     */
    fun dispatchForeground(resumedActivity: Activity) {
        // The flag is updated before listeners run, so they already see the new state.
        isInBackground = false
        forEachListener { it.onForeground(resumedActivity) }
    }

    /**
     * 通知所有监听器应用重新启动。
     *
     * @param restartActivity 触发事件的 Activity。
     */
    fun dispatchRestart(restartActivity: Activity) {
        forEachListener { it.onRestart(restartActivity) }
    }

    /**
     * 通知所有监听器有 Activity 恢复。
     *
     * @param activeActivity 触发事件的 Activity。
     */
    fun dispatchResume(activeActivity: Activity) {
        forEachListener { it.onResume(activeActivity) }
    }

    /**
     * 通知所有监听器应用进入后台。
     *
     * @param pausedActivity 触发事件的 Activity。
     */
    fun dispatchBackground(pausedActivity: Activity) {
        isInBackground = true
        forEachListener { it.onBackground(pausedActivity) }
    }

    /**
     * 遍历所有注册的监听器并执行操作。
     *
     * @param action 对每个 StateListener 执行的操作。
     */
    private inline fun forEachListener(action: (StateListener) -> Unit) {
        // Tags are visited in insertion order and listeners in the order they were added.
        // Listeners must not add or remove listeners during dispatch, because the lists are
        // iterated directly.
        listeners.forEach { (_, listenerList) ->
            listenerList.forEach { action(it) }
        }
    }

    /**
     * 释放指定 tag 的所有监听器。
     *
     * @param tag 要释放的监听器 tag。
     */
    fun clearListeners(tag: String){
        // Empties the tag's list but keeps the key. An unknown tag does nothing.
        listeners.get(tag)?.clear()
    }
}
