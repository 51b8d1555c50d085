/*
 * Lets one bound TouchInterceptor take over touch handling. At the intercept stage it can claim
 * events from children, and at the touch stage it can consume events before the default handling.
 * When no interceptor is bound, the event is null or the interceptor returns false, the layout
 * behaves as its superclass. Each decision is logged under a fixed tag.
 */
package com.dz.business.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.DzConstraintLayout

/**
 * 增加TouchInterceptor，便于子View拦截触摸事件
 */
class TouchInterceptorConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzConstraintLayout(context, attrs, defStyleAttr) {

    interface TouchInterceptor {
        /**
         * 拦截事件，不往下分发
         */
        fun interceptTouchEvent(event: MotionEvent): Boolean

        /**
         * 消费事件，父类不处理
         */
        fun consumeTouchEvent(event: MotionEvent): Boolean
    }

    private var mTouchInterceptor: TouchInterceptor? = null

    /**
     * 绑定TouchInterceptor
     */
    fun bindTouchInterceptor(touchInterceptor: TouchInterceptor?) {
        // Only one interceptor is held at a time: binding replaces any previous one, and passing
        // null clears it.
        mTouchInterceptor = touchInterceptor
    }

    /**
     * 解绑TouchInterceptor
     */
    fun unBindTouchInterceptor(touchInterceptor: TouchInterceptor?) {
        // Clears only when the given instance is the bound one, so an earlier owner unbinding late
        // does not drop a newer interceptor.
        if (mTouchInterceptor == touchInterceptor) {
            mTouchInterceptor = null
        }
    }

    fun getTouchInterceptor(): TouchInterceptor? {
        return mTouchInterceptor
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning true here makes the framework send ACTION_CANCEL to the touched child and
        // deliver the rest of the gesture to this layout's onTouchEvent.
        return if (event != null
            && mTouchInterceptor?.interceptTouchEvent(event) == true
        ) {
            LogUtil.Logger.d(
                "ContentViewFrameLayout",
                "onInterceptTouchEvent mTouchInterceptor:event=${event.action}"
            )
            true
        } else {
            LogUtil.Logger.d(
                "ContentViewFrameLayout",
                "onInterceptTouchEvent super:event=${event?.action}"
            )
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When the interceptor consumes an event, super is skipped for it; returning true for
        // ACTION_DOWN keeps the rest of that gesture coming to this layout.
        return if (event != null && mTouchInterceptor?.consumeTouchEvent(event) == true) {
            LogUtil.Logger.d(
                "ContentViewFrameLayout",
                "onTouchEvent mTouchInterceptor:event=${event.action}"
            )
            true
        } else {
            LogUtil.Logger.d(
                "ContentViewFrameLayout",
                "onTouchEvent super:event=${event?.action}"
            )
            super.onTouchEvent(event)
        }
    }
}
