/*
 * Refresh header for SmartRefreshLayout that pairs a Lottie view with a text label, both taken
 * from the layout inflated in the constructor. The refresh layout calls onStateChanged while the
 * user pulls and while refreshing runs, and that method sets the label for each phase. It then
 * calls onFinish, which sets a completion label and holds the header open.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshWelfareHeader @JvmOverloads constructor(
    _context: Context,
    _attr: AttributeSet? = null,
    _attrTheme: Int = 0
) : SimpleComponent(_context, _attr, _attrTheme), RefreshHeader {

    private val lottieView: LottieAnimationView
    private val tvLoading : TextView
    init {
        LayoutInflater.from(_context)
            .inflate(R.layout.bbase_refresh_dz_header_welfare, this)
        tvLoading = findViewById<TextView>(R.id.tvLoading)!!
        lottieView = findViewById<LottieAnimationView>(R.id.lottieView)!!
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Pulling and release-ready share one label; every other state leaves the last text in
        // place.
        when(newState){
            RefreshState.PullDownToRefresh,
                RefreshState.ReleaseToRefresh ->{
                tvLoading.text = "下拉刷新"
            }
            RefreshState.Refreshing ->{
                tvLoading.text = "加载中..."
            }
            else ->{

            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        tvLoading.text = "加载完成"
        // The returned value is how many milliseconds the refresh layout waits before closing the
        // header, so the completion text stays visible for half a second.
        return 500
    }
}
