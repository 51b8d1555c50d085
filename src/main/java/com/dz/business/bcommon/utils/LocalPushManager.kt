/*
 * Shows local notifications built from a server-provided push config. setPushInfo stores that
 * config in singleton state. showBackgroundPush throttles by comparing the stored last-shown
 * server time with the config's interval in minutes, then passes the config to sendLocalPush.
 * sendLocalPush reads the last-read book from JSON, fills the {bookname} and {booklead}
 * placeholders, and drops the notification if any placeholder remains. Otherwise it builds a deep
 * link by jumpType, shows the notification through PushNotifier and sends a "show" tracking event.
 */
package com.dz.business.bcommon.utils

import android.text.TextUtils
import com.dz.business.base.api.UserService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.LocalPushBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.utils.PushNotifier
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.google.gson.Gson

/**
 * @description
 * 本地push 管理类
 */
object LocalPushManager {
    private var pushInfo: LocalPushInfoData? = null
    fun setPushInfo(localPushInfoData: LocalPushInfoData?) {
        pushInfo = localPushInfoData
    }

    fun showBackgroundPush() {
        val appDataKv = AppDataKv
        val lastAppBackgroundTime = appDataKv.lastShowBackgroundPushTime //上次app进入后台event事件
        // A null config gives an interval of 0, so the check below never blocks. For example,
        // intervalTime 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        val intervalTime = pushInfo?.intervalTime ?: 0 //push 间隔时间（分钟）
        // 在时间间隔内，不显示后台push
        if (lastAppBackgroundTime > 0 && (TimeUtil.ServerTimeSync.now() - lastAppBackgroundTime) < intervalTime * 60 * 1000) {
            LogUtil.log("本地push", "app进入后台push在时间间隔内，不显示后台push ")
            return
        }
        // The last-shown time is written only when a config exists, so calls made without a config
        // leave the throttle unchanged.
        pushInfo?.let {
            appDataKv.lastShowBackgroundPushTime = (TimeUtil.ServerTimeSync.now())
            LogUtil.log("本地push", "app进入后台push 显示后台push ")
            sendLocalPush(it)
        }
    }

    /**
     * 发通知
     */
    fun sendLocalPush(originData: LocalPushInfoData) {
        var pushTitle = originData.titleName
        var pushContent = originData.content
        val id = originData.id
        val jobId = originData.jobId

        var bookEntity: BookEntity? = null

        val appDataKv = AppDataKv
        // A parse failure is logged and reported, and bookEntity stays null, so placeholders stay
        // unfilled and the push is dropped at the check below.
        if (TextUtils.isEmpty(appDataKv.lastReadBookInfo).not()) {
            val json = appDataKv.lastReadBookInfo
            try {
                LogUtil.log("Json2ObjUtil", "jsonParam = $json")
                bookEntity = Gson().fromJson(json, BookEntity::class.java)
            } catch (e: Exception) {
                LogUtil.log("Json2ObjUtil", "toObjException = $e")
                UserService.get()?.reportError(e, json)
            }
        }

        bookEntity?.let {
            //存在占位符时用最近阅读书籍信息替换
            if (hasPlaceholder(pushTitle) || hasPlaceholder(pushContent)) {
                pushTitle = fillPlaceholders(pushTitle, it)
                pushContent = fillPlaceholders(pushContent, it)
            }
        }
        // This check runs whether or not a book was parsed, so a template with placeholders and no
        // readable book never produces a notification.
        if (hasPlaceholder(pushTitle) || hasPlaceholder(pushContent)) {
            LogUtil.log(
                "本地push",
                "依然存在占位符，不发通知 : ${pushTitle} ; ${pushContent}"
            )
            return
        }
        var deepLink: String
        deepLink = "jobId=$jobId"
        //拼接deeplink
        when (originData.jumpType) {
            //福利
            1 -> {
                deepLink =
                    "dz://${AppModule.packageName}?launchFrom=local_push&action=welfare&$deepLink"
            }

            // The reader link needs the parsed book's bid. Without a book, or for any jumpType
            // other than 1 or 2, the method returns without notifying or tracking.
            2 -> {
                bookEntity?.let {
                    deepLink =
                        "dz://${AppModule.packageName}?launchFrom=local_push&action=reader&param={\"bookId\":\"${it.bid}\"}&$deepLink"
                } ?: return
            }

            else -> return
        }
        LogUtil.log("本地push", "deepLink = $deepLink")
        LogUtil.log("本地push", "pushTitle = $pushTitle")
        LogUtil.log("本地push", "pushContent = $pushContent")
        PushNotifier.instance.show(LocalPushBean(id, pushTitle, pushContent, deepLink))
        //埋点
        TrackEvents.get().pushActionEvent()
            .setAction("show")
            .setJobId(jobId ?: "")
            .setPushTitle(pushTitle)
            .setPushContent(pushContent)
            .setPushType("本地PUSH")
            .send()
    }

    fun fillPlaceholders(str: String, bookEntity: BookEntity): String {
        var pushTitle = str
        pushTitle = pushTitle.replace("{bookname}", bookEntity.book_name ?: "")
        if (bookEntity.role_name.isNullOrEmpty()) {
            return pushTitle
        }
        // Only the first comma-separated role is used, e.g. "A,B" gives "A". When role_name is
        // empty, {booklead} is left in place, and the caller's placeholder check then suppresses
        // the push.
        val roleName = bookEntity.role_name?.split(",")?.get(0) ?: ""
        pushTitle = pushTitle.replace("{booklead}", roleName)
        return pushTitle
    }

    fun hasPlaceholder(str: String): Boolean {
        // Only these two exact tokens count, so other brace text does not block a notification.
        return str.contains("{bookname}") || str.contains("{booklead}")
    }
}
