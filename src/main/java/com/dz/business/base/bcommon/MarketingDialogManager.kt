/*
 * Routes an OperationBean to one marketing dialog, preloads web or image content for it, and sends
 * its show, close and exit tracking plus state records to MainService. For web dialogs,
 * preloadMarketing builds a WebViewComp and caches it in marketingTaskMap, tagged with the host
 * activity's uiId. getWebViewComp later takes that cached view out, or builds a new one with the
 * same decorated URL. The first preload registers an application-wide lifecycle callback, which
 * drops cached entries whose tag matches a destroyed activity. showDialog rejects a dead activity,
 * then dispatchDialog picks the route from dialogType and the bean's type flags.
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
import com.dz.business.base.main.MainService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebUrlHelper
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImageFromContext
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.routeDialog

/**
 * 营销弹窗管理器
 *
 * 职责：
 * - 统一管理营销弹窗的分发、WebView 预加载与上报逻辑。
 * - 维护 Activity 销毁时的缓存生命周期。
 */
object MarketingDialogManager {

    /** 营销任务缓存表，key 为关联的营销标识。 */
    private val marketingTaskMap: MutableMap<String, MarketingContext> = mutableMapOf()

    /**
     * 统一分发营销弹窗，按类型路由至不同实现。
     *
     * @param activity 当前宿主 Activity。
     * @param marketingBean 营销配置。
     * @param sourceNode 来源节点（用于埋点）。
     * @param rootFrameLayout 宿主根布局（部分弹窗使用）。
     * @param dialogType 弹窗类型，为 1 时展示登录弹窗。
     * @param onClose 关闭回调，传递给弹窗实现。
     * @param onTerminated 弹窗路由回调。
     */
    fun showDialog(
        activity: Activity?,
        marketingBean: OperationBean,
        sourceNode: SourceNode? = null,
        rootFrameLayout: FrameLayout? = null,
        dialogType: Int? = 0,
        onClose: (() -> Unit)? = null,
        onTerminated: (() -> Unit)? = null
    ) {
        // A null, destroyed or finishing activity makes the call a no-op: no dialog is started,
        // and neither onClose nor onTerminated runs.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        dispatchDialog(activity, marketingBean, sourceNode, rootFrameLayout, dialogType, onClose, onTerminated)
    }

    /**
     * 预加载营销内容，Web 弹窗下提前加载 WebView，并注册缓存清理回调。
     */
    fun preloadMarketing(currentActivity: Activity, marketingBean: OperationBean) {
        logger("preloadMarketing ")
        // The flag is set before registering, so the Application gets the callback object only
        // once. Without it, every preload would add another callback, and each destroy would scan
        // the cache repeatedly.
        if (!lifecycleRegistered) {
            lifecycleRegistered = true
            registerLifecycleCallbacks()
        }
        // isWebDialog decides between caching a ready WebViewComp and only warming the bean's
        // image.
        if (marketingBean.isWebDialog) {
            // The second constructor argument is identifyId, with null turned into an empty
            // string. getWebViewComp later removes by identifyId, so the cached view is found
            // again only when marketingContext.marketingId matches that value.
            val marketingContext = MarketingContext(marketingBean, marketingBean.identifyId.orEmpty())
            (currentActivity as? BaseActivity<*, *>)?.run { marketingContext.webTag = this.uiId }
            // The WebViewComp is built on the current activity's context and given the decorated
            // URL now, ahead of any dialog being shown.
            val webViewComp = WebViewComp(context = currentActivity)
            webViewComp.bindData(resolveWebUrl(marketingBean.action.orEmpty()))
            marketingContext.webView = webViewComp
            // A second preload with the same key replaces the earlier entry, and the replaced
            // WebViewComp is no longer held by the cache.
            marketingTaskMap[marketingContext.marketingId] = marketingContext
            logger("preloadMarketing  marketingTaskMap" + marketingTaskMap.size)
        } else {
            val imageUrl = marketingBean.image
            // Beans with a null or empty image skip this step. The request goes through the
            // application context, not currentActivity.
            if (imageUrl.isNullOrEmpty().not()) {
                AppModule.application.loadImageFromContext(url = marketingBean.image)
            }
        }
    }

