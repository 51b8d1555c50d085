package com.dz.business.splash.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dz.business.base.BaseGlobals
import com.dz.business.base.api.UserService
import com.dz.business.base.data.bean.PressureApplicationVo
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.welfare.WelfareService
import com.dz.business.splash.data.PushMessage
import com.dz.business.splash.network.SplashApi
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.Router
import com.dz.platform.common.router.SchemeRouter
import com.google.gson.Gson
import java.net.URLEncoder
import org.json.JSONObject

class LaunchUtil {

    companion object {
        /**
         * Holds the link from the latest resolveLaunchFrom call and is read by getLaunchDeepLink
         * and checkLaunch; it stays empty until then, or when no link could be resolved.
         */
        private var launchDeepLink = ""

        private fun resolveDeepLink(launchIntent: Intent?): String {
            LogUtil.d("launchUtil", "initDeeplLink")
            if (launchIntent == null) {
                LogUtil.d("launchUtil", "launchIntent==null")
                return ""
            }
            // Without a data URI there is no link at all, even for a push, because parsePushIntent
            // also needs the data URI.
            val data = launchIntent.data ?: return ""
            val scheme = data.scheme
            val host = data.host
            var deeplink: String = ""
            if ("openbook" == scheme && !TextUtils.isEmpty(host)) {
                val bookKey = data.getQueryParameter("bookId")
                val chapterId = data.getQueryParameter("chapterId")
                val params = HashMap<String, Any?>()
                params["bookId"] = bookKey
                params["chapterId"] = chapterId
                deeplink = SchemeRouter.buildDeepLink("reader", params)
            } else {
                deeplink = parsePushIntent(launchIntent)
            }
            // When no push vendor matched or the push param was empty, the raw URI is used, so an
            // external scheme link still reaches resolveLaunchFrom and is classified by its own
            // launchFrom, or as "deeplink".
            if (deeplink.isEmpty()) {
                deeplink = data.toString()
            }
            LogUtil.d("launchUtil", "initDeeplLink launchDeepLink=$deeplink")
            return deeplink
        }

        // 解析推送到达的intent
        private fun parsePushIntent(intent: Intent): String {
            LogUtil.d("push接收信息", "intent data = ${intent.data}")
            //整理push link
            var pushDeepLink = ""
            val intentData = intent.data ?: return ""
            //过滤华为vivo oppo 推送的返回的参数，跳转到正确的页面
            var from = intent.getStringExtra("from")
            if (TextUtils.isEmpty(from)) {
                from = intentData.getQueryParameter("from")
            }
            // hms, honor and vivo carry the payload in the "param" extra, while oppo and xiaomi
            // carry it in the URI query. Any other or missing tag leaves the link empty.
            if (TextUtils.equals(from, "hms")
                || TextUtils.equals(from, "honor")
            ) {//华为和荣耀推送消息走这里
                LogUtil.d("push接收信息 $from", "intent param = ${intent.getStringExtra("param")}")
                pushDeepLink = buildPushDeepLink(intent.getStringExtra("param"))
            } else if (TextUtils.equals(from, "vivo")) {
                LogUtil.d("push接收信息 $from", "intent param = ${intent.getStringExtra("param")}")
                pushDeepLink = buildPushDeepLink(intent.getStringExtra("param"))
            } else if (TextUtils.equals(from, "oppo") || TextUtils.equals(from, "xiaomi")) {//oppo
                LogUtil.d("push接收信息 $from", "data param = ${intentData.getQueryParameter("param")}")
                pushDeepLink = buildPushDeepLink(intentData.getQueryParameter("param"))
            }
            LogUtil.d("push接收信息", "pushDeepLink = $pushDeepLink")
            return pushDeepLink
        }

        // 根据参数整理deep link
        private fun buildPushDeepLink(param: String?): String {
            // An empty payload returns "", which makes resolveDeepLink fall back to the raw URI.
            if (param.isNullOrEmpty()) {
                return ""
            }
            //push 数据初始化
            val mPushData = PushMessage()
            // A malformed param makes JSONObject throw. The exception reaches the catch in
            // resolveLaunchFrom, which returns "other" with no launch link.
            mPushData.parseJson(JSONObject(param), true)
            // 打开推送统计
            handlePushMessage(mPushData)
            // Tracking in handlePushMessage has already fired at this point, before
            // resolveLaunchFrom classifies the launch.
            var action: String? = mPushData.type
            var url: String = mPushData.param ?: ""
            if (url.isNotEmpty()) {
                //web的参数不编码，其他的都编码
                if (action != "web") {
                    url = URLEncoder.encode(url, "utf-8")
                }
                url = "&param=$url"
            }
            // The trailing launchFrom=push is what resolveLaunchFrom checks to classify the launch
            // as a push.
            return "dz://android?action=$action$url&launchFrom=push"
        }

        // 处理push消息
        private fun handlePushMessage(pushData: PushMessage) {
            // 上报统计
            TrackEvents.get().hivePushOpenEvent().withPushId(pushData.pushId ?: "").send()
            // The push type fills all three descriptive fields, and a null type is recorded as "".
            val sourceNode = SourceNode().apply {
                origin = "push"
                channelId = pushData.type ?: ""
                channelName = pushData.type ?: ""
                contentType = pushData.type ?: ""
            }
            SourceTrace.record(sourceNode)
            // 上报任务
            SplashApi.create().reportJob().withJobAndType(pushData.jobId, "1").execute()
        }

        /**
         * Widget links carry action, channelId and channelName as query parameters; any missing
         * one is recorded as "".
         */
        private fun reportWidgetLaunch(launchDeepLink: String) {
            val link = Uri.parse(launchDeepLink)
            val action = link.getQueryParameter("action") ?: ""
            val channelId = link.getQueryParameter("channelId") ?: ""
            val channelName = link.getQueryParameter("channelName") ?: ""
            val sourceNode = SourceNode().apply {
                origin = "widget"
                this.channelId = channelId
                this.channelName = channelName
                contentType = action
            }
            SourceTrace.record(sourceNode)
        }

        // 处理本地push
        private fun handleLocalPush(launchDeepLink: String) {
            LogUtil.d("本地push", "pushDeepLink: $launchDeepLink")
            // Selects the same welfare tab 22 as markPushLaunch, then reports the jobId with type
            // "0" (remote push uses "1"); a missing jobId is sent as "".
            WelfareService.getService()?.setWelfareTab(22)
            val jobId = Uri.parse(launchDeepLink).getQueryParameter("jobId")
            SplashApi.create().reportJob().withJobAndType(jobId ?: "", "0").execute()
        }

        // 通过 launchFrom 参数获取启动来源
        private fun resolveLaunchFrom(activity: SplashActivity): String {
            // An earlier launch's link must not stay when this one's can't be read.
            launchDeepLink = ""
            try {
                // An exception anywhere below lands in the empty catch and yields "other";
                // launchDeepLink keeps whatever was assigned before the throw.
                this.launchDeepLink = resolveDeepLink(activity.intent)
                if (launchDeepLink.isNotEmpty()) {
                    //1、先筛选出推送
                    val deepLink = Uri.parse(launchDeepLink)
                    // The checks run in order push, widget, local_push, shortcut, and the first
                    // match wins. Any other link, including one with no launchFrom, is passed to
                    // OCPCManager and tagged "deeplink".
                    val launchFrom = deepLink.getQueryParameter("launchFrom")
                    if (TextUtils.equals(launchFrom, "push")) {
                        markPushLaunch()
                        return "push"
                    }
                    //2、筛选widget
                    if (TextUtils.equals(launchFrom, "widget")) {//桌面小部件
                        reportWidgetLaunch(launchDeepLink)
                        return "widget"
                    }
                    //3、筛选本地push
                    if (TextUtils.equals(launchFrom, "local_push")) {
                        handleLocalPush(launchDeepLink)
                        return "local_push"
                    }
                    //筛选shortcut
                    if (TextUtils.equals(launchFrom, "shortcut")) {
                        handleShortcut(launchDeepLink, activity.intent.getStringExtra("shortcut_data"))
                        return "shortcut"
                    }

                    //其他的就是外部scheme
                    OCPCManager.setPendingTag(launchDeepLink)
                    return "deeplink"
                }
                //判断是否是桌面
                if (activity.intent.sourceBounds != null) {//不为null从桌面启动的
                    return "launcher"
                }
                // A non-empty referrer means "third"; a null or empty one falls through to
                // "other".
                val referrerFrom = getActivityReferrer(activity)
                LogUtil.d("referrerFrom", referrerFrom.toString())
                if (!referrerFrom.isNullOrEmpty()) {//从应用内跳转
                    LogUtil.d("launchUtil", "referrerFrom $referrerFrom")
                    return "third"
                }
            } catch (e: Exception) {
            }
            return "other"
        }

        /**
         * Parses the shortcut_data extra into PressureApplicationVo with Gson. If parsing fails,
         * the error is reported and the event is still sent with null fields. The source node is
         * recorded whether or not shortcut data exists, using the link's action for all three
         * fields.
         */
        private fun handleShortcut(
            launchDeepLink: String,
            shortcutData: String?
        ) {
            LogUtil.d("shortcut点击", "intent:: $shortcutData")
            if (!shortcutData.isNullOrEmpty()) {
                try {
                    val mShortcutJsonObj: PressureApplicationVo? = try {
                        LogUtil.d("Json2ObjUtil", "jsonParam = $shortcutData")
                        Gson().fromJson(shortcutData, PressureApplicationVo::class.java)
                    } catch (e: Exception) {
                        LogUtil.d("Json2ObjUtil", "toObjException = $e")
                        UserService.get()?.reportError(e, shortcutData ?: "")
                        null
                    }
                    TrackEvents.get()
                        .positionActionEvent().setAction(2)
                        .setOtypeId(mShortcutJsonObj?.operateId)
                        .setTactics(mShortcutJsonObj?.userTacticInfo)
                        .setTitle(mShortcutJsonObj?.title)
                        .applyScheme(launchDeepLink)
                        .send()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val deepLink = Uri.parse(launchDeepLink)
            val action = deepLink.getQueryParameter("action") ?: ""
            val node = SourceNode().apply {
                origin = "shortcut"
                channelId = action
                channelName = action
                contentType = action
            }
            SourceTrace.record(node)
        }

        // 分发启动参数
        fun dispatchLaunch(activity: SplashActivity) {
            // 解析启动参数
            val launchFrom = resolveLaunchFrom(activity)
            // 保存启动来源
            BaseGlobals.tag = launchFrom
            // 上报启动类型
            reportLaunchType(BaseGlobals.tag)
        }

        // 上报不同的启动类型
        private fun reportLaunchType(launchFrom: String) {
            // push maps to 1, deeplink to 2, and launcher, widget and shortcut to 0. local_push,
            // third and other all fall to 3.
            val type = when (launchFrom) {
                "push" -> 1
                "deeplink" -> 2
                "launcher", "widget", "shortcut" -> 0
                else -> 3
            }
            BaseGlobals.pageNum = type
        }

        //标识 push启动
        private fun markPushLaunch() {
            WelfareService.getService()?.setWelfareTab(22)
        }

        /**
         * The shelf exit-edit event is posted only after a route actually happens, so the shelf
         * leaves edit mode when the app jumps to the link.
         */
        fun checkLaunch() {
            val deepLink = getLaunchDeepLink()
            LogUtil.d("launchUtil", "checkLaunch launchDeepLink=$deepLink")
            if (shouldRouteDeepLink(deepLink)) {
                SchemeRouter.routeUrl(deepLink)
                ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
            }
        }

        /**
         * Returns false for a splash action, for a reader link whose bookId equals the value
         * ReaderService.getBookTitle returns, for any launch tagged "deeplink", and when
         * debugEnabled is set.
         */
        private fun shouldRouteDeepLink(deepLink: String?): Boolean {
            val action = SchemeRouter.getActionFromUrl(deepLink)
            if (TextUtils.equals(action, "splash")) {
                return false
            }
            if (TextUtils.equals(action, "reader")) {
                val host = SchemeRouter.parseUriInfo(deepLink)
                val readerIntent =
                    Router.getInstance().createIntent(action).withJsonParams(host.jsonParam)
                if (readerIntent is ReaderIntent) {
                    if (TextUtils.equals(
                            readerIntent.bookId,
                            ReaderService.service?.getBookTitle()
                        )
                    ) {//打开同一本书
                        return false
                    }
                }
            }
            // Every external-scheme launch stops here, whatever its action.
            if (BaseGlobals.tag == "deeplink") {
                return false
            }
            return !BaseGlobals.debugEnabled
        }

        fun getLaunchDeepLink(): String {
            LogUtil.d("launchUtil", "getLaunchDeepLink launchDeepLink=$launchDeepLink")
            return launchDeepLink
        }

        /**
         * Reads Activity's private mReferrer field through reflection. It returns null when the
         * field is null, and "" when the lookup or the read throws.
         */
        private fun getActivityReferrer(activity: Activity): String? {
            try {
                val field = Class.forName("android.app.Activity").getDeclaredField("mReferrer")
                field.isAccessible = true
                val field1 = field[activity]
                return field1?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "";
        }
    }

}
