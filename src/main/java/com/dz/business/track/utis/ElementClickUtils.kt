/*
 * Each click reaching onElementClick() is reported from a background task. reportClick() takes
 * each event field from the view's applied properties when set, and otherwise from container tags
 * on the view or its nearest ancestor, or from the view's own text or resource name. An id stored
 * by setLastClick() can fill the button function if read within 500 ms, and is consumed once.
 */
package com.dz.business.track.utis

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.TextView
import com.dz.business.track.R
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.tracker.UplogTracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.ui.utils.click.ClickBinder
import com.dz.platform.common.base.bean.UIContainerProps
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * Clicks arrive through the ClickBinder global listener added in registerClickListener().
 */
@NBSInstrumented
object ElementClickUtils {

    /**
     * Written by setLastClick() and read by getRecentClickId(), both locked on the object, as is
     * the read-and-clear block in reportClick().
     */
    private var lastClickTime: Long? = null
    private var lastClickId: String? = null

    fun registerClickListener() {
        ClickBinder.addGlobalListener(clickListener)
    }

    private val clickListener = View.OnClickListener { onElementClick(it) }

    /**
     * Only the hand-off sits between the instrumentation enter and exit calls; reporting runs
     * later in a task, so the click handler does not wait for it.
     */
    private fun onElementClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        TaskManager.launchTask {
            reportClick(view)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    @Synchronized
    fun getRecentClickId(): String? {
        val currentTime = TimeUtil.currentTime()
        // A null lastClickTime counts as 0, so with no recorded click no id is returned. For
        // example, setLastClick("x") at 10000 and a call at 10300 gives "x", while a call at 10600
        // gives null.
        return if (currentTime - (lastClickTime ?: 0L) < 500) {
            lastClickId
        } else {
            null
        }
    }

    /**
     * 上报点击事件
     */
    fun reportClick(view: View) {
        // Any Throwable while building or sending is printed and swallowed, so a failing click
        // sends no event and does not end the task with an error.
        try {
            val properties = view.applyProperties()
            val activityName = getActivityName(view)
            val mapContainerId = getContainerId(view)
            val containerProps = getContainerProps(view)
            // Explicit properties win, then the nearest container's routeAction, then the
            // container id tag; getContainerId() never returns null, so pType is never null.
            val pType = properties.pType ?: containerProps?.routeAction ?: mapContainerId
            val title = properties.title ?: getContainerTitle(view)
            val rankType = properties.rankType
            val elementId = properties.elementId ?: getViewName(view)
            val content = properties.elementContent ?: getViewText(view)
            // Read and clear happen in one synchronized block so two reports cannot take the same
            // id, and setLastClick(null) also stamps the time, so the id is consumed once.
            val buttonFunction = properties.buttonFunction ?: synchronized(this) {
                getRecentClickId().also {
                    setLastClick(null)
                }
            }
            val bookId = properties.bookId ?: containerProps?.bookId
            val bookName = properties.bookName ?: containerProps?.bookName
            val channelId = properties.channelId ?: containerProps?.channelId
            val channelName = properties.channelName ?: containerProps?.channelName
            val columnId = properties.columnId ?: containerProps?.columnId
            val columnName = properties.columnName ?: containerProps?.columnName
            val tagName = properties.tagName
            val elementParam = properties.elementParam?.toString()
            val contentExt = properties.contentExt
            LogUtil.d("logClickInterceptor", "view:content:$content")
            LogUtil.d("logClickInterceptor", "view:viewContainerId:$mapContainerId")
            LogUtil.d("logClickInterceptor", "view:elementId:$elementId")
            TrackEvents.get().pageClickEvent().ptype(pType).title(title).eleId(elementId)
                .eleContent(content).eleParamValue(elementParam).channelId(channelId)
                .channelName(channelName).columnId(columnId).columnName(columnName)
                .buttonFunction(buttonFunction).bookId(bookId).bookName(bookName)
                .rankType(rankType).tagName(tagName).contentExt(contentExt)
                .taskName(properties.taskName)
                .taskType(properties.taskType)
                .positionName(properties.positionName)
                .send()
            // With ignoreAutoTrack set, the properties are also sent as a view click through
            // UplogTracker, besides the page click event above.
            if (properties.ignoreAutoTrack) {
                UplogTracker.logViewEvent(view, properties.toMap())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 获取View的文本
     */
    fun getViewText(view: View): String {
        // TextView 取自身文本
        if (view is TextView) {
            val visibleText = view.text
            if (!TextUtils.isEmpty(visibleText)) {
                return visibleText.toString().take(20)
            }
        }

        // Button 取自身文本
        if (view is Button) {
            val visibleText = view.text
            if (!TextUtils.isEmpty(visibleText)) {
                return visibleText.toString().take(20)
            }
        }

        // 遍历ViewGroup的子View
        if (view is ViewGroup) {
            // Child texts are gathered depth-first, joined with "_" and cut to 20 characters, so
            // children "Read" and "Now" give "Read_Now". Children with empty text add nothing.
            val childCount = view.childCount
            val sb = StringBuilder()
            for (i in 0 until childCount) {
                val childView = view.getChildAt(i)
                val childText = getViewText(childView)
                if (!TextUtils.isEmpty(childText)) {
                    if (sb.isNotEmpty()) sb.append("_")
                    sb.append(childText)
                }
            }
            return sb.toString().take(20)
        }
        return ""
    }

    /**
     * 获取Activity的名称
     */
    private fun getActivityName(view: View): String {
        // 获取当前Activity
        return findActivity(view.context)?.javaClass?.name ?: ""
    }

    /**
     * 尝试获取当前 Context 所属的 Activity（兼容 ContextWrapper 嵌套）
     */
    private fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        // Application and Service are ContextWrappers with no Activity beneath, so they stop here,
        // while other wrappers are unwrapped through baseContext until an Activity or a
        // non-wrapper is reached.
        if (context is Application || context is Service) return null
        var ctx: Context? = context
        while (ctx != null && ctx is ContextWrapper) {
            ctx = ctx.baseContext
            if (ctx is Activity) return ctx
        }
        return null
    }

    /**
     * The view's own tag is checked first, then each ancestor upward, so the nearest tagged
     * container wins. Parents that are not Views are skipped while the walk goes on, and "" is
     * returned when no tag exists.
     */
    private fun getContainerId(view: View): String {
        view.getTag(R.id.common_container_tag)?.let {
            return it.toString()
        }
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                parent.getTag(R.id.common_container_tag)?.let {
                    return it.toString()
                }
            }
            parent = parent.parent
        }
        return ""
    }

    /**
     * Same nearest-first walk as getContainerId(), but it returns null when no title tag exists.
     */
    private fun getContainerTitle(view: View): String? {
        view.getTag(R.id.common_container_title)?.let {
            return it.toString()
        }
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                parent.getTag(R.id.common_container_title)?.let {
                    return it.toString()
                }
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * Only UIContainerProps tags count, so a tag of another type at a nearer level is passed over
     * and the search continues upward.
     */
    private fun getContainerProps(view: View): UIContainerProps? {
        view.getTag(R.id.common_container_props)?.let {
            if (it is UIContainerProps) {
                return it
            }
        }
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                parent.getTag(R.id.common_container_props)?.let {
                    if (it is UIContainerProps) {
                        return it
                    }
                }
            }
            parent = parent.parent
        }
        return null
    }

    @Synchronized
    fun setLastClick(id: String?) {
        lastClickTime = TimeUtil.currentTime()
        lastClickId = id
    }

    private fun getViewName(view: View): String {
        // Views without an assigned id fail the > 0 check, and an id with no resource entry makes
        // getResourceEntryName throw, which is caught. Either way the class's simple name, such as
        // "ImageView", is used.
        val name = if (view.id > 0) {
            try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (_: Exception) {
                ""
            }
        } else {
            ""
        }
        return if (TextUtils.isEmpty(name)) {
            view.javaClass.simpleName
        } else {
            name
        }
    }

}