    /**
     * 上报营销展示事件，并更新任务状态。
     */
    fun reportExposure(marketingBean: OperationBean) {
        // Show tracking (action 1) and the MainService record with value 1 go out together.
        // reportDismissed is the counterpart, using action 2 and value 0.
        trackDialogShow(marketingBean)
        reportBaseOperationState(marketingBean)
    }

    /**
     * Starts at most one thing per call: the login dialog, one flag-selected dialog, a direct URL
     * route, or nothing when the read-exit condition fails.
     */
    private fun dispatchDialog(
        activity: Activity,
        bean: OperationBean,
        node: SourceNode?,
        layout: FrameLayout?,
        dialogType: Int?,
        onClose: (() -> Unit)?,
        onTerminated: (() -> Unit)?
    ) {
        // This is the same liveness check as showDialog, so dispatchDialog itself never starts a
        // route on a destroyed or finishing activity.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // dialogType 1 overrides every type flag on the bean: the login dialog is shown and the
        // when block is never reached. The default 0, null and any other value fall through to the
        // flag checks.
        if (dialogType != null && dialogType == 1) {
            // activityPageId is set only when the host is a BaseActivity; for any other activity
            // it is left untouched. The same pattern repeats in the routes below.
            BCommonMR.get().gotoLoginDialog().apply {
                (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                operationBean = bean
                rootFrameLayout = layout
                close = onClose
            }.routeDialog { invokeLoginClose(onTerminated) }.start()
            return
        }
        when {
            // Branches are tested top to bottom, and only the first true flag wins. For example, a
            // bean with both isCouponDialog and isBook set opens only the coupon dialog, so
            // reordering branches changes the outcome for such beans. Each dialog route gets the
            // bean and, where set, the node, the layout and onClose as close. routeDialog receives
            // a lambda that calls onTerminated through the matching per-type helper.
            bean.isCouponDialog -> {
                BCommonMR.get().operationCouponDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    close = onClose
                }.routeDialog { invokeCouponClose(onTerminated) }.start()
            }

            bean.isGearPriceDialog -> {
                BCommonMR.get().operationGearPriceDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    close = onClose
                }.routeDialog { invokeGearPriceClose(onTerminated) }.start()
            }

            bean.isAdUnlock -> {
                // popWindowStyle 1 selects the timed unlock route. Any other value, including a
                // missing advertInfoVo, uses the plain ad unlock route.
                if (bean.advertInfoVo?.popWindowStyle == 1) {
                    AdMR.get().adUnlockTime().apply {
                        (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                        operationBean = bean
                        close = onClose
                    }.routeDialog { invokeAdUnlockTimeClose(onTerminated) }.start()
                } else {
                    AdMR.get().adUnlock().apply {
                        (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                        operationBean = bean
                        close = onClose
                    }.routeDialog { invokeAdUnlockClose(onTerminated) }.start()
                }
            }

            bean.isRechargeVip -> {
                BCommonMR.get().operationRechargeVipDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    rootFrameLayout = layout
                    this.sourceNode = node
                    close = onClose
                }.routeDialog { invokeRechargeVipClose(onTerminated) }.start()
            }

            bean.isPushDialog -> {
                BCommonMR.get().pushPermissionGuide().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    rootFrameLayout = layout
                    sourceNode = node
                    close = onClose
                }.routeDialog { invokePushPermissionClose(onTerminated) }.start()
            }

            // 广告免广
            bean.isAdFreeTime -> {
                BCommonMR.get().operationAdFreeTimeDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    rootFrameLayout = layout
                    sourceNode = node
                    close = onClose
                }.routeDialog { invokeAdFreeTimeClose(onTerminated) }.start()
            }

