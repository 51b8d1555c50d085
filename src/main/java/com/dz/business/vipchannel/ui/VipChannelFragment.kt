/*
 * Shows a scrollable VIP channel list backed by VipChannelVM, loading the first page on show when
 * the model has no data, on pull-to-refresh, and on user-info or recharge events. The model's
 * LiveData drive the list: contentLiveData replaces every cell, columnLiveData appends more
 * columns, and payTextLiveData sets the buy label. Each scroll adds dy to the model's requestPage,
 * which drives the top view's fade, the status bar font and the floating pay button. Request
 * events from the model update the status component and end any refresh or load-more in progress.
 */
package com.dz.business.vipchannel.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.BaseGlobals
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.vipchannel.R
import com.dz.business.vipchannel.databinding.VipchannelFragmentBinding
import com.dz.business.vipchannel.util.SpaceVipItemDecoration
import com.dz.business.vipchannel.vm.VipChannelVM
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class VipChannelFragment : BaseFragment<VipchannelFragmentBinding, VipChannelVM>() {
    /**
     * Holds the last dark-font choice, so updateTopAlpha re-inits the status bar only when the top
     * view's opacity state flips.
     */
    private var statusBarDark = false
    /**
     * Set in initData; it stays null if the layout manager is not a LinearLayoutManager, and then
     * findViewByPosition is never called, so the pay button is set visible.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onFirstShow() {
    }

    override fun onShow() {
        updateStatusBar()
        // Returns early when data already exists, so showing the page again keeps the current list
        // instead of reloading it.
        if (mViewModel.hasListData()) return
        //首次或者重新显示时弹起loading
        mViewModel.requestFirstPage()
    }

    private fun updateStatusBar() {
        // Dark mode always uses light status bar text, whatever statusBarDark holds.
        if (DeviceCompat.isDarkMode(requireContext())) {
            getImmersionBar().statusBarDarkFont(false).init()
            return
        }
        getImmersionBar().statusBarDarkFont(statusBarDark).init()
    }

    override fun initData() {
        linearLayoutManager = mViewBinding.rv.layoutManager as? LinearLayoutManager
        // Cells saved into itemList by onSaveInstanceState are cleared here rather than reused; a
        // null or empty list skips the clear.
        if (mViewModel.itemList.isNullOrEmpty()) return
        mViewModel.clearList()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.requestFirstPage()
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.requestMore()
        }

        mViewModel.registerEvent(this, object : RequestEventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                if (!isLoading) {
                    mViewModel.statusComponent.asLoading()
                        .dispatch()
                }
            }

            override fun onRequestError(error: RequestException?, isEmpty: Boolean) {
                // The error state is dispatched only when isEmpty is false; the checks below still
                // stop any running refresh or load-more spinner.
                if (!isEmpty) mViewModel.statusComponent.withError(error).dispatch()

                if (mViewBinding.refreshLayout.isRefreshing) {
                    // A toast is shown only for a failed refresh; a failed load-more just marks
                    // the footer as failed.
                    ToastUtil.showIfNotEmpty(error?.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }

                if (mViewBinding.refreshLayout.isLoading) {
                    //加载更多
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRequestFinished() {
                mViewModel.statusComponent.asHidden().dispatch()
            }
        })

        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滚动监听
                mViewModel.requestPage += dy
                //透明度渐变
                updateTopAlpha()
                //浮窗显示
                if (mViewModel.svipPageValid) {
                    // The pay button shows once the item at position 0 is no longer laid out, and
                    // only when svipPageValid is true.
                    mViewBinding.llPayBtn.visibility =
                        if (linearLayoutManager?.findViewByPosition(0) == null) View.VISIBLE else View.GONE
                }
                LogUtil.d("rv滚动偏移", "addOnScrollListener rvScrollY = ${mViewModel.requestPage} ")
            }
        })
        bindClickListener(mViewBinding.llPayBtn) {
            //点击浮窗滑动到顶部
            mViewBinding.rv.stopScroll()
            // Far scrolls jump straight to the top. Otherwise scrollBy moves up by requestPage
            // minus one viewport, leaving about one screen for the smooth scroll: with requestPage
            // 5000 and an extent of 1800, scrollBy moves 3200 up.
            if (mViewModel.requestPage > 20000) {
                //滑动距离过大时直接跳到顶部
                mViewBinding.rv.scrollToPosition(0)
                // Reset by hand because the jump to position 0 is not reported as a dy that would
                // bring requestPage back to zero.
                mViewModel.requestPage = 0
            } else {
                mViewBinding.rv.scrollBy(
                    0,
                    -mViewModel.requestPage + mViewBinding.rv.computeVerticalScrollExtent()
                )
                mViewBinding.rv.smoothScrollToPosition(0)
            }
            mViewBinding.llPayBtn.visibility = View.GONE
        }
    }

    override fun initView() {
        // With no item animator, removeAllCells and addCells swap content without animating.
        mViewBinding.rv.itemAnimator = null
        //给rv添加item间距
        mViewBinding.rv.addItemDecoration(SpaceVipItemDecoration())
        mViewBinding.rv.setItemViewCacheSize(5)
        //数据不满一屏时也显示footer
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = true
        //初始化透明渐隐滑动到顶部的布局，这里一开始不可见，懒加载接口以后再显示
        mViewBinding.alphaTopView.visibility = View.GONE
        mViewBinding.alphaTopView.openAlphaChangeFlag = true
        mViewBinding.alphaTopView.setAlphaColor(ContextCompat.getColor(requireContext(),
            R.color.common_FFFFFFFF_FF000000))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current cells into itemList.
        mViewModel.itemList = mViewBinding.rv.allCells
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Both the user-info and the recharge events reload the first page.
        PersonalME.get().userInfoEvent()
            .observe(lifecycleOwner) { mViewModel.requestFirstPage() }

        RechargeEvent.holder.eventBus.observe(lifecycleOwner) {
            mViewModel.requestFirstPage()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.contentLiveData.observe(lifecycleOwner) { list ->
            list?.let {
                //清空数据
                mViewBinding.rv.removeAllCells()
                //设置数据
                mViewBinding.rv.addCells(it)

                // Ends the pull-to-refresh, passing hasMore.
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
                if (!BaseGlobals.releaseMode) {
                    // Outside release mode, a null object event is posted on the main event bus
                    // after each content load.
                    MainEventBus.service.getObjectEvent().postEvent(null)
                }
                //显示顶部渐变布局
                showAlphaTop()
            }
        }
        mViewModel.columnLiveData.observe(lifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // When columnMerged is set, removal starts at position itemCount - 2 (for example,
                // 8 when there are 10 cells) before appending, and the flag is cleared.
                if (mViewModel.columnMerged) {
                    //去掉末尾两项
                    mViewBinding.rv.removeCellsFormPosition(mViewBinding.rv.itemCount - 2)
                    mViewModel.columnMerged = false
                }
                //追加更多栏目列表
                mViewBinding.rv.addCells(list)
            }
            // Runs even for a null or empty list, so the load-more footer is always finished.
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
        }

        mViewModel.payTextLiveData.observe(lifecycleOwner) {
            mViewBinding.tvBuy.text = it
        }
    }

    //alpha 透明度变化 / 滑动处理
    private fun updateTopAlpha() {
        mViewBinding.alphaTopView.setAlphaByScrollY(mViewModel.requestPage)
        // A fully opaque top view means dark status bar text.
        val isDarkFont = mViewBinding.alphaTopView.isNoAlpha()
        if (isDarkFont != statusBarDark) {
            statusBarDark = isDarkFont
            updateStatusBar()
        }
    }

    private fun showAlphaTop() {
        mViewBinding.alphaTopView.visibility = View.VISIBLE
        // Pages with a banner fade the top view over 220 to 240 dp; the others fade over 105 to
        // 125 dp.
        if (mViewModel.hasBanner) mViewBinding.alphaTopView.setLimitDist(DimenUtils.dp(220f),
            DimenUtils.dp(240f)) else mViewBinding.alphaTopView.setLimitDist(DimenUtils.dp(105f),
            DimenUtils.dp(125f))
    }
}
