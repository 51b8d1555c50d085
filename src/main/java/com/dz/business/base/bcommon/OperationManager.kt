/*
 * Preloads and shows marketing popups described by an OperationBean, and reports when they are
 * shown, clicked and closed. On its first call, preloadMarketing registers one app-wide activity
 * lifecycle listener. It then either builds a WebViewComp for a web popup and keeps it in
 * marketingTaskMap, or warms the image cache. showOperation sends the bean to a login dialog, one
 * of several typed dialogs, or a scheme route, and getWebViewComp removes a prepared web view from
 * the map and returns it. Destroying an activity drops its tasks from the map, and the tracking
 * helpers send position events and pass show and click states to MainMS.
 */
package com.dz.business.base.bcommon

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.dz.business.base.ad.AdMR
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.main.MainMS
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebUrlHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTracker
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.preloadImage
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.onDismiss

object OperationManager {

    private const val TAG = "MarketingDialogManager"

    /**
     * Holds prepared web popup tasks under MarketingTask.key. preloadWebDialog adds entries, and
     * they leave the map through getWebViewComp or when their activity is destroyed.
     */
    private val marketingTaskMap = mutableMapOf<String, MarketingTask>()


    private fun getMarketingTaskMap(): MutableMap<String, MarketingTask> {
        return marketingTaskMap
    }


    /**
     * Only onActivityDestroyed does any work; the other callbacks are left empty.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            val activityKey = ActivityTracker.getActivityKey(activity)
            LogUtil.log(TAG, "onActivityDestroyed  $activityKey")
            // An explicit iterator is used so entries can be removed while the map is being
            // walked; calling remove on the map inside a for-each loop would throw
            // ConcurrentModificationException.
            val iterator = getMarketingTaskMap().iterator()
            while (iterator.hasNext()) {
                val mutableEntry = iterator.next()
                val marketingTask = mutableEntry.value
                // A task is dropped when its activityKey matches the destroyed activity's key,
                // which releases the map's hold on that task's web view.
                if (marketingTask != null && TextUtils.equals(
                        marketingTask.activityKey, activityKey
                    )
                ) {
                    LogUtil.log(
                        TAG,
                        "onActivityDestroyed remove =${marketingTask.activityKey}"
                    )
                    iterator.remove()
                }
            }
        }
    }



    /**
     * The object is a process-wide singleton, so this flag keeps the listener from being
     * registered more than once.
     */
    private var callbackRegistered = false

    private fun registerLifecycleCallbacks() {
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }



    fun preloadMarketing(
        activity: Activity,
        marketingBean: OperationBean
    ) {
        LogUtil.log(TAG, "preloadMarketing ")
        // Registration is deferred to the first preload, so no listener exists until a popup is
        // prepared.
        if (!callbackRegistered) {
            callbackRegistered = true
            registerLifecycleCallbacks()
        }
        // Web popups get a fully built view now, while other popups only have their image fetched
        // into the cache; a null or empty image skips the fetch.
        if (marketingBean.isWebDialog) {
            preloadWebDialog(activity, marketingBean)
        }else{
            //图片资源提前load
            if (!marketingBean.image.isNullOrEmpty()){
                AppModule.application.preloadImage(marketingBean.image)
            }

        }
    }

    /**
     * Builds the WebViewComp with the calling activity as its context and binds the URL at preload
     * time. A later preload that yields the same key overwrites the earlier task in the map.
     */
    private fun preloadWebDialog(activity: Activity, marketingBean: OperationBean) {
        val marketingTask = MarketingTask(marketingBean, marketingBean.identifyId).apply {
            // activityPageId is copied only when the activity is a BaseActivity; other activities
            // leave it unset.
            if (activity is BaseActivity) {
                activityPageId = activity.activityPageId
            }
            webViewComp = WebViewComp(activity).apply {
                // A null action becomes an empty string before the URL is built.
                bindData(buildWebUrl(marketingBean.action ?: ""))
            }
        }
        getMarketingTaskMap()[marketingTask.key] = marketingTask
        LogUtil.log(TAG, "preloadMarketing  marketingTaskMap" + getMarketingTaskMap().size)
    }


    fun showOperation(
        activity: Activity?,
        marketingBean: OperationBean,
        node: SourceNode? = null,
        layout: FrameLayout? = null,
        localActivityStatus: Int? = 0,
        close: (() -> Unit)? = null,
        dismissBlock: (() -> Unit)? = null
    ) {
        // With a null, destroyed or finishing activity nothing is shown, and neither close nor
        // dismissBlock is invoked.
        activity ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        doShowOperationDialog(
            activity,
            marketingBean,
            node,
            layout,
            localActivityStatus,
            close,
            dismissBlock
        )
    }