            // 退出阅读推荐弹窗
            bean.isReadExit -> {
                // A dialog starts only when recommendVo is present and recommendBookStyle is 1.
                // Otherwise this branch does nothing: no dialog opens, and neither onClose nor
                // onTerminated is called for the bean.
                if (null != bean.recommendVo && bean.recommendVo?.recommendBookStyle == 1) {
                    BCommonMR.get().operationReadExitBookRecDialog().apply {
                        operationBean = bean
                        sourceNode = node
                        close = onClose
                    }.routeDialog { invokeReadExitClose(onTerminated) }.start()
                }
            }

            bean.isDirectAction -> {
                // Direct actions open no dialog. When the action is non-empty, the node (if any)
                // is recorded in SourceTrace before the URL is routed. onClose and onTerminated
                // are never called on this path.
                if (bean.action.isNullOrEmpty().not()) {
                    node?.let { SourceTrace.record(it) }
                    SchemeRouter.routeUrl(bean.action)
                }
            }

            bean.isHighlightsPreview -> {
                // Like the read-exit and book routes, this route sets neither activityPageId nor
                // rootFrameLayout.
                BCommonMR.get().operationHighLightsPreviewDialog().apply {
                    operationBean = bean
                    sourceNode = node
                    close = onClose
                }.routeDialog { invokeHighlightsClose(onTerminated) }.start()
            }

            bean.isBook -> {
                BCommonMR.get().operationBookDialog().apply {
                    operationBean = bean
                    sourceNode = node
                    close = onClose
                }.routeDialog { invokeBookClose(onTerminated) }.start()
            }

