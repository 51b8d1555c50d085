/*
 * Keeps a registry of overlay component classes with their bound data, and attaches a fresh
 * instance of each to the decor view of activities as they start. An application-wide lifecycle
 * callback is registered when the single lazily created instance is first requested. It adds
 * overlays on start and removes them on stop and destroy, skipping the activity that last received
 * overlays and activities whose window background is the transparent color. Registering or
 * unregistering also acts on the current top activity at once, and each overlay fills the decor
 * view with margins that line it up with the content area.
 */
package com.dz.business.bcommon.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStackUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import uicomponent.createComponent

class OperaOverallHelper {
    companion object {

        /**
         * Lazy creation means the lifecycle callback in init is registered only once, when
         * getInstance is first called.
         */
        private val instance = lazy { OperaOverallHelper() }

        fun getInstance(): OperaOverallHelper = instance.value
    }

    /**
     * Each registered class maps to the data later passed to bindData, so registering the same
     * class again replaces its data instead of adding a second entry.
     */
    val components =
        mutableMapOf<Class<UIConstraintComponent<ViewDataBinding, Any>>, Any>()
    /**
     * Written only by showComponent; the start and stop callbacks resolve this name back to an
     * activity so that activity neither gets overlays again nor loses them.
     */
    var currentActivityName: String? = null
        private set

    init {
        AppModule.getApplication()
            .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    LogUtil.d("OperaReVipHelper", "onActivityCreated: ${activity.javaClass.simpleName}")
                }

                override fun onActivityStarted(activity: Activity) {
                    // An activity gets overlays only if it is not the one found by
                    // currentActivityName and its theme is not transparent.
                    if (activity != ActivityStackUtil.findActivityByName(currentActivityName) && !isTransparentTheme(activity)) {
                        components.forEach {
                            showComponent(activity, it.key, it.value)
                        }
                    }
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityStarted: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivityResumed(activity: Activity) {
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityResumed: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivityPaused(activity: Activity) {
                    LogUtil.d("OperaReVipHelper", "onActivityPaused: ${activity.javaClass.simpleName}")
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // Destruction removes overlays without the name and theme checks used on start
                    // and stop.
                    components.forEach { (clazz, _) ->
                        removeComponentIfRegistered(activity, clazz)
                    }
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityDestroyed: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivityStopped(activity: Activity) {
                    // Uses the same condition as start, so the activity found by
                    // currentActivityName keeps its overlays while stopped.
                    if (activity != ActivityStackUtil.findActivityByName(currentActivityName) && !isTransparentTheme(activity)) {
                        components.forEach { (clazz, _) ->
                            removeComponentIfRegistered(activity, clazz)
                        }
                    }
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityStopped: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivitySaveInstanceState: ${activity.javaClass.simpleName}"
                    )
                }
            })
    }

    private fun removeComponentIfRegistered(
        activity: Activity,
        clazz: Class<UIConstraintComponent<ViewDataBinding, Any>>
    ) {
        // Views are removed only for classes still present in components.
        if (components.any {
                it.key == clazz
            }) {
            removeComponentView(activity, clazz)
        }
    }

    private fun removeComponentView(
        activity: Activity,
        clazz: Class<UIConstraintComponent<ViewDataBinding, Any>>
    ) {
        // 移除已存在的view
        var view =
            activity.window.decorView.run {
                if (this is FrameLayout) {
                    this
                } else {
                    null
                }
            }?.children?.firstOrNull {
                // Matches a direct child of the decor view by runtime class name and removes only
                // the first match; the method returns without change when the decor view is not a
                // FrameLayout or nothing matches.
                it.javaClass.name == clazz.name
            } ?: return
        (activity.window.decorView as? FrameLayout)?.removeView(view)
    }

    private fun <D : Any> showComponent(
        activity: Activity,
        clazz: Class<UIConstraintComponent<ViewDataBinding, Any>>,
        data: D
    ) {
        // The name is recorded before the registration check, so it changes even when the class
        // turns out to be unregistered.
        currentActivityName = ActivityStackUtil.getActivityName(activity)
        // 防止 componentClass 未放入 components 内
        if (!components.any {
                it.key == clazz
            }) {
            return
        }
        // A new component is built on every call, so callers remove any earlier view of the same
        // class first to avoid duplicates.
        val component = clazz.createComponent(activity)
        component.bindData(data)
        activity.window.decorView.run {
            if (this is FrameLayout) {
                this
            } else {
                null
            }
        }?.let { root ->
            root.post {
                root.addView(component, createComponentLayoutParams(root))
                root.doOnLayout { component.layoutParams = createComponentLayoutParams(root) }
            }
        }
    }

    /**
     * An activity counts as transparent only when windowBackground resolves to the system
     * transparent color resource; any exception returns false, so the activity is treated as
     * opaque.
     */
    private fun isTransparentTheme(activity: Activity): Boolean {
        return try {
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(
                android.R.attr.windowBackground,
                typedValue,
                true
            )
            typedValue.resourceId == android.R.color.transparent
        } catch (e: Exception) {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <D : Any> registerComponent(
        componentClass: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
        data: D
    ) {
        // The unchecked cast changes only the generic type used as the map key; the Class object
        // itself is unchanged.
        val componentClassTemp =
            componentClass as Class<UIConstraintComponent<ViewDataBinding, Any>>
        components[componentClassTemp] = data
        // Existing overlays of this class are removed from the top activity before a new one is
        // shown, so re-registering refreshes the data instead of stacking views.
        ActivityStackUtil.getTopActivity()?.let {
            removeComponentView(it, componentClassTemp)
            showComponent(it, componentClassTemp, data)
        }
    }

    /**
     * 反注册组件，从缓存中移除该组件并移除当前 Activity 上的组件视图
     */
    @Suppress("UNCHECKED_CAST")
    fun unregisterComponent(componentClass: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        val componentClassTemp =
            componentClass as Class<UIConstraintComponent<ViewDataBinding, Any>>
        if (components.any { it.key == componentClassTemp }) {
            components.remove(componentClassTemp)
        }
        // The view on the top activity is removed even if the class was never registered.
        ActivityStackUtil.getTopActivity()?.let {
            removeComponentView(it, componentClassTemp)
        }
    }

    /**
     * Example: decor top 0 and height 2400, content top 100 and height 2200, so contentBottom is
     * 2300; topMargin is 100 - 0 = 100 and bottomMargin is 0 + 2400 - 2300 = 100.
     */
    private fun createComponentLayoutParams(view: View): FrameLayout.LayoutParams {
        val contentView = view.findViewById<View>(android.R.id.content) as FrameLayout

        // 获取 content 的位置坐标
        val contentX = IntArray(2)
        contentView.getLocationOnScreen(contentX)

        val contentBottom = contentX[1] + contentView.height

        // 计算组件所需的 margin
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val viewHeight = view.height
        val viewTop = location[1]

        val topMargin = contentX[1] - viewTop
        val bottomDifference = viewTop + viewHeight - contentBottom

        // 底部 margin 不小于 0
        val bottomMargin = if (bottomDifference < 0) 0 else bottomDifference

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            this.topMargin = topMargin
            this.bottomMargin = bottomMargin
        }
        return params
    }
}