    /**
     * Repeats the destroyed/finishing check so it still holds when called directly. Each dialog
     * branch wires dismissBlock to the dialog's onDismiss before calling start().
     */
    private fun doShowOperationDialog(
        activity: Activity,
        bean: OperationBean,
        node: SourceNode?,
        layout: FrameLayout?,
        localActivityStatus: Int?,
        close: (() -> Unit)?,
        dismissBlock: (() -> Unit)?
    ) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        //状态为 1 时显示登录弹窗
        if (localActivityStatus == 1) {
            BCommonMR.get().gotoLoginDialog().apply {
                if (activity is BaseActivity) {
                    activityPageId = activity.activityPageId
                }
                operationBean = bean
                rootFrameLayout = layout
                this.close = close
            }.onDismiss {
                dismissBlock?.invoke()
            }.start()
            return
        }


        when {
            bean.isCouponDialog -> {
                BCommonMR.get().operationCouponDialog().apply {
                    if (activity is BaseActivity) {
                        activityPageId = activity.activityPageId
                    }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    this.close = close
                }.onDismiss {
                    dismissBlock?.invoke()
                }.start()
            }

            bean.isGearPriceDialog -> {
                BCommonMR.get().operationGearPriceDialog().apply {
                    if (activity is BaseActivity) {
                        activityPageId = activity.activityPageId
                    }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    this.close = close
                }.onDismiss {
                    dismissBlock?.invoke()
                }.start()
            }

            bean.isAdUnlock -> {
                // A popWindowStyle of 1 selects the timed unlock dialog. Any other value, or a
                // null advertInfoVo, selects the plain unlock dialog; neither ad dialog receives
                // node, layout or close.
                if (bean.advertInfoVo?.popWindowStyle == 1) {
                    AdMR.get().adUnlockTime().apply {
                        if (activity is BaseActivity) {
                            activityPageId = activity.activityPageId
                        }
                        operationBean = bean
                    }.onDismiss {
                        dismissBlock?.invoke()
                    }.start()
                } else {
                    AdMR.get().adUnlock().apply {
                        if (activity is BaseActivity) {
                            activityPageId = activity.activityPageId
                        }
                        operationBean = bean
                    }.onDismiss {
                        dismissBlock?.invoke()
                    }.start()

                }
            }

            bean.isRechargeVip -> {
                BCommonMR.get().operationRechargeVipDialog().apply {
                    if (activity is BaseActivity) {
                        activityPageId = activity.activityPageId
                    }
                    operationBean = bean
                    rootFrameLayout = layout
                    sourceNode = node
                    this.close = close
                }.onDismiss {
                    dismissBlock?.invoke()
                }.start()
            }

            bean.isAdFreeTime -> {
                BCommonMR.get().operationAdFreeTimeDialog().apply {
                    if (activity is BaseActivity) {
                        activityPageId = activity.activityPageId
                    }
                    operationBean = bean
                    rootFrameLayout = layout
                    sourceNode = node
                    this.close = close
                }.onDismiss {
                    dismissBlock?.invoke()
                }.start()
            }

            bean.isReadExit -> {
                // Only recommendBookStyle 1 shows a dialog. Otherwise nothing appears and
                // dismissBlock is never called.
                if (bean.recommendVo != null && bean.recommendVo?.recommendBookStyle == 1) {
                    BCommonMR.get().operationReadExitBookRecDialog().apply {
                        operationBean = bean
                        sourceNode = node
                        this.close = close
                    }.onDismiss {
                        dismissBlock?.invoke()
                    }.start()

                }
            }

            // No dialog is involved, so close and dismissBlock are not invoked on this path. An
            // empty or null action does nothing.
            bean.isDirectAction -> {
                if (!bean.action.isNullOrEmpty()) {
                    // The node is set as the current source before routing, so it is already in
                    // place when the route runs.
                    node?.also {
                        SourceTracker.updateNode(it)
                    }
                    SchemeRouter.route(bean.action)
                }
            }

            // Unlike most branches, this dialog receives neither activityPageId nor
            // rootFrameLayout.
            bean.isHighlightsPreview -> {
                BCommonMR.get().operationHighLightsPreviewDialog().apply {
                    operationBean = bean
                    sourceNode = node
                    this.close = close
                }.onDismiss {
                    dismissBlock?.invoke()
                }.start()
            }

            else -> {
                // Fallback for every bean that matches no flag above; it receives no
                // rootFrameLayout.
                BCommonMR.get().operationDialog().apply {
                    if (activity is BaseActivity) {
                        activityPageId = activity.activityPageId
                    }
                    operationBean = bean
                    sourceNode = node
                    this.close = close
                }.onDismiss {
                    dismissBlock?.invoke()
                }.start()
            }
        }

    }

    /**
     * 优先取出预加载的 WebViewComp，没有则新建
     */
    fun getWebViewComp(context: Context, marketingBean: OperationBean): WebViewComp {
        LogUtil.log(TAG, "getWebViewComp  ${marketingBean.identifyId}")
        // Looks up the map by identifyId, so a preloaded view is found only when the task's key
        // equals that id. remove() means each preloaded view is handed out at most once; a second
        // call for the same id builds a new view from the given context with the same URL
        // building.
        val webViewComp = getMarketingTaskMap().remove(marketingBean.identifyId)?.webViewComp?.let {
            LogUtil.log(TAG, "getWebViewComp  webCache${marketingBean.identifyId}")
            it
        } ?: WebViewComp(context).apply {
            bindData(buildWebUrl(marketingBean.action ?: ""))
        }
        return webViewComp
    }

    /**
     * Exposure sends position 1 and reports status 1 to MainMS.
     */
    fun handleShow(operationBean: OperationBean) {
        trackExposure(operationBean)
        reportShowToMain(operationBean)
    }

    /**
     * A click sends position 2 with the optional icon title as extra1, then reports status 0 to
     * MainMS.
     */
    fun onOperationClicked(
        operationBean: OperationBean,
        iconTitle: String? = null
    ) {
        trackClick(operationBean, iconTitle)
        reportClickToMain(operationBean)
    }

    /**
     * The close label goes into extra1: "x" for a VIP close and "关闭" otherwise.
     */
    fun reportClose(operationBean: OperationBean, isVipClose: Boolean) {
        if (isVipClose) {
            trackDismiss(operationBean, "x")
        } else {
            trackDismiss(operationBean, "关闭")
        }
    }

    fun trackExposure(
        operationBean: OperationBean
    ) {
        trackPositionEvent(operationBean, 1)
    }

    fun trackClick(
        operationBean: OperationBean,
        iconTitle: String?
    ) {
        trackPositionEvent(operationBean, 2, iconTitle)
    }

    fun trackDismiss(
        operationBean: OperationBean,
        closeInfo: String?
    ) {
        trackPositionEvent(operationBean, 3, closeInfo)
    }

    /**
     * The event always carries the bean's identifying fields. Each extra is attached only when it
     * is non-null and non-empty, so passing "" leaves that field unset.
     */
    fun trackPositionEvent(
        operationBean: OperationBean,
        position: Int,
        extra1: String? = null,
        extra2: String? = null,
        extra3: String? = null,
        extra4: String? = null,
        extra5: String? = null
    ) {
        val eventError = DzTrackEvents.trackError().trackPositionAction()
            .position(position)//点位, 1：曝光；2：点击“去看看”购买；3：关闭；
            .activityId(operationBean.activityId)//活动ID
            .id(operationBean.id)//诱导ID
            .title(operationBean.title)//活动标题，nullable
            .userTacticInfo(operationBean.userTacticInfo)
            .action(operationBean.action)
            .popupScene(operationBean.popupScene)
            .actTypeInfo(operationBean.actTypeInfo)

        if (!extra1.isNullOrEmpty()) {
            eventError.extra1(extra1)
        }
        if (!extra2.isNullOrEmpty()) {
            eventError.extra2(extra2)
        }
        if (!extra3.isNullOrEmpty()) {
            eventError.extra3(extra3)
        }
        if (!extra4.isNullOrEmpty()) {
            eventError.extra4(extra4)
        }
        if (!extra5.isNullOrEmpty()) {
            eventError.extra5(extra5)
        }
        eventError.track()
    }


    fun reportShowToMain(operationBean: BaseOperationBean) {
        // If MainMS.get() returns null, the safe call skips the update. This method accepts any
        // BaseOperationBean, not just OperationBean.
        MainMS.get()?.updateOperationStatus(operationBean.id, operationBean.activityId, 1)
    }

    private fun reportClickToMain(operationBean: OperationBean) {
        // Status 0 marks a click, compared with 1 for a show.
        MainMS.get()?.updateOperationStatus(operationBean.id, operationBean.activityId, 0)
    }

    private fun buildWebUrl(url: String): String {
        // Both preloadWebDialog and getWebViewComp build their URLs here, so a preloaded view and
        // a freshly built one load the same URL for the same action.
        return WebUrlHelper.buildUrl(url)
    }
}
