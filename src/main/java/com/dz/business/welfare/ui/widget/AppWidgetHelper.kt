/*
 * Keeps the two home-screen book widgets, 4x1 and 2x2, filled with the book stored in
 * WelfareKvData, and asks the launcher to pin new ones. Each refresh method runs only on API 26+
 * and only when its widget has an instance. With no stored book id, it shows an init layout that
 * opens the shelf tab. Otherwise it loads the cover through Glide, and the async callback binds
 * the title, subtitle, theme colours and a deep link back into the reader at the stored chapter.
 * The pin request and the providers' onEnabled both report to the same widget-add event, with
 * results "0" and "1".
 */
package com.dz.business.welfare.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.welfare.R
import com.dz.business.welfare.data.WelfareKvData
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.UUID

object AppWidgetHelper {
    /**
     * Shared request code for every widget click PendingIntent. The intents still differ by their
     * data URI, so each widget keeps its own link.
     */
    private const val REQUEST_CODE_MAIN = 4097

    /**
     * Starts at -1. Book4x1Widget.onEnabled reads it and shows the dialog only when it equals 1
     * while WelfareActivity is on top.
     */
    var pageIndex = -1

    fun updateBook2x2Widget(context: Context, resource: Bitmap) {
        val views = RemoteViews(context.packageName, R.layout.welfare_widget2x2)
        val data = WelfareKvData
        // The stored position is zero-based, so +1 gives the chapter number. For example, position
        // 4 with 10 chapters in total gives nowChapterNo 5 and lastChapterNo 5.
        val nowChapterNo = data.widgetChapterPosition + 1
        val lastChapterNo = data.widgetTotalChapterNum - nowChapterNo
        var subTitle = ""
        if (lastChapterNo > 0) {
            val last = "剩$lastChapterNo" + "章未读"
            val finished = "已读" + "$nowChapterNo" + "章"
            // Beyond chapter 200 the subtitle shows the remaining count, otherwise the read count.
            // At chapter 250 of 300 it reads "剩50章未读"; at chapter 5 it reads "已读5章".
            subTitle = if (nowChapterNo > 200) last else finished
        } else {
            // lastChapterNo ≤ 0 means the reader is at or past the last known chapter. A
            // widgetBookStatus of 0 picks the "read up to latest" text and any other value picks
            // "finished".
            val readFinishedText = "已读到最新章"
            val isBookFinishText = "已读完"
            subTitle =
                if (data.widgetBookStatus == 0) readFinishedText else isBookFinishText
        }
        bindWidgetViews(
            views,
            resource,
            data.widgetBookName,
            subTitle,
            context.getString(R.string.welfare_read_more)
        )
        // The timespace parameter makes every URI unique. The JSON param passes bookId and
        // chapterId so the reader reopens at the stored chapter.
        setWidgetClickIntent(
            context,
            views,
            "dz://${AppModule.getPackageName()}?launchFrom=widget&action=reader&timespace=${System.currentTimeMillis()}&param={\"bookId\":\"${data.widgetBookId}\",\"chapterId\":\"${data.widgetChapterId}\",\"fromType\":\"widget\"}"
        )
        // Updating by ComponentName redraws every placed instance of the 2x2 widget at once.
        AppWidgetManager.getInstance(context)
            .updateAppWidget(ComponentName(context, Book2x2Widget::class.java), views)
    }

    /**
     * Takes the views from the caller because refreshBook4x1Widget has already set the theme
     * background on them before the cover finished loading.
     */
    fun updateBook4x1Widget(views: RemoteViews, context: Context, resource: Bitmap) {
        val data = WelfareKvData
        bindWidgetViews(
            views,
            resource,
            data.widgetBookName,
            context.getString(
                R.string.welfare_widget_subtitle,
                (data.widgetChapterPosition + 1).toString(),
            ),
            context.getString(R.string.welfare_read_more)
        )
        setWidgetClickIntent(
            context,
            views,
            "dz://${AppModule.getPackageName()}?launchFrom=widget&action=reader&timespace=${System.currentTimeMillis()}&param={\"bookId\":\"${data.widgetBookId}\",\"chapterId\":\"${data.widgetChapterId}\",\"fromType\":\"widget\"}"
        )
        AppWidgetManager.getInstance(context)
            .updateAppWidget(ComponentName(context, Book4x1Widget::class.java), views)
    }

