/*
 * Forwards video events to observers and derives page-level events from them. dispatchEvent sends
 * each event to all observers first, then to PlayEventWrapper. The wrapper turns 2004 into a page
 * switch (4003) and 4001 into page removed and page start (4006, 4002). Bound lifecycle callbacks
 * become pause (4004), resume (4005) and destroy (4007). All derived events go back out through
 * the same dispatcher. The wrapper keeps the current page and the key of the last switched page
 * between calls.
 */
package com.dz.business.video

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ObjectDescriber

/**
 * 管理播放事件分发及页面生命周期联动
 */
class VideoPlayerManager {

    /**
     * Public so callers can add observers; the wrapper sends its derived events through this same
     * instance.
     */
    val dispatcher = EventDispatcher()
    private var eventWrapper: PlayEventWrapper = PlayEventWrapper(dispatcher)

    fun dispatchEvent(event: VideoEvent) {
        // Observers see the original event before any derived events the wrapper emits for it.
        dispatcher.dispatch(event)
        eventWrapper.handleEvent(event)
    }

    fun bindLifecycle(owner: LifecycleOwner?) {
        owner?.let {
            eventWrapper.bindLifecycle(it.lifecycle)
        }
    }

    class PlayEventWrapper(private val dispatcher: EventDispatcher) {
        /**
         * The page last announced with 4002; pause, resume and destroy events are sent for this
         * page.
         */
        private var currentItem: PageItem? = null
        /**
         * Description string of the page last announced with 4003. Repeated 2004 events for that
         * page emit nothing until the page is removed.
         */
        private var lastItemKey: String? = null

        /**
         * 处理播放事件
         */
        fun handleEvent(event: VideoEvent) {
            when (event.code) {
                2004 -> {
                    event.pageItem?.let {
                        // Pages are compared by their ObjectDescriber string, not by reference.
                        // Two PageItem instances that describe the same way count as one page.
                        if (!TextUtils.equals(ObjectDescriber.describeObject(it), lastItemKey)) {
                            dispatchPageSwitch(it)
                        }
                    }
                }

                4001 -> {
                    handlePageChange(event)
                }
            }
        }

        /**
         * 更新当前页的的状态
         */
        private fun handlePageChange(event: VideoEvent) {
            // 上一页cell需要释放
            if (event.pageItem != currentItem) {
                // Compared with PageItem equality. When the page differs, including when either
                // side is null, the old page gets 4006 before the new one gets 4002. A 4001 with
                // no page item removes the old page but leaves currentItem set.
                currentItem?.let {
                    dispatchPageRemoved(it)
                }
            }

            event.pageItem?.let {
                dispatchPageStart(it)
            }
        }

        /**
         * ui界面销毁回调
         */
        private fun dispatchPageRemoved(pageItem: PageItem) {
            // Clearing the key lets a later 2004 for this page announce the switch again.
            if (lastItemKey == ObjectDescriber.describeObject(pageItem)) {
                lastItemKey = null
            }
            dispatcher.dispatch(VideoEvent(4006).apply {
                this.pageItem = pageItem
            })
        }

        /**
         * ui界面暂停回调
         */
        private fun dispatchPause() {
            // Sends nothing until some page has started.
            currentItem?.let {
                dispatcher.dispatch(VideoEvent(4004).apply {
                    this.pageItem = it
                })
            }
        }

        /**
         * 记录当前页并回调页面开始事件(4002)
         */
        private fun dispatchPageStart(pageItem: PageItem) {
            currentItem = pageItem
            dispatcher.dispatch(VideoEvent(4002).apply {
                this.pageItem = pageItem
            })
        }

        /**
         * 回调页面切换事件(4003)，并记录该页
         */
        private fun dispatchPageSwitch(pageItem: PageItem) {
            dispatcher.dispatch(VideoEvent(4003).apply {
                this.pageItem = pageItem
            })
            // The key is stored only after observers have been notified of the switch.
            lastItemKey = ObjectDescriber.describeObject(pageItem)
        }

        /**
         * ui界面恢复回调
         */
        private fun dispatchResume() {
            currentItem?.let {
                dispatcher.dispatch(VideoEvent(4005).apply {
                    this.pageItem = it
                })
            }
        }

        /**
         * 生命周期销毁时针对当前页的回调
         */
        private fun dispatchPageReady(pageItem: PageItem) {
            // Sent from onDestroy for the page that is current at that moment.
            dispatcher.dispatch(VideoEvent(4007).apply {
                this.pageItem = pageItem
            })
        }

        /**
         * 注册生命周期观察者，联动暂停、恢复及销毁事件
         * @param lifecycle
         */
        fun bindLifecycle(lifecycle: Lifecycle) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Each flag is set by its callback and cleared on the next onResume.
                private var paused = false
                private var stopped = false

                override fun onCreate(owner: LifecycleOwner) {
                }

                override fun onStart(owner: LifecycleOwner) {
                    LogUtil.Logger.log("PlayEventWrapper", "onStart owner:$owner")
                }

                override fun onResume(owner: LifecycleOwner) {
                    // A Fragment sends 4005 only after its own onPause, and an Activity only after
                    // onStop. In an Activity, a pause without a stop therefore resumes without
                    // sending 4005.
                    if (owner is Fragment) {
                        if (paused) {
                            dispatchResume()
                        }
                    } else if (owner is Activity) {
                        if (stopped) {
                            dispatchResume()
                        }
                    }
                    paused = false
                    stopped = false
                }

                override fun onPause(owner: LifecycleOwner) {
                    paused = true
                    // Fragments report pause here, while Activities wait for onStop. Other owners
                    // set the flags but never emit 4004 or 4005.
                    if (owner is Fragment) {
                        dispatchPause()
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    stopped = true
                    if (owner is Activity) {
                        dispatchPause()
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // The observer detaches itself from the destroyed lifecycle; currentItem stays
                    // set in the wrapper.
                    lifecycle.removeObserver(this)
                    currentItem?.let {
                        dispatchPageReady(it)
                    }
                }
            })
        }
    }
}
