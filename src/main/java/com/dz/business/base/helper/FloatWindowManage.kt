/*
 * Keeps a set of floating overlay views, keyed by component class along with the data to bind, and
 * moves them onto whichever activity comes to the foreground. A single lazily created instance
 * hooks the application's activity lifecycle. A start shows every registered component on the new
 * activity, and a stop or destroy schedules their removal. Each view is added to a FrameLayout
 * decor view, with margins that fit it over the content area. currentActivityTag records which
 * activity last received the views, so the previous host can be cleared first. Only BaseActivity
 * screens with a non-transparent window background take part.
 */
package com.dz.business.base.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.create
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class FloatWindowManage {
    companion object {
        val instance by lazy { FloatWindowManage() }
    }

    /**
     * Tag of the activity that last received components in showComponent; start and stop events
     * for that same activity are ignored, so its views stay in place.
     */
    var currentActivityTag: String? = null

    // Registered floating components and the data bound to each of them
    val components: MutableMap<Class<UIConstraintComponent<ViewDataBinding, Any>>, Any> =
        mutableMapOf()

    init {
        // The callbacks are registered when the instance is first used, so activity events that
        // happened earlier are not seen.
        AppModule.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtil.logger.log("OperaReVipHelper", "onActivityCreated: ${activity.javaClass.simpleName}")
            }

            override fun onActivityStarted(activity: Activity) {
                // Skips the activity that already hosts the overlays, so returning to it does not
                // add a second copy.
                if (activity != ActivityTracker.instance.findActivityByTag(currentActivityTag)) {
                    components.forEach {
                        showComponent(activity, it.key, it.value)
                    }
                }
                LogUtil.logger.log("OperaReVipHelper", "onActivityStarted: ${activity.javaClass.simpleName}")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.logger.log("OperaReVipHelper", "onActivityResumed: ${activity.javaClass.simpleName}")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.logger.log("OperaReVipHelper", "onActivityPaused: ${activity.javaClass.simpleName}")
            }

            override fun onActivityStopped(activity: Activity) {
                // The host activity keeps its views while stopped; they are cleared from it later,
                // when showComponent moves them to the next activity.
                if (activity != ActivityTracker.instance.findActivityByTag(currentActivityTag)) {
                    components.keys.forEach {
                        removeComponent(activity, it)
                    }
                }
                LogUtil.logger.log("OperaReVipHelper", "onActivityStopped: ${activity.javaClass.simpleName}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtil.logger.log("OperaReVipHelper", "onActivitySaveInstanceState: ${activity.javaClass.simpleName}")
            }

            override fun onActivityDestroyed(activity: Activity) {
                // There is no host check here, so removal is always attempted for a destroyed
                // activity, though removeComponent still skips non-BaseActivity screens and
                // transparent windows.
                components.keys.forEach {
                    removeComponent(activity, it)
                }
                LogUtil.logger.log("OperaReVipHelper", "onActivityDestroyed: ${activity.javaClass.simpleName}")
            }
        })
    }

    // Margins that fit the overlay to the area of android.R.id.content
    private fun createOverlayParams(view: View): FrameLayout.LayoutParams {
        // Screen positions of the content view and the decor view give the insets. For example, a
        // decor view at y=0 with height 2400 and content at y=100 with height 2200 gives a top
        // margin of 100 and a bottom margin of 2400-2300=100.
        val contentRect = IntArray(2)
        val contentView = view.findViewById<FrameLayout>(android.R.id.content)
        contentView.getLocationOnScreen(contentRect)
        val contentRectBottom = contentRect[1] + contentView.height
        val originalRect = IntArray(2)
        view.getLocationOnScreen(originalRect)
        val viewHeight = view.height
        val marginTop = contentRect[1] - originalRect[1]
        val marginBottom = (originalRect[1] + viewHeight) - contentRectBottom
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topMargin = marginTop
            // A negative bottom gap, when the content reaches past the decor view's bottom, is
            // clamped to zero.
            bottomMargin = if (marginBottom < 0) 0 else marginBottom
        }
    }

    private fun showComponent(
        activity: Activity,
        clazz: Class<UIConstraintComponent<ViewDataBinding, Any>>,
        any: Any
    ) {
        if (activity !is BaseActivity<*, *>) return
        if (activity.isTransparentWindow()) return
        var lastActivity = ActivityTracker.instance.findActivityByTag(currentActivityTag)
        // A previous host that no longer holds this component's view gets no removal scheduled.
        if (lastActivity != null && !lastActivity.hasComponentView(clazz)) {
            lastActivity = null
        }
        lastActivity?.let {
            removeComponent(it, clazz)
        }
        // The tag moves to the new activity before the registration check below, so it changes
        // even if clazz is not registered.
        currentActivityTag = ActivityTracker.instance.getActivityTag(activity)
        components.entries.find { clazz == it.key } ?: return
        val view = create(clazz, activity)
        view.bindData(any)
        val decorView = (activity as BaseActivity<*, *>).window.decorView
        val parent = if (decorView is FrameLayout) decorView else null
        parent?.addView(view, createOverlayParams(parent))
        // The first margins may be computed before the decor view has been measured; doOnLayout
        // recomputes them once layout has run, or immediately if it already has.
        parent?.doOnLayout { view.layoutParams = createOverlayParams(parent) }
    }

    private fun removeComponent(activity: Activity, clazz: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        if (activity !is BaseActivity<*, *>) return
        if (activity.isTransparentWindow()) return
        // Only registered classes are removed here, which is why unregisterComponent, having
        // already dropped the entry, calls scheduleRemoveComponent directly.
        val entry = components.entries.find { clazz == it.key } ?: return
        activity.scheduleRemoveComponent(clazz)
    }

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    fun registerComponent(component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>, data: Any) {
        if (component == null) {
            return
        }
        // The entry must be stored before showComponent runs, because showComponent returns early
        // for classes not in the map; registering the same class again replaces its data.
        components[component as Class<UIConstraintComponent<ViewDataBinding, Any>>] = data
        ActivityTracker.instance.getCurrentActivity()?.let {
            showComponent(it, component, data)
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    fun unregisterComponent(component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        if (component == null) {
            return
        }
        val entry = components.entries.find { component == it.key }
        entry?.let { components.remove(component) }
        // Only the last host activity is cleared; views of this class in other activities are not
        // touched here.
        val lastActivity = ActivityTracker.instance.findActivityByTag(currentActivityTag) ?: return
        lastActivity.scheduleRemoveComponent(component)
    }

    private fun Activity.isTransparentWindow(): Boolean {
        return try {
            val tv = TypedValue()
            theme.resolveAttribute(android.R.attr.windowBackground, tv, true)
            // Any failure in this lookup, such as a background that is not a color resource, is
            // caught and counts as not transparent.
            val windowBackgroundColor = ContextCompat.getColor(this, tv.resourceId)
            val transparentColor = ContextCompat.getColor(this, android.R.color.transparent)
            windowBackgroundColor == transparentColor
        } catch (e: Exception) {
            false
        }
    }

    private fun Activity.scheduleRemoveComponent(clazz: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        val decorView = window.decorView
        val parent = if (decorView is FrameLayout) decorView else return
        // Posting defers the removal until the current message, such as the lifecycle callback,
        // has finished; only the first child whose class name matches exactly is removed, so
        // subclasses are not matched.
        parent.post {
            // Remove the first child whose class is the component's class
            parent.children.forEach {
                if (it.javaClass.name == clazz.name) {
                    val activityDecorView = window.decorView
                    (if (activityDecorView is FrameLayout) activityDecorView else null)?.removeView(it)
                    return@post
                }
            }
        }
    }

    private fun Activity.hasComponentView(clazz: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>): Boolean {
        val decorView = window.decorView
        val parent = if (decorView is FrameLayout) decorView else return false
        // Matching is by exact class name, the same test scheduleRemoveComponent uses.
        return parent.children.any { it.javaClass.name == clazz.name }
    }
}
