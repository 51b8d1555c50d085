/*
 * Shows a dialog component in a full-screen, status-bar-hidden window. The component class comes
 * from the parent's intent handling, and it is built reflectively through its Context constructor.
 * It is then kept as a dialog component instead of being set as the content view. It receives the
 * route intent and is shown at once. The window is stretched to match its parent and ignores
 * outside touches. Each lifecycle and input override runs the NBS instrumentation calls around the
 * super call.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.component.PPageComponent
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

/**
 * 承载弹窗组件的全屏页面。
 */
class PBaseDialogActivity : PageComponentActivity() {
    /**
     * Assigned only in addPageComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogComponent: PDialogComponent<*>


    override fun addPageComponent(componentClazzP: Class<PPageComponent<*>>) {
        // Needs a public constructor taking a single Context; a missing one throws, and the
        // parent's initView catches and prints it.
        val constructor = componentClazzP.getConstructor(Context::class.java)
        // The cast throws ClassCastException when the class is a page component but not a
        // PDialogComponent, leaving the activity with no component.
        dialogComponent = constructor.newInstance(this@PBaseDialogActivity) as PDialogComponent<*>
        // Route data is handed over before show() so the dialog can use it while it first
        // displays.
        dialogComponent.doInitByIntent(routeIntent)
        dialogComponent.show()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun enterAnim(intent: Intent) {
        // The new page slides in from the right while the previous one is held in place.
        overridePendingTransition(R.anim.common_ac_in_from_right, R.anim.common_ac_out_keep)
    }

    /**
     * Both sides use the keep animation, so closing does not slide the page out.
     */
    override fun exitAnim() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    override fun initBaseLogic() {
        // The attributes object is assigned back to the window so that the full-size width and
        // height actually take effect.
        window.attributes.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = this
        }

        // Touches outside the dialog area do not finish the activity.
        setFinishOnTouchOutside(false)
    }

    override fun initImmersionBar() {
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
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
