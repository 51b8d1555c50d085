/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one Lottie animation from a layout
 * inflated in the constructor. ThemeDrawableDelegate can override its size and animation resource.
 * Without those overrides it keeps the layout's size and the bundled raw animation.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.R
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshHeader @JvmOverloads constructor(
    _context: Context,
    _attr: AttributeSet? = null,
    _attrTheme: Int = 0
) : SimpleComponent(_context, _attr, _attrTheme), RefreshHeader {

    private lateinit var lottieView: LottieAnimationView
    init {
        LayoutInflater.from(_context).inflate(R.layout.bbase_refresh_dz_header, this)
        lottieView = findViewById<LottieAnimationView>(R.id.lottieView)!!
        // A null size keeps the inflated layout's dimensions; otherwise the value, converted with
        // toInt, becomes both width and height in pixels.
        ThemeDrawableDelegate.refreshHeaderSize?.let {
            val param = LinearLayout.LayoutParams(
                it.toInt(),
                it.toInt()
            )
            lottieView.layoutParams = param
        }
        lottieView.setAnimation(ThemeDrawableDelegate.refreshHeaderAnimRes ?: R.raw.refresh_header)
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
    }

    /**
     * Returning 0 lets the refresh layout close the header right after finishing, with no extra
     * delay.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }
}
