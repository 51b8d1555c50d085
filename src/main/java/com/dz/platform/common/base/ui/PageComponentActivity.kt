/*
 * Acts as a generic container activity. It reads a page component class from the intent extra
 * "componentClazz". In initView it builds that class reflectively through its Context constructor
 * and sets it as full-window content. Most PBaseActivity init hooks are left empty. The tag gains
 * the component class name so instances can be told apart. Lifecycle and input overrides run NBS
 * instrumentation around the super calls.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.router.Router
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.component.PPageComponent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

/**
 * 作为其他Component的容器Activity
 */
open class PageComponentActivity : PBaseActivity() {


    /**
     * Requires a public constructor taking a Context; reflection errors propagate to initView's
     * catch. Subclasses may override this to host the component differently.
     */
    open fun addPageComponent(componentClazzP: Class<PPageComponent<*>>) {
        val constructor = componentClazzP.getConstructor(
            Context::class.java
        )
        val p = constructor.newInstance(this)
        setContentView(
            p, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Resolved from the current intent on every access, not cached.
     */
    val routeIntent: RouteIntent
        get() = Router.getInstance().resolveIntent(intent)

    /**
     * Null when the intent has no extras or no "componentClazz" entry; a stored value that is not
     * a Class throws ClassCastException.
     */
    val componentClass: Class<PPageComponent<*>>?
        get() {
            val bundle = intent.extras
            return if (bundle != null) {
                bundle.getSerializable("componentClazz") as Class<PPageComponent<*>>?
            } else null

        }


    override fun initBaseLogic() {

    }

    override fun initBaseView() {

    }

    override fun initData() {

    }

    override fun initImmersionBar() {

    }

    override fun initListener() {

    }

    override val uiTag: String
        get() {
            val tag = super.uiTag
            val clazz = componentClass
            // Example: base tag "Page" and component com.x.Home give "Page_com.x.Home"; with no
            // component it gives "Page_null".
            return tag + "_" + clazz?.name
        }

    override fun initView() {
        // Any failure while creating the component is printed and swallowed, leaving an empty
        // page.
        try {
            val componentClazzPage = componentClass
            if (componentClazzPage != null) {
                addPageComponent(componentClazzPage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun loadView() {

    }

    override fun maxInstanceSize(): Int {
        return 1
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // The NBS begin and end calls bracket super.onCreate so the whole creation is measured.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    protected override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    protected override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    protected override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    protected override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