            // isRechargeSingleGear is tested before isRechargeSingleGear2, so a bean with both
            // flags set gets the first dialog.
            bean.isRechargeSingleGear -> {
                BCommonMR.get().operationRechargeSingleGearDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    close = onClose
                }.routeDialog { invokeRechargeSingleGearClose(onTerminated) }.start()
            }

            bean.isRechargeSingleGear2 -> {
                BCommonMR.get().operationRechargeSingleGearDialog2().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    close = onClose
                }.routeDialog { invokeRechargeSingleGear2Close(onTerminated) }.start()
            }

            bean.isIaa -> {
                BCommonMR.get().operationFutureIaaDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    close = onClose
                }.routeDialog { invokeIaaClose(onTerminated) }.start()
            }

            bean.isAgainAdReward -> {
                BCommonMR.get().operationAgainAdRewardDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                    close = onClose
                }.routeDialog { invokeAgainAdRewardClose(onTerminated) }.start()
            }

            bean.isAdContinueUnlock -> {
                // This route sets no close, so onClose is not passed on. Only onTerminated is
                // wired, through routeDialog.
                VideoFeedMR.get().adContinueUnlock().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    rootFrameLayout = layout
                }.routeDialog { invokeAdContinueUnlockClose(onTerminated) }.start()
            }

            else -> {
                // This is the fallback for beans whose flags match no branch above: the generic
                // operation dialog, without rootFrameLayout.
                BCommonMR.get().operationDialog().apply {
                    (activity as? BaseActivity<*, *>)?.let { this.activityPageId = it.uiId }
                    operationBean = bean
                    sourceNode = node
                    close = onClose
                }.routeDialog { invokeOperationClose(onTerminated) }.start()
            }
        }
    }


    /**
     * 触发运营弹窗关闭回调。
     */
    private fun invokeOperationClose(onTerminated: (() -> Unit)?) {
        // This helper and every invoke...Close helper below have the same body, calling
        // onTerminated only when it is non-null. A change to termination handling for one dialog
        // type therefore belongs in its matching helper only.
        onTerminated?.invoke()
    }

    /**
     * 触发广告解锁弹窗关闭回调。
     */
    private fun invokeAdUnlockClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发 AdUnlockTimeDialog 关闭回调。
     */
    private fun invokeAdUnlockTimeClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发再次广告奖励弹窗关闭回调。
     */
    private fun invokeAgainAdRewardClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发档位价格弹窗关闭回调。
     */
    private fun invokeGearPriceClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发亮点预览弹窗关闭回调。
     */
    private fun invokeHighlightsClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发优惠券弹窗关闭回调。
     */
    private fun invokeCouponClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发会员购买弹窗关闭回调。
     */
    private fun invokeRechargeVipClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发登录弹窗关闭回调。
     */
    private fun invokeLoginClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发 IAA 弹窗关闭回调。
     */
    private fun invokeIaaClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发 RechargeSingleGearDialog2 关闭回调。
     */
    private fun invokeRechargeSingleGear2Close(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发 RechargeSingleGearDialog 关闭回调。
     */
    private fun invokeRechargeSingleGearClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发退出阅读（书籍推荐样式）弹窗关闭回调。
     */
    private fun invokeReadExitClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发书籍推荐弹窗关闭回调。
     */
    private fun invokeBookClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发推送权限引导弹窗关闭回调。
     */
    private fun invokePushPermissionClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发广告免广弹窗关闭回调。
     */
    private fun invokeAdFreeTimeClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 触发广告连续解锁弹窗关闭回调。
     */
    private fun invokeAdContinueUnlockClose(onTerminated: (() -> Unit)?) {
        onTerminated?.invoke()
    }

    /**
     * 向主服务上报基础营销状态。
     */
    fun reportBaseOperationState(baseOperationBean: BaseOperationBean) {
        // A null id or activityId is sent as an empty string. The third argument 1 is the value
        // recorded on exposure; notifyPopupDismissed records 0 for the same id pair.
        MainService.get()?.recordEvent(baseOperationBean.id ?: "", baseOperationBean.activityId ?: "", 1)
    }

    /**
     * 触发弹窗关闭埋点。
     */
    private fun trackDialogClose(bean: OperationBean, content: String?) {
        // Action code 2 marks a close. trackDialogShow uses 1 and trackDialogExit uses 3, and all
        // three go through trackDialogEvent.
        trackDialogEvent(bean, 2, eleContent = content)
    }

    /**
     * 触发弹窗退出埋点。
     */
    private fun trackDialogExit(bean: OperationBean, content: String?) {
            trackDialogEvent(bean, 3, eleContent = content)
        }

    /**
     * 触发弹窗展示埋点。
     */
    private fun trackDialogShow(bean: OperationBean) {
        trackDialogEvent(bean, 1, eleContent = null)
    }

    /**
     * 统一构建弹窗行为埋点事件。
     */
    fun trackDialogEvent(
        bean: OperationBean,
        type: Int,
        eleContent: String? = null,
        bookName: String? = null,
        bookId: String? = null,
        chapterName: String? = null,
        chapterId: String? = null
    ) {
        // The base event always carries the action code and the bean's activityId, id, title,
        // tactics, action scheme, popup scene and act type, whether or not those fields are null.
        val event = TrackEvents.get()
            .positionActionEvent()
            .setAction(type)
            .setActivityId(bean.activityId)
            .setOtypeId(bean.id)
            .setTitle(bean.title)
            .setTactics(bean.userTacticInfo)
            .applyScheme(bean.action)
            .setPtype(bean.popupScene)
            .setOtypeType(bean.actTypeInfo)

        // Each optional argument is applied only when it is non-null and non-empty, so an empty
        // string leaves the field unset. chapterId and chapterName go to the content id and
        // content name fields.
        eleContent?.takeIf { it.isNotEmpty() }?.let {
            event.setEleContent(it)
        }
        bookId?.takeIf { it.isNotEmpty() }?.let {
            event.setBookId(it)
        }
        bookName?.takeIf { it.isNotEmpty() }?.let {
            event.setBookName(it)
        }
        chapterId?.takeIf { it.isNotEmpty() }?.let {
            event.setContentId(it)
        }
        chapterName?.takeIf { it.isNotEmpty() }?.let {
            event.setContentName(it)
        }
        event.send()
    }


    /**
     * 注册生命周期回调，在宿主销毁时清理缓存的 WebView。
     */
    private fun registerLifecycleCallbacks() {
        // The callback is registered on the Application, so it fires for every activity in the
        // process, not just the one that preloaded.
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Set in preloadMarketing and never reset, so the callback stays registered for the life of
     * the application.
     */
    private var lifecycleRegistered = false

    /**
     * 通知主服务弹窗已关闭，更新弹窗展示状态。
     */
    private fun notifyPopupDismissed(bean: OperationBean) {
        // Value 0 pairs with the 1 sent by reportBaseOperationState. Empty strings replace a null
        // id or activityId.
        MainService.get()?.recordEvent(bean.id ?: "", bean.activityId ?: "", 0)
    }

    /**
     * 获取或创建适用于弹窗的 WebView 容器。
     */
    fun getWebViewComp(context: Context, marketingBean: OperationBean): WebViewComp {
        logger("getWebViewComp  " + marketingBean.identifyId)
        // The entry is removed, not just read, so each cached WebViewComp is handed out at most
        // once. Taking it also removes it from onActivityDestroyed cleanup. On a miss (no preload,
        // a different key, or an entry already taken or cleaned), a new WebViewComp is built on
        // the given context with the same decorated URL.
        return marketingTaskMap.remove(marketingBean.identifyId)?.webView?.let {
            logger("getWebViewComp  webCache" + marketingBean.identifyId)
            it
        } ?: WebViewComp(context = context).apply { bindData(resolveWebUrl(marketingBean.action.orEmpty())) }
    }

    /**
     * 处理 WebView 地址。
     */
    private fun resolveWebUrl(webUrl: String): String {
        // Preload and on-demand creation both go through this, so cached and fresh WebViews get
        // the same decorated address.
        return WebUrlHelper.decorateUrl(webUrl)
    }

    /**
     * 统一处理弹窗关闭或忽略后的埋点和基础上报。
     */
    fun reportDismissed(marketingBean: OperationBean, content: String? = null) {
        // Close tracking is sent first, then the MainService record with value 0. Neither step
        // depends on the other's result.
        trackDialogClose(marketingBean, content)
        notifyPopupDismissed(marketingBean)
    }

    /**
     * 关闭营销弹窗时的默认处理流程。
     */
    fun closeDialog(marketingBean: OperationBean, isCloseIcon: Boolean) {
        // 点击关闭按钮 （x\关闭）
        if (isCloseIcon) {
            // Only exit tracking (action 3) is sent: "x" for the close icon, "关闭" otherwise.
            // MainService is not notified, so the state record needs a separate reportDismissed
            // call.
            trackDialogExit(marketingBean,"x")
        } else {
            trackDialogExit(marketingBean, "关闭")
        }
    }

    /**
     * 封装 MarketingDialogManager 内部调用，自动附加类标签。
     */
    private fun logger(msg: String) {
        LogUtil.Logger.log("MarketingDialogManager", msg)
    }

    /**
     * Only onActivityDestroyed does any work. The other overrides are empty because the interface
     * declares them abstract.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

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
            // The destroyed activity's uiId from ActivityTracker is compared against each entry's
            // webTag, which preloadMarketing set from the host BaseActivity's uiId. Matching
            // entries are dropped so the cache stops holding WebViews built on that activity's
            // context.
            ActivityTracker.getUiId(activity).apply {
                logger("onActivityDestroyed  ${this}")
                val iterator = marketingTaskMap.iterator()
                // Removal goes through the iterator, because calling marketingTaskMap.remove
                // inside this loop would throw ConcurrentModificationException.
                while (iterator.hasNext()) {
                    val mediaContext: MarketingContext? = iterator.next().value
                    mediaContext?.let {
                        // TextUtils.equals treats two nulls as equal, and a null against a
                        // non-null value as unequal.
                        if (TextUtils.equals(it.webTag, this)) {
                            logger("onActivityDestroyed remove =${it.webTag}")
                            iterator.remove()
                        }
                    }

                }
            }
        }

    }
}
