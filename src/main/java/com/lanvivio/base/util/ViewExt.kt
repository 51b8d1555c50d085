/*
 * Reports when a view becomes visible or hidden, calling the block only when its visible state
 * changes from the last value stored in a view tag. Layout, optional scroll and window-focus
 * listeners all feed one check, which counts any visible area above zero as visible. Losing window
 * focus forces a hidden report. Optional parent views can mark a newly added child as a cover;
 * while it is present, layout events judge visibility by whether the child's on-screen rect
 * contains the view's. All listeners are removed on detach.
 */
package com.lanvivio.base.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat

/**
 * 监听View可视化
 * @param block            可视化变化回调
 */
fun View.onVisibilityChange(
    parentViews: List<ViewGroup>? = null,
    //默认true
    monitorScrollChange: Boolean = true,
    block: (View, Boolean) -> Unit
) {
    //防止同一个View被重复添加监听
    val key = 112828121
    // The guard tag is set only after all listeners are registered, so any later call on the same
    // view does nothing.
    if (getTag(key) == true) {
        return
    }
    val KEY_VISIBILITY = -208931566
    val visibleRect = Rect()
    // Updated by the focus listener; layout events re-check only while the window has focus, so a
    // layout pass in an unfocused window cannot report visible.
    var isHasFocus = true

    fun checkVisibility() {
        val tag = getTag(KEY_VISIBILITY) as? Boolean
        val visibility = visiblePercent(visibleRect) > 0
        // A null tag means nothing has been reported yet; only a visible result is reported then,
        // so a view that starts hidden gets no initial false.
        if (tag == null) {
            if (visibility) {
                block(this, true)
                setTag(KEY_VISIBILITY, true)
            }
        } else if (tag != visibility) {
            block(this, visibility)
            setTag(KEY_VISIBILITY, visibility)
        }
    }

    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        var addedView: View? = null
        override fun onGlobalLayout() {
            // While a cover child is present, this branch reports on every layout pass, even if
            // the state is unchanged, and ignores window focus. Example: a cover at 0,0–1080,1920
            // contains a view at 0,200–1080,800, so the view is reported hidden.
            if (addedView != null) {
                val visibleRectCover = Rect()
                addedView?.getGlobalVisibleRect(visibleRectCover)
                val visibleViewRect = Rect()
                this@onVisibilityChange.getGlobalVisibleRect(visibleViewRect)
                if (visibleRectCover.contains(visibleViewRect)) {
                    block(this@onVisibilityChange, false)
                    this@onVisibilityChange.setTag(KEY_VISIBILITY, false)
                } else {
                    block(this@onVisibilityChange, true)
                    this@onVisibilityChange.setTag(KEY_VISIBILITY, true)
                }
            } else if (isHasFocus) {
                checkVisibility()
            }
        }
    }

    parentViews?.forEach { parent ->
        parent.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // Only the most recently added child is tracked, and removing any child clears it.
            // setOnHierarchyChangeListener replaces whatever listener the parent already had.
            override fun onChildViewAdded(parentAdded: View?, childAdded: View?) {
                layoutListener.addedView = childAdded
            }

            override fun onChildViewRemoved(parentRemoved: View?, childRemoved: View?) {
                layoutListener.addedView = null
            }
        })
    }
    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    val scrollListener = if (monitorScrollChange) {
        ViewTreeObserver.OnScrollChangedListener { checkVisibility() }.also {
            viewTreeObserver.addOnScrollChangedListener(it)
        }
    } else {
        null
    }
    val onWindowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        //上一次可视状态
        val tag = getTag(KEY_VISIBILITY) as? Boolean
        //本次可视状态
        val visibility = visiblePercent(visibleRect) > 0

        isHasFocus = hasFocus
        if (hasFocus) {
            // On regaining focus, a null tag also differs from false, so a hidden view gets its
            // first false report here.
            if (tag != visibility) {
                block(this, visibility)
                setTag(KEY_VISIBILITY, visibility)
            }
        } else {
            if (tag == true) {
                block(this, false)
                setTag(KEY_VISIBILITY, false)
            }
        }
    }
    viewTreeObserver.addOnWindowFocusChangeListener(onWindowFocusChangeListener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            //移除监听
            try {
                // If the newer removal call throws, it falls back to the deprecated
                // removeGlobalOnLayoutListener.
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            } catch (e: Exception) {
                v.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
            }
            v.viewTreeObserver.removeOnWindowFocusChangeListener(
                onWindowFocusChangeListener
            )
            if (scrollListener != null) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
            parentViews?.forEach { parent ->
                parent.setOnHierarchyChangeListener(null)
            }
            // The listener removes itself, so this cleanup runs only on the first detach.
            this@onVisibilityChange.removeOnAttachStateChangeListener(this)
        }
    })
    setTag(key, true)
}

/**
 * Returns the visible fraction of the view's area; rect receives the local visible bounds as
 * output. Example: a 1080×600 view with a 1080×300 visible part gives 0.5. The result is 0 when
 * the view is detached, not shown, or has no visible part.
 */
fun View.visiblePercent(rect: Rect): Float {
    val visible = getLocalVisibleRect(rect)
    return if (ViewCompat.isAttachedToWindow(this) && isShown && visible) {
        val visibleArea = (rect.width() * rect.height()).toFloat()
        val totalArea = width * height
        visibleArea / totalArea
    } else {
        0f
    }
}
