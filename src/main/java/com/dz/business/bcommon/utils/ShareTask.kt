/*
 * Runs one share of a ShareItemBean through the platform ShareService and reports the outcome to
 * the server and to a ShareListener2. share() registers an app-state watcher, builds a ShareBean,
 * waits up to 1.5 s for the image bitmap when there is an image URL, and then hands the bean to
 * the provider. Whether the share worked is judged by how long the app stayed in the background:
 * coming back after 2 s or more counts as shared, and coming back sooner or a provider callback
 * counts as failed. The inner classes share the fields shareItem, reporter and sharing, and
 * sharing lets only the first report after each share() call send a request.
 */
package com.dz.business.bcommon.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.notifyFailure
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.network.ApiService
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.imageloader.loadBitmap
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.share.base.ShareBean
import com.dz.platform.share.base.ShareCallback
import com.dz.platform.share.base.ShareErrorData
import com.dz.platform.share.base.ShareService
import java.util.concurrent.atomic.AtomicBoolean

internal class ShareTask {

    /**
     * Set once a report has been sent and reset by each share() call, so a new share can report
     * again.
     */
    private var sharing = false
    private val watcher = ActivityWatcher()
    private var reporter: ShareReporter? = null
    private var shareItem: ShareItemBean? = null

    fun share(shareItemBean: ShareItemBean, shareListener: ShareListener2?) {
        // Without a top activity nothing is shared and no listener is told, not even
        // onItemClicked.
        val current = ActivityTracker.getTopActivity() ?: return
        with(AppStateDispatcher) {
            // Clearing first keeps at most one watcher under the tag, so an earlier unfinished
            // share stops getting app-state events.
            clearListeners("ShareTask")
            addListener("ShareTask", watcher)
        }
        sharing = false
        this.shareItem = shareItemBean
        shareListener?.onItemClicked(shareItemBean)
        this.reporter = ShareReporter(shareListener)

        val itemTitle = shareItemBean.shareTitle
        val itemContent = shareItemBean.content
        val itemImgUrl = shareItemBean.img ?: ""
        val itemLink = shareItemBean.link
        // shareScene 0 is sent as 4 and any other value as 1; clientShareType "web", "image" and
        // anything else become 1, 2 and 3.
        val shareScene = when (shareItemBean.shareScene) {
            0 -> 4
            else -> 1
        }
        val shareType = when (shareItemBean.clientShareType) {
            "web" -> 1
            "image" -> 2
            else -> 3
        }

        val shareErrorListener = ShareErrorListener(shareItemBean)
        val shareBean = ShareBean().apply {
            this.shareScene = shareScene
            this.shareType = shareType
            this.title = itemTitle
            this.content = itemContent
            this.link = itemLink
            this.imgUrl = itemImgUrl
            this.appId = shareItemBean.appId
        }
        if (!TextUtils.isEmpty(itemImgUrl)) {
            // Share without the bitmap if the image is not loaded in time
            val shareStarted = AtomicBoolean(false)
            // Whichever of this timeout and the bitmap callback wins the compareAndSet starts the
            // share, and the other does nothing. For example, a bitmap ready at 800 ms cancels
            // this task and shares with the image, while one ready at 2000 ms is ignored because
            // the timeout shared without it at 1500 ms.
            val timeoutTask = TaskManager.delayTask(1500) {
                if (shareStarted.compareAndSet(false, true)) {
                    ShareService.provider()?.share(current, shareBean, shareErrorListener)
                }
            }
            AppModule.application.loadBitmap(
                itemImgUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (!shareStarted.compareAndSet(false, true)) return
                        timeoutTask.cancel()
                        shareBean.bitmap = resource
                        ShareService.provider()?.share(current, shareBean, shareErrorListener)
                    }
                }
            )
        } else {
            ShareService.provider()?.share(current, shareBean, shareErrorListener)
        }

        // Removes the watcher when the sharing activity is destroyed, so nothing is reported after
        // that; other activity types get no such cleanup.
        if (current is FragmentActivity) {
            current.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    AppStateDispatcher.clearListeners("ShareTask")
                }
            })
        }
    }

    /**
     * Times the stay in the background: onBackground stamps the start, and onForeground compares
     * the elapsed time with 2000 ms. For example, leaving for 3500 ms reports success and coming
     * back after 900 ms reports failure.
     */
    private inner class ActivityWatcher : AppStateDispatcher.StateListener {

        private var startTime: Long = 0
        private var started: Boolean = false

        override fun onBackground(activity: Activity) {
            started = true
            startTime = TimeUtil.currentTimeMillis()
        }

        override fun onResume(activeActivity: Activity) = Unit

        override fun onRestart(restartActivity: Activity) = Unit

        override fun onForeground(activity: Activity) {
            val timeDiff = TimeUtil.currentTimeMillis() - startTime
            if (timeDiff >= 2000) {
                shareItem?.run { reporter?.reportSuccess(this) }
            } else {
                shareItem?.run { reporter?.reportFailure(this) }
            }
        }
    }

    /**
     * Any result the provider delivers through this callback is reported as a failure for the
     * bean.
     */
    private inner class ShareErrorListener(val bean: ShareItemBean) : ShareCallback {
        override fun onResult(errorData: ShareErrorData) {
            reporter?.reportFailure(bean)
        }
    }

    private inner class ShareReporter(val callback: ShareListener2?) {

        /**
         * Attaches the item and the flag to the shareResult request; responses go to
         * onRequestSuccess and errors go to onRequestError.
         */
        private fun requestShare(bean: ShareItemBean, isShared: Boolean, listener: ShareListener2?) {
            ApiService.getService().shareResult()
                .withShareItem(bean, isShared)
                .onResult {
                    onRequestSuccess(isShared, listener, bean, it)
                }.onError {
                    onRequestError(listener, bean, it)
                }.execute()
        }

        private fun onRequestError(
            shareListener: ShareListener2?,
            bean: ShareItemBean,
            exception: RequestException
        ) {
            shareListener?.notifyFailure(bean)
        }

        private fun onRequestSuccess(
            isShared: Boolean,
            shareListener: ShareListener2?,
            bean: ShareItemBean,
            model: HttpResponseModel<ShareResultBean>
        ) {
            // A response without data reaches no listener. isShared true goes to onItemShareResult
            // and false goes to onItemShared.
            val result = model.data ?: return
            if (isShared) {
                shareListener?.onItemShareResult(bean, result)
            } else {
                shareListener?.onItemShared(bean, result)
            }
        }

        /**
         * Reads the outer shareItem, not the bean passed to reportSuccess or reportFailure.
         * Listeners are cleared before the guard, so even a repeated report stops further
         * app-state events.
         */
        private fun reportShare(isShared: Boolean) {
            AppStateDispatcher.clearListeners("ShareTask")
            if (sharing) return
            sharing = true
            shareItem?.run { requestShare(this, isShared, callback) }
        }

        fun reportSuccess(shareItemBean: ShareItemBean) {
            reportShare(true)
        }

        fun reportFailure(shareItemBean: ShareItemBean) {
            reportShare(false)
        }
    }

    companion object
}
