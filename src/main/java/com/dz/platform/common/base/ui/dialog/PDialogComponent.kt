/*
 * Base class for dialog views that add themselves to a DialogManager above the activity, or above
 * a FrameLayout set with setContentFrameLayout. show posts its work, finds or creates the manager
 * through a shared view tag, sets up tap handling, adds itself, plays the enter animation, and
 * calls onShow to notify the show block and the manager's listeners. dismiss is guarded by a flag;
 * it may play the exit animation and then runs doDismiss, which removes the dialog from the
 * manager, finishes a PBaseDialogActivity host, and calls onDismiss. The entering flag keeps taps
 * made during the enter animation from dismissing the dialog. The recycler and exposure overrides
 * pass straight to RecyclerItemUtils.
 */
package com.dz.platform.common.base.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.component.PPageComponent

/**
 * @Description: 弹窗基类
 */
abstract class PDialogComponent<VB : ViewDataBinding> @JvmOverloads constructor(context: Context) :
        PPageComponent<VB>(context) {
    /**
     * Set on the first dismiss call, so later calls, such as a back press during the exit
     * animation, return early.
     */
    private var dismissing = false
    /**
     * True only between the start and end of the enter animation, and read by the outside-tap
     * listener.
     */
    private var entering = false
    private var dismissListenerBlock: (() -> Unit)? = null
    private var showListenerBlock: ((PDialogComponent<*>) -> Unit)? = null
    private var mTitle: String? = null

    fun getTitle(): String? {
        return mTitle
    }

    /**
     * Stores the title both in the field and as a view tag on this component.
     */
    fun setTitle(title: String) {
        mTitle = title
        setContainerTitle(title)
    }

    /**
     * Each instance has its own settings, which subclasses can change before show;
     * DialogManager.show reads backgroundColor for the wrapper.
     */
    val dialogSetting = DialogSetting()

    /**
     * When set, this layout replaces the activity's decor view as the root whose tag holds the
     * manager.
     */
    private var contentFrameLayout: FrameLayout? = null
    override fun doInit(context: Context, attrs: AttributeSet?, defStyle: Int) {

    }

    init {
        setTag(R.id.common_container_tag, uiTag)
        LogUtil.log("PDialogComponent", "constructor finish")
    }

    /**
     * Only looks the manager up and never creates one, so it is null before a show on this root or
     * when no activity is found.
     */
    private val containerDialogManager: DialogManager?
        get() {
            val rooView = contentFrameLayout ?: (ViewUtils.findActivity(this)?.window?.decorView as? FrameLayout)
            return rooView?.getTag(R.id.common_dialog_manager_tag) as? DialogManager
        }

    fun setContentFrameLayout(fl: FrameLayout) {
        contentFrameLayout = fl
    }

    fun setOnDismissListener(block: () -> Unit) {
        dismissListenerBlock = block
    }

    fun setOnShowListener(block: (dialogView: PDialogComponent<*>) -> Unit) {
        showListenerBlock = block
    }

    /**
     * Created on first access and kept as a view tag, so each later access returns the same
     * object.
     */
    val containerProps: UIContainerProps
        get() {
            var props = getTag(R.id.common_container_props)
            if (props == null) {
                props = UIContainerProps()
                setTag(R.id.common_container_props, props)
            }
            return props as UIContainerProps
        }


    /**
     * Always returns true, so back is consumed even when cancelOnBack is false and the dialog
     * stays open.
     */
    open fun onBackPress(): Boolean {

        if (dialogSetting.cancelOnBack) {
            dismiss()
        }
        return true
    }

    private val cancel: Boolean
        get() {
            LogUtil.log("PDialogComponent", "getCancel")
            return false
        }


    /**
     * The show block runs first, then the manager's listeners, and only if a manager can be found.
     */
    open fun onShow() {
        showListenerBlock?.invoke(this)
        val dialogManager = containerDialogManager
        if (dialogManager != null) {
            dialogManager.notifyShow(this)
            LogUtil.log("DialogManager", "PDialogComponent show ")
        }
    }

    open fun show() {
        LogUtil.log("thisDialog", this::class.java.simpleName)
        // Returns quietly when the view's context does not lead to an activity.
        val activity = ViewUtils.findActivity(this) ?: return
        val decorView = activity.findViewById<View>(android.R.id.content) ?: return
        // Everything below runs on a later message of the content view's queue, not inside the
        // caller's frame.
        decorView.post {
            // 拦截内容区域的点击，避免触发蒙层点击
            mViewBinding.root.setOnClickListener { }
            // The component fills its wrapper, so this listener gets taps outside the content
            // root; these dismiss only when cancelOnTouchOutside is set and the enter animation is
            // not running.
            setOnClickListener {
                if (dialogSetting.cancelOnTouchOutside && !entering) {
                    dismiss()
                }
            }
            // The same root choice as in containerDialogManager and doDismiss, so all three find
            // the same tagged manager.
            val rooView = contentFrameLayout ?: (activity.window.decorView as FrameLayout)

            val dialogManager =
                    (rooView.getTag(R.id.common_dialog_manager_tag)
                        ?: DialogManager(rooView).also {
                            rooView.setTag(R.id.common_dialog_manager_tag, it)
                        }) as DialogManager
            dialogManager.show(this)
            // Subclasses that return 0 from enterAnim skip the enter animation.
            if (enterAnim > 0) {
                executeEnterAnim()
            }

            onShow()
        }
    }

    open fun dismiss() {
        if (dismissing) {
            return
        }
        dismissing = true
        // With an exit animation, doDismiss runs later from exitAnimationListener; without one it
        // runs at once.
        if (exitAnim > 0) {
            executeExitAnim()
        } else {
            doDismiss()
        }
    }

    private fun doDismiss() {
        val activity = ViewUtils.findActivity(this)
        activity?.let {
            val rooView = contentFrameLayout ?: (it.window.decorView as? FrameLayout)
            rooView?.run {
                val dialogManager =
                        getTag(R.id.common_dialog_manager_tag) as? DialogManager
                if (dialogManager != null) {
                    // The hasDialogs check skips the manager call when its list is already empty.
                    if (dialogManager.hasDialogs()) {
                        dialogManager.dismiss(this@PDialogComponent)
                    }
                }

                // A dialog hosted in a PBaseDialogActivity also finishes that activity when it
                // closes.
                if (it is PBaseDialogActivity) {
                    it.finish()
                }
            }
        }
        // Runs even when no activity or manager is found, so the dismiss block still fires.
        onDismiss()
    }

    open fun onDismiss() {
        dismissListenerBlock?.invoke()
        containerDialogManager?.notifyDismiss(this)
    }

    private fun executeEnterAnim() {
        val enterAnim = enterAnim
        val animation = AnimationUtils.loadAnimation(context, enterAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Taps are consumed but ignored while entering, so a tap during the animation cannot trigger
                // the touch-outside dismiss.
                entering = true
                onEnterAnimStart()
            }

            override fun onAnimationEnd(animation: Animation) {
                entering = false
                onEnterAnimEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        // Fades in the dim wrapper only for the first dialog; if another dialog is below, the dim
        // passes from its wrapper to this one without a fade.
        if (!hasMoreDialog()) (parent as ViewGroup).startAnimation(AnimationUtils.loadAnimation(context, R.anim.common_alpha_in))
        startAnimation(animation)
    }

    /**
     * show adds this dialog before the animations run, so a count above 1 means another dialog is
     * below this one.
     */
    private fun hasMoreDialog(): Boolean {
        var result = false
        ViewUtils.findActivity(this)?.let {
            val rooView = contentFrameLayout ?: (it.window.decorView as FrameLayout)
            val dialogManager =
                    rooView.getTag(R.id.common_dialog_manager_tag) as? DialogManager
            if (dialogManager != null && dialogManager.getDialogCount() > 1) {
                result = true
            }
        }
        return result
    }

    /**
     * Attached to exactly one animation per exit, so doDismiss runs only once.
     */
    private val exitAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onExitAnimStart()
        }

        override fun onAnimationEnd(animation: Animation) {
            onExitAnimEnd()
            doDismissAfterAnimator()
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

    }

    private fun executeExitAnim() {
        // Checked before removal, so the count still includes this dialog.
        val hasMoreDialog = hasMoreDialog()
        val exitAnimRes = exitAnim
        val animation = AnimationUtils.loadAnimation(context, exitAnimRes)
        // When other dialogs remain, only the component animates and its own animation ends the
        // dismiss.
        if (hasMoreDialog) animation.setAnimationListener(exitAnimationListener)
        startAnimation(animation)

        if (!hasMoreDialog) {
            val alphaAnim = AnimationUtils.loadAnimation(context, R.anim.common_alpha_out)
            // Matches durations so the fade and the dialog's exit end together, and the fade's end
            // runs doDismiss.
            alphaAnim.duration = animation.duration
            alphaAnim.setAnimationListener(exitAnimationListener)
            (parent as ViewGroup).startAnimation(alphaAnim)
        }

    }

    open fun onEnterAnimStart() {

    }

    open fun onEnterAnimEnd() {

    }

    open fun onExitAnimStart() {

    }

    open fun onExitAnimEnd() {

    }

    private fun doDismissAfterAnimator() {
        doDismiss()
    }

    private fun setContainerTitle(title: String?) {
        setTag(R.id.common_container_title, title)
    }

    class DialogSetting {
        var cancelOnTouchOutside = true
        var cancelOnBack = true
        /**
         * The dim color is resolved from the application context when the settings object is
         * created.
         */
        var backgroundColor = ContextCompat.getColor(AppModule.application, R.color.common_75_000000_60_000000)

        /**
         * This sets both flags together.
         */
        fun setCancelable(cancelable: Boolean) {
            // Sets both flags to the same value.
            this.cancelOnBack = cancelable
            this.cancelOnTouchOutside = cancelable
        }

    }

    /**
     * Override to return 0 to skip the enter animation, or in exitAnim to make dismiss immediate.
     */
    open val enterAnim: Int
        get() = R.anim.common_dialog_in

    open val exitAnim: Int
        get() = R.anim.common_dialog_out

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * The limit on dialogs with the same uiTag that DialogManager.show enforces by dismissing the
     * oldest one.
     */
    open fun maxInstanceSize(): Int {
        return 1
    }

    open fun doInitByIntent(intent: RouteIntent) {
        // Calls PPageComponent's doInit directly, skipping this class's empty override.
        super.doInit(context, null, 0)
    }

    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()
}
