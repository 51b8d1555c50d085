/*
 * Forwards every IRVDCInterceptor call to one optional delegate that can be swapped at runtime, so
 * callers can hold this single object while the behavior behind it is plugged in or removed. With
 * no delegate set, the Unit calls do nothing, the two intercept calls return false and the fling
 * bounds return null.
 */
package reader.xo.widgets.refresh

import android.view.View
import reader.xo.base.PageAction
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class RVDCInterceptorProxy : IRVDCInterceptor {

    private var mInterceptor: IRVDCInterceptor? = null
    /**
     * Read-only view of the current delegate: null until setInterceptor runs and again after
     * removeInterceptor.
     */
    val interceptor: IRVDCInterceptor?
        get() = mInterceptor

    override fun computeScroll() = mInterceptor?.computeScroll() ?: Unit

    override fun destroy() = mInterceptor?.destroy() ?: Unit

    override fun flingMaxY(maxY: Float): Float? {
        return mInterceptor?.flingMaxY(maxY)
    }

    override fun flingMixY(minY: Float): Float? {
        return mInterceptor?.flingMixY(minY)
    }

    override fun interceptOnScrollEnd(
        oldX: Int,
        oldY: Int,
        currentX: Int,
        currentY: Int
    ): Boolean {
        // With no delegate this reports false, meaning nothing was intercepted.
        return mInterceptor?.interceptOnScrollEnd(oldX, oldY, currentX, currentY) ?: false
    }

    override fun interceptSetYOffset(dy: Float): Boolean {
        return mInterceptor?.interceptSetYOffset(dy) ?: false
    }

    override fun onLayout(
        children: Sequence<View>,
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) = mInterceptor?.onLayout(children, changed, l, t, r, b) ?: Unit

    override fun onScrollStart(oldX: Int, oldY: Int, currentX: Int, currentY: Int) =
        mInterceptor?.onScrollStart(oldX, oldY, currentX, currentY) ?: Unit

    override fun setAnimType(type: AnimType) = mInterceptor?.setAnimType(type) ?: Unit

    override fun setColorStyle(colorStyle: ColorStyle) =
        mInterceptor?.setColorStyle(colorStyle) ?: Unit

    override fun setCurrent(beforeOffset: Float, action: PageAction) =
        mInterceptor?.setCurrent(beforeOffset, action) ?: Unit

    override fun setFontSize(fontSize: Int) = mInterceptor?.setFontSize(fontSize) ?: Unit

    override fun setLayoutStyle(layoutStyle: LayoutStyle) =
        mInterceptor?.setLayoutStyle(layoutStyle) ?: Unit

    /**
     * Replaces any previous delegate without calling its destroy, so call removeInterceptor first
     * if the old one must detach its views.
     */
    fun setInterceptor(interceptor: IRVDCInterceptor) {
        this.mInterceptor = interceptor
    }

    fun removeInterceptor() {
        // destroy must run while the old delegate is still referenced; clearing the field first
        // would make it a no-op.
        destroy()
        mInterceptor = null
    }
}