    /**
     * Returns true as soon as any id registered under the component reports a provider with the
     * same class name. An empty id array gives false.
     */
    fun isWidgetAdded(context: Context, clazz: Class<*>): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, clazz)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        for (appWidgetId in appWidgetIds) {
            val widgetClazz = appWidgetManager.getAppWidgetInfo(appWidgetId).provider.className
            if (clazz.getName().equals(widgetClazz)) {
                return true
            }
        }
        return false
    }

    /**
     * True if at least one instance of either book widget is on the home screen.
     */
    fun hasWidgetInstalled(context: Context): Boolean {
        return isWidgetAdded(context, Book4x1Widget::class.java) || isWidgetAdded(context, Book2x2Widget::class.java)
    }

    /**
     * Wraps the deep link in an ACTION_VIEW activity intent. NEW_TASK is needed because the launch
     * comes from the launcher, not an activity.
     */
    fun setWidgetClickIntent(context: Context, views: RemoteViews, scheme: String) {
        val uri = Uri.parse(scheme)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(uri)
        // Android 12+ requires an explicit mutability flag, so those versions use FLAG_IMMUTABLE.
        // Older versions use UPDATE_CURRENT.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The PushAutoTrackHelper hooks bracket PendingIntent creation so the analytics SDK can
        // track the click intent. They do not change the intent itself.
        PushAutoTrackHelper.hookIntentGetActivity(context, REQUEST_CODE_MAIN, intent, flags)
        val pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE_MAIN, intent, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, REQUEST_CODE_MAIN, intent, flags)
        // Binding to rl_root makes the whole widget clickable, so each layout passed here must
        // contain that id.
        views.setOnClickPendingIntent(R.id.rl_root, pendingIntent)
    }

    /**
     * On API < 26, or on launchers without pin support, the failure is tracked and a toast is
     * shown. Success is not reported here; it comes from the provider's onEnabled.
     */
    fun requestPinWidget(context: Context, clazz: Class<*>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            trackAddWidgetFailed()
            ToastUtil.show(context.getString(R.string.welfare_add_widget_failed))
            return
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        if (!appWidgetManager.isRequestPinAppWidgetSupported()) {
            trackAddWidgetFailed()
            ToastUtil.show(context.getString(R.string.welfare_add_widget_failed))
            return
        }

        val myProvider = ComponentName(context, clazz)
        // An empty bundle and an empty broadcast intent serve as the pin callback, so the
        // launcher's confirmation carries no extra data.
        val successCallback = Bundle()
        val successIntent = Intent()
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, successIntent, flags)
        val successPendingIntent = PendingIntent.getBroadcast(context, 0, successIntent, flags)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(successPendingIntent, context, 0, successIntent, flags)
        appWidgetManager.requestPinAppWidget(myProvider, successCallback, successPendingIntent)
    }

    fun trackAddWidgetFailed() {
        // Result "0" marks a failed add; the providers send "1" on success.
        TrackEvents.get().widgetAddEvent().setResult("0").send()
    }

    /**
     * Shows nothing below API 26 or when no 4x1 instance exists, which avoids loading a cover
     * nobody will see.
     */
    fun refreshBook4x1Widget(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        if (!isWidgetAdded(context, Book4x1Widget::class.java)) {
            return
        }

        // No book has been stored yet, so the init layout is shown with theme colours and a link
        // to the shelf tab. The early return skips the cover load.
        if (WelfareKvData.widgetBookId.isEmpty()) {
            val views = RemoteViews(context.packageName, R.layout.welfare_widget4x1_init)
            ThemeDrawableDelegate.configBackground?.let {
                views.setInt(R.id.ivRightBg, "setBackgroundResource", it)
            }
            ThemeDrawableDelegate.configPrimary?.let {
                views.setInt(R.id.tv_read, "setBackgroundResource", it)
            }
            ThemeDrawableDelegate.configHighlight?.let {
                views.setTextColor(R.id.tv_read, it)
            }
            setWidgetClickIntent(
                context,
                views,
                "dz://${AppModule.getPackageName()}?launchFrom=widget&action=main&param={\"selectedTab\":\"shelf\"}"
            )
            AppWidgetManager.getInstance(context)
                .updateAppWidget(ComponentName(context, Book4x1Widget::class.java), views)
            return
        }

        // The background is set before the async load. The callback then reuses these same views
        // for binding and the update.
        val views = RemoteViews(context.packageName, R.layout.welfare_widget4x1)
        ThemeDrawableDelegate.configBackground?.let {
            views.setInt(R.id.ivRightBg, "setBackgroundResource", it)
        }
        loadBookCover(context) {
            updateBook4x1Widget(views, context, it)
        }
    }

    fun refreshBook2x2Widget(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        if (!isWidgetAdded(context, Book2x2Widget::class.java)) {
            return
        }

        // Same empty-book branch as the 4x1 widget, but without the right-side background.
        if (WelfareKvData.widgetBookId.isEmpty()) {
            val views = RemoteViews(context.packageName, R.layout.welfare_widget2x2_init)
            ThemeDrawableDelegate.configPrimary?.let {
                views.setInt(R.id.tv_read, "setBackgroundResource", it)
            }
            ThemeDrawableDelegate.configHighlight?.let {
                views.setTextColor(R.id.tv_read, it)
            }
            setWidgetClickIntent(
                context,
                views,
                "dz://${AppModule.getPackageName()}?launchFrom=widget&action=main&param={\"selectedTab\":\"shelf\"}"
            )
            AppWidgetManager.getInstance(context)
                .updateAppWidget(ComponentName(context, Book2x2Widget::class.java), views)
            return
        }

        // The 2x2 layout is built inside updateBook2x2Widget after the cover arrives.
        loadBookCover(context) {
            updateBook2x2Widget(context, it)
        }
    }

    /**
     * Shared by both layouts, so each must contain all of these ids. Theme values that are null
     * leave the layout defaults in place.
     */
    fun bindWidgetViews(
        views: RemoteViews,
        resource: Bitmap,
        bookName: String,
        subTitle: String,
        readMore: String
    ) {
        views.setTextViewText(R.id.tv_app_name, BaseConfigUtils.getAppName())
        views.setImageViewBitmap(R.id.iv_book_cover, resource)
        views.setTextViewText(R.id.tv_book_name, bookName)
        views.setTextViewText(R.id.tv_book_read_chapter, subTitle)
        views.setTextViewText(R.id.tv_read, readMore)
        ThemeDrawableDelegate.configPrimary?.let {
            views.setInt(R.id.tv_read, "setBackgroundResource", it)
        }
        ThemeDrawableDelegate.configHighlight?.let {
            views.setTextColor(R.id.tv_read, it)
        }
    }

    /**
     * Loads the stored cover at 62x86 dp with 4 dp rounded corners and passes it to the callback
     * on load. A random UUID signature gives each request a new cache key, so the cover is fetched
     * again on every refresh. Load failure is not overridden, so the callback never runs and the
     * widget keeps its previous content. The catch covers only exceptions thrown while building
     * the request.
     */
    fun loadBookCover(context: Context, bitmap: (Bitmap) -> Unit) {
        try {
            Glide.with(context).asBitmap().load(WelfareKvData.widgetBookCover)
                .override(DimenUtils.dpToPx(62), DimenUtils.dpToPx(86))
                .signature(ObjectKey(UUID.randomUUID()))
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(DimenUtils.dpToPx(4)))
                )
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        LogUtil.d(
                            "widgetBitmap",
                            "resource  = ${resource.width} : ${resource.height}" +
                                    "  byteCount:${resource.byteCount}  allocationByteCount:${resource.allocationByteCount}"
                        )

                        // Scales again to the exact pixel size whatever the decoder returned. This
                        // keeps the bitmap that RemoteViews parcels to the launcher small and
                        // fixed.
                        var widgetBitmap = Bitmap.createScaledBitmap(
                            resource,
                            DimenUtils.dpToPx(62),
                            DimenUtils.dpToPx(86),
                            true
                        )
                        LogUtil.d(
                            "widgetBitmap",
                            "result  = ${widgetBitmap.width} : ${widgetBitmap.height}" +
                                    "  byteCount:${widgetBitmap.byteCount}  allocationByteCount:${widgetBitmap.allocationByteCount}"
                        )
                        bitmap.invoke(widgetBitmap)
                    }

                    // Nothing to clear, because the bitmap has already been handed to RemoteViews.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
