/*
 * Keeps a set of overlay component classes, each with its data, and attaches a freshly created
 * view of each to the decor view of the BaseActivity that most recently started, so the overlay
 * follows the user from page to page. The single instance registers activity lifecycle callbacks
 * when it is first created. onActivityStarted shows every registered component on a newly started
 * activity, while the stop and destroy callbacks take the views away again. addComponent registers
 * a component and shows it at once, hideComponent unregisters and removes it, and
 * removeComponentView removes only the view. currentActivityName and componentDataMap are the
 * state all of these share; every view removal is posted to the decor view rather than done
 * inline.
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
import androidx.databinding.ViewDataBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.createView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VipPopupHelper {

    /**
     * UI id from ActivityTracker.getUiId for the activity that last received overlays. It is null
     * until the first show.
     */
    private var currentActivityName: String? = null

    // 使用Map保存组件类与数据的映射关系
    private val componentDataMap =
        mutableMapOf<Class<UIConstraintComponent<ViewDataBinding, Any>>, Any>()

    // 需要忽略的Activity列表
    private val ignoredActivityNames = listOf(
        "RechargeVipActivity",                // VIP充值页面
        "PlayDetailActivity"                  // 播放详情页
    )

    /**
     * Runs once, when getInstance first builds the helper; lifecycle events of activities from
     * before registration are not delivered.
     */
    init {
        AppModule.getApplication()
            .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityCreated: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivityStarted(activity: Activity) {
                    // Skips the activity that currently holds the overlays, so it is not given a
                    // second copy of each view.
                    if (activity != ActivityTracker.findActivityByUiId(currentActivityName)) {
                        // Each entry is shown with its stored data; showComponent itself filters
                        // out non-BaseActivity, transparent and ignored activities and moves the
                        // views off the previous holder.
                        componentDataMap.forEach { (component, data) ->
                            showComponent(activity,component, data)
                        }
                    }
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityStarted: ${activity.javaClass.simpleName}"
                    )
                }

                // Resume, pause and save-state callbacks only log.
                override fun onActivityResumed(activity: Activity) {
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityResumed: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivityPaused(activity: Activity) {
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityPaused: ${activity.javaClass.simpleName}"
                    )
                }

                override fun onActivityStopped(activity: Activity) {
                    // Stopping the activity that holds the overlays leaves them in place; for any
                    // other stopped activity the registered views are removed.
                    if (activity != ActivityTracker.findActivityByUiId(currentActivityName)) {
                        componentDataMap.keys.forEach { component ->
                                removeComponentIfShown(activity,component)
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


                override fun onActivityDestroyed(activity: Activity) {
                    // Unlike stop, destroy removes the registered views from every activity,
                    // including the current holder.
                    componentDataMap.keys.forEach { component ->
                        removeComponentIfShown(activity,component)
                    }
                    LogUtil.d(
                        "OperaReVipHelper",
                        "onActivityDestroyed: ${activity.javaClass.simpleName}"
                    )
                }
            })
    }

    // 移除当前页面上的组件视图，保留其数据
    fun removeComponentView(component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        if (component != null) {
            // Targets the activity in currentActivityName, not the top activity, and does nothing
            // if that activity can't be found. The map entry stays, so the next started activity
            // gets the component again.
            val currentActivity =
                ActivityTracker.findActivityByUiId(currentActivityName) ?: return
            // The unchecked cast only changes the generic type to what the private helpers take;
            // the Class object itself is the same.
            @Suppress("UNCHECKED_CAST")
            postRemoveComponent(
                currentActivity,
                component as Class<out UIConstraintComponent<ViewDataBinding, Any>>
            )
        }
    }

    // 添加组件及其数据
    fun addComponent(
        component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
        data: Any
    ) {
        if (component != null) {
            // Adding a class again replaces its data, keeping one entry per class. When a top
            // activity exists the component is shown there at once; otherwise it waits for the
            // next onActivityStarted.
            @Suppress("UNCHECKED_CAST")
            val componentClass = component as Class<UIConstraintComponent<ViewDataBinding, Any>>

            // 保存组件与其数据的映射关系
            componentDataMap[componentClass] = data

            // 如果当前有Activity，则立即显示
            ActivityTracker.getTopActivity()?.let { activity ->
                showComponent(activity, componentClass, data)
            }
        }
    }

    /**
     * Looks at the top activity, which may differ from the activity in currentActivityName.
     */
    fun isComponentShown(component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>): Boolean {
        if (component == null) return false

        // No top activity, or a decor view that is not a FrameLayout, gives false.
        val activity = ActivityTracker.getTopActivity() ?: return false
        @Suppress("UNCHECKED_CAST")
        return hasComponentView(
            activity,
            component as Class<out UIConstraintComponent<ViewDataBinding, Any>>
        )
    }

    // 手动隐藏指定组件
    fun hideComponent(component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        // When the activity in currentActivityName can't be found, the method returns before the
        // map is touched, so the component stays registered and reappears on the next started
        // activity.
        if (component != null) {
            // 获取当前Activity
            val currentActivity =
                ActivityTracker.findActivityByUiId(currentActivityName) ?: return

            @Suppress("UNCHECKED_CAST")
            val componentClass = component as Class<UIConstraintComponent<ViewDataBinding, Any>>

            // 从映射中移除（如果存在）
            componentDataMap.entries.find { it.key == componentClass }?.let {
                // Dropping the entry keeps later onActivityStarted calls from showing it again; a
                // missing key is ignored.
                componentDataMap.remove(componentClass)
            }

            // The view removal itself runs later, on the decor view's message queue.
            postRemoveComponent(currentActivity, componentClass)
        }
    }

    // 检查组件是否已添加到页面
    private fun hasComponentView(
        activity: Activity,
        component: Class<out UIConstraintComponent<ViewDataBinding, Any>>
    ): Boolean {
        // Overlays are added straight to the decor view, so only its direct children are searched;
        // a decor view that is not a FrameLayout counts as not shown.
        val contentView = activity.window.decorView as? FrameLayout
        // Matches on exact runtime class name, so an instance of a subclass does not match.
        return contentView?.children?.any { it.javaClass.name == component.name } == true
    }

    /**
     * Acts only when the class is still registered in componentDataMap; whether a view is really
     * present is checked later, inside the posted removal.
     */
    private fun removeComponentIfShown(
        activity: Activity,
        component: Class<out UIConstraintComponent<ViewDataBinding, Any>>
    ) {
        // Same activity filter as showComponent, so it only undoes views that showComponent could
        // have added.
        if (activity is BaseActivity<*, *> && !isTransparentActivity(activity)) {
            // 检查这个组件是否有对应的数据
            val hasComponent = componentDataMap.entries.find { component == it.key } != null

            if (hasComponent) {
                // 安全移除组件
                postRemoveComponent(activity, component)
            }
        }
    }

    // 显示组件，忽略列表中的页面不显示
    private fun showComponent(
        activity: Activity,
        component: Class<UIConstraintComponent<ViewDataBinding, Any>>,
        data: Any
    ) {
        // Non-BaseActivity and transparent-background activities never get overlays.
        if (activity is BaseActivity<*, *> && !isTransparentActivity(activity)) {
            // 如果需要忽略当前 Activity，则不显示弹窗
            if (ignoredActivityNames.contains(activity.javaClass.simpleName)) {
                // Ignored names are compared with the simple class name, in any package; returning
                // here leaves the views on the previous holder.
                return
            }

            // 隐藏上一个页面上显示的组件
            val lastActivity = ActivityTracker.findActivityByUiId(currentActivityName)
            // Moves the overlay off the previous holder. Its removal is posted while the new view
            // is added right away, so when both are the same activity (addComponent on an
            // already-shown class) the older view, the earlier child, is the one found and
            // removed.
            if (lastActivity != null && hasComponentView(lastActivity, component)) {
                removeComponentIfShown(lastActivity, component)
            }

            // Set before the view is added, so the holder changes even if nothing ends up added.
            currentActivityName = ActivityTracker.getUiId(activity)

            // 找到对应的组件类并使用其对应的数据
            val componentData = componentDataMap.entries.find { component == it.key }
            // A class removed from the map since the call was queued is skipped; the view is bound
            // with the data argument, not the stored value.
            if (componentData != null) {
                val newComponent =
                    component.createView(activity)
                newComponent.apply {
                    bindData(data)
                }
                val contentView = (activity as BaseActivity<*, *>).window.decorView as? FrameLayout
                // Added as the last child of the decor view, so it draws above the page.
                contentView?.addView(newComponent, createOverlayLayoutParams(contentView))
            }
        }
    }

    private fun postRemoveComponent(
        activity: Activity,
        cls: Class<out UIConstraintComponent<ViewDataBinding, Any>>
    ) {
        val contentView = activity.window.decorView as? FrameLayout

        // post defers removal until after the current callback returns; with no FrameLayout decor
        // view nothing is removed.
        contentView?.post { removeComponentViewNow(contentView, cls,activity) }
    }

    private fun removeComponentViewNow(
        contentView: FrameLayout,
        cls: Class<out UIConstraintComponent<ViewDataBinding, Any>>,
        activity: Activity
    ) {

        // Removes at most the first child whose class name matches, once per call.
        contentView.children.find {
            it.javaClass.name == cls.name
        }?.let {
            // This is the same decor view that postRemoveComponent passed as contentView.
            val decorView = activity.window.decorView as? FrameLayout
            decorView?.removeView(it)
        }
    }

    /**
     * Sizes the overlay to cover just the android.R.id.content area inside the decor view. Here
     * the local decorView holds the content view, and contentView holds the window's decor view.
     */
    private fun createOverlayLayoutParams(contentView: View): FrameLayout.LayoutParams {
        // !! throws if the window has no android.R.id.content view.
        val decorView = contentView.findViewById<FrameLayout>(android.R.id.content)!!
        // Both positions are screen coordinates, so the margins are the content area's offsets
        // inside the decor view; before layout, heights read 0.
        val decorLocation = IntArray(2)
        decorView.getLocationOnScreen(decorLocation)
        // Example: decor at y 0 with height 2400, content at y 80 with height 2200: topMargin = 80
        // - 0 = 80, content bottom = 2280, bottomMargin = 2400 - 2280 = 120, so the overlay spans
        // 80 to 2280.
        val decorBottom = decorLocation[1] + decorView.height

        // 获取 contentView 的位置和尺寸
        val location = IntArray(2)
        contentView.getLocationOnScreen(location)
        val y = location[1]
        val height = contentView.height

        // 计算 topMargin（顶出去的部分）
        val topMargin = decorLocation[1] - y

        // 计算 bottomMargin（悬浮到底部之后剩下的顶出去的部分）
        val contentBottom = y + height
        val calculatedBottomMargin = contentBottom - decorBottom
        // A content area reaching past the decor bottom gives a negative value, clamped to 0.
        val bottomMargin = if (calculatedBottomMargin < 0) 0 else calculatedBottomMargin

        // MATCH_PARENT both ways, with the margins trimming it to the content area.
        return FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            this.topMargin = topMargin
            this.bottomMargin = bottomMargin
        }
    }

    /**
     * Counts an activity as transparent only when its theme's windowBackground resolves to a color
     * resource equal to android.R.color.transparent.
     */
    private fun isTransparentActivity(activity: Activity): Boolean {
        try {
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
            // getColor fails when the background is a drawable or a literal color with no resource
            // id; the catch turns those cases into false.
            return ContextCompat.getColor(
                activity, typedValue.resourceId
            ) == ContextCompat.getColor(activity, android.R.color.transparent)
        } catch (e: Exception) {
            // 背景无法解析为颜色时视为不透明
        }
        return false
    }

    companion object {
        /**
         * lazy is synchronized by default, so one helper, and thus one set of lifecycle callbacks,
         * exists per process.
         */
        private val instanceLazy: Lazy<VipPopupHelper> =
            lazy { VipPopupHelper() }

        fun getInstance(): VipPopupHelper = instanceLazy.value
    }

}
