/*
 * Keeps the stack of dialog components shown over one FrameLayout, usually an activity's decor
 * view, in the order they were shown, so the last one is on top. show wraps each component in its
 * own FrameLayout, adds it with margins that line up with the content area, and clears the
 * background of the wrapper below so only the top wrapper dims. dismiss drops the component from
 * the list at once, gives the new top its dim back, and removes the old wrapper on a later posted
 * message. Back presses go only to the top component. Listeners hear show and dismiss only when
 * the components call notifyShow and notifyDismiss.
 */
package com.dz.platform.common.base.ui.dialog

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.describeObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * @Description: 管理 decorView 中显示的 dialog
 */
class DialogManager(val decorView: FrameLayout) {

    /**
     *  Dialog 组件
     */
    private val dialogComponents = mutableListOf<PDialogComponent<*>>()

    /**
     * A copy-on-write set, so a listener can add or remove itself from inside onShow or onDismiss
     * without breaking the loop that is running, and the same listener is stored only once.
     */
    private val dialogListeners = CopyOnWriteArraySet<DialogManagerListener>()

    /**
     * Returns the live backing list typed as read-only, not a copy, so it reflects later show and
     * dismiss calls.
     */
    val dialogs: List<PDialogComponent<*>>
        get() = dialogComponents

    /**
     * 显示 dialog
     */
    fun show(dialogComp: PDialogComponent<*>) {

        // 判断是否超过dialog的最大展示实例
        val dialogsByTag = getDialogsByTag(dialogComp.uiTag)
        if (dialogsByTag != null) {
            // With the default maxInstanceSize of 1, showing a second dialog with the same uiTag
            // dismisses the oldest one with that tag before the new one is added.
            if (dialogsByTag.size >= dialogComp.maxInstanceSize()) {
                LogUtil.log("DialogManager", "超过最大个数 关闭一个实例")
                dialogsByTag[0].dismiss()

            }
        }


        // A view may have only one parent and addView below throws if it already has one; the old
        // parent is a wrapper from an earlier show.
        if (dialogComp.parent != null) {
            (dialogComp.parent as ViewGroup).removeView(dialogComp)
        }
        //将之前顶部dialog的背景设为透明
        dialogComponents.lastOrNull()?.run {
            // The component's parent is the wrapper FrameLayout that show created for it.
            val pView = parent
            if (pView is ViewGroup) {
                pView.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
        // Reads on-screen positions now, so the margins match the layout at the moment of showing
        // and are not updated later.
        val layoutParams = this.createLayoutParams()

        // Each dialog gets its own wrapper, which paints the dim background. dismiss removes this
        // wrapper, not the component.
        val fl = FrameLayout(decorView.context)
        fl.addView(dialogComp, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        fl.setBackgroundColor(dialogComp.dialogSetting.backgroundColor)
        decorView.addView(fl, layoutParams)

        // Added after its view, so the list order matches the z-order and lastOrNull() is always
        // the top dialog.
        this.dialogComponents.add(dialogComp)
    }

    fun hasDialogs(): Boolean {
        return getDialogCount() > 0
    }

    fun addDialogListener(dialogListener: DialogManagerListener) {
        LogUtil.log("DialogManager", "registerDialogListener " + this.describeObject())
        this.dialogListeners.add(dialogListener)
    }

    /**
     * 使dialog的显示区域与content区域上下对齐
     */
    fun createLayoutParams(): FrameLayout.LayoutParams {
        // If no content child is found, the decor view is measured against itself and both margins
        // come out as 0.
        val view =
                decorView.findViewById<FrameLayout?>(android.R.id.content) ?: decorView
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val screenBottom = viewLocation[1] + view.height

        val decorViewLocation = IntArray(2)
        decorView.getLocationOnScreen(decorViewLocation)

        val decorViewHeight = decorView.height
        // Example: decor at y=0 with height 2400 and content at y=100 with height 2200 gives
        // topMargin 100 and bottomMargin 2400 - 2300 = 100.
        val topMargin = viewLocation[1] - decorViewLocation[1]
        var bottomMargin = (decorViewHeight + decorViewLocation[1]) - screenBottom

        // Clamped because content that reaches below the decor's bottom edge would give a negative
        // margin.
        if (bottomMargin < 0) {
            bottomMargin = 0
        }

        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin

        return layoutParams
    }

    fun removeDialogListener(dialogListener: DialogManagerListener) {
        this.dialogListeners.remove(dialogListener)
    }

    fun getDialogCount(): Int {
        return dialogComponents.size
    }

    /**
     * back事件
     */
    fun onBackPress(): Boolean {
        LogUtil.log("DialogManager", "onBackPress $this")
        // Returns the top dialog's own answer; with no dialogs it returns false so the caller can
        // handle back itself.
        dialogComponents.lastOrNull()?.let {
            LogUtil.log("DialogManager", "onBackPress $this dialogView=$it")

            return it.onBackPress()
        }
        return false
    }

    /**
     * 移除decorview中的dialog，用于子布局类dialog操作。
     */
    fun dismiss(dialogComp: PDialogComponent<*>) {
        // The list updates at once, so hasDialogs, getDialogCount and the new top already reflect
        // the dismiss while the view is still attached.
        dialogComponents.remove(dialogComp)
        // View removal waits for a later main-thread message instead of running inside the current
        // call.
        decorView.post {
            removeDialogView(this, dialogComp)
        }

        //reset top background
        dialogComponents.lastOrNull()?.run {
            val pView = parent
            if (pView is ViewGroup) {
                pView.setBackgroundColor(dialogSetting.backgroundColor)
            }

        }
    }


    private fun removeDialogView(dialogManager: DialogManager, dialogComp: PDialogComponent<*>) {
        // Removes the wrapper from the decor view; the component stays inside that detached
        // wrapper.
        dialogManager.decorView.removeView(dialogComp.parent as ViewGroup)
    }

    /**
     * Called from PDialogComponent.onDismiss, not from dismiss here.
     */
    fun notifyDismiss(dialogComp: PDialogComponent<*>) {
        dialogListeners.forEach {
            it.onDismiss(this, dialogComp)
        }
    }

    /**
     * Called from PDialogComponent.onShow after the component has been added by show.
     */
    fun notifyShow(dialogComp: PDialogComponent<*>) {
        dialogListeners.forEach {
            it.onShow(this, dialogComp)
        }
    }

    /**
     * Always returns a new list, empty when nothing matches; a null tag matches components whose
     * uiTag is null.
     */
    fun getDialogsByTag(tag: String?): List<PDialogComponent<*>> {
        val list = mutableListOf<PDialogComponent<*>>()
        dialogComponents.forEach {
            if (tag == it.uiTag) {
                list.add(it)
            }

        }
        return list
    }

    interface DialogManagerListener {
        fun onShow(manager: DialogManager, dialogView: PDialogComponent<*>)

        fun onDismiss(manager: DialogManager, dialogView: PDialogComponent<*>)
    }

}
