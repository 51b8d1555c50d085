/*
 * Activity that demonstrates pull-to-refresh and load-more on a list filled from the view model. A
 * refresh replaces every cell with a fresh long list. Load-more is simulated: a delayed
 * main-thread task decides from pageIndex whether to append a short list and which flag to pass to
 * finishDzLoadMoreSuccess.
 */
package com.dz.business.demo.ui.page

import android.os.Handler
import android.os.Looper
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoRefreshLoadActivityBinding
import com.dz.business.demo.vm.RefreshActivityVM

class RefreshLoadMoreActivity : BaseActivity<DemoRefreshLoadActivityBinding, RefreshActivityVM>() {

    /**
     * Counts load-more attempts starting at 1; the refresh listener does not reset it.
     */
    var pageIndex = 1

    override fun initData() {
        // 默认不展示No More了
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = false

        // 构造假数据
        val data = mViewModel.buildLongList()

        mViewBinding.rv.itemAnimator = null

        mViewBinding.rv.addCells(data)
        mViewBinding.refreshLayout.finishDzRefresh(true)
    }

    override fun initListener() {
        // 下拉刷新监听
        mViewBinding.refreshLayout.setDzRefreshListener {
            // 清空原有列表数据
            mViewBinding.rv.removeAllCells()

            // 构建新数据列表
            val data = mViewModel.buildLongList()
            // 更新rv
            mViewBinding.rv.addCells(data)

            // 刷新结束
            mViewBinding.refreshLayout.finishDzRefresh(true)
        }

        // 加载更多监听
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // 模拟请求服务端下一页列表数据
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting to the main looper keeps the adapter changes on the UI thread, and the 1000
            // ms delay imitates a network round trip.
            mainHandler.postDelayed({
                // Trace: the first load (pageIndex 1) appends a short list and passes true; the
                // second (2) appends nothing and passes false; the third and later ones append a
                // short list and pass false.
                when (pageIndex) {
                    in Integer.MIN_VALUE..1 -> {
                        val data = mViewModel.buildShortList()
                        mViewBinding.rv.addCells(data)
                        // 加载更多结束
                        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(true)
                    }

                    2 -> {
                        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(false)
                    }

                    else -> {
                        val data = mViewModel.buildShortList()
                        mViewBinding.rv.addCells(data)
                        // 加载更多结束
                        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(false)
                    }
                }
                // Incrementing after the branch means each load-more call moves to the next case,
                // for example 1 becomes 2.
                pageIndex++
            }, 1000)
        }
    }

    override fun initView() {
    }

}
