package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.BaseGlobals
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.store.StoreEvents
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.orZero
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.store.data.StoreData
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.ui.component.ColumnReadingComp
import com.dz.business.store.util.ColumnItemSpaceDecoration
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.vm.StoreChannelVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil

/**
 * 商城Tab 频道Fragment
 */
class StoreChannelFragment : BaseFragment<StoreChannelFragmentBinding, StoreChannelVM>() {
    private lateinit var channelId: String // 标识ID
    private var storeData: StoreData? = null // 上个界面传递的数据

    private var dataLoaded = false

    override fun onShow() {
        // The parent's alpha is synced with this channel's offset each time the tab is shown.
        notifyParentScroll()
        // Once the view model holds items, showing the tab again neither reloads nor re-applies
        // data.
        if (viewModel.hasItems) return
        val storeDate = storeData
        // Data passed in the arguments fills the list without a request; a network refresh happens
        // only when none was passed.
        if (storeDate != null) {
            // 有缓存数据，使用缓存数据刷新
            viewModel.applyChannelData(channelId, storeDate, true)
            viewModel.applyPendant(storeDate)
        } else {
            viewModel.refresh(channelId)
        }
    }

    override fun initData() {
        channelId = arguments?.getString("channelId") ?: ""
        viewModel.sourceId = arguments?.getString("channelPos") ?: ""
        viewModel.channelTitle = arguments?.getString("channelName") ?: ""
        viewModel.channelType = (arguments?.getInt("channelType")).orZero()
        storeData = arguments?.getSerializable("channelData") as StoreData?

        if (!viewModel.items.isNullOrEmpty()) {
            // Items left in the view model are cleared here, before this view loads anything.
            viewModel.resetItems()
        }
    }

    override fun initListener() {
        // 监听rv滚动
        viewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // rv 滚动修改渐变alpha
                viewModel.run {
                    // Position is the running sum of dy, i.e. the offset from the top in px. It is
                    // set back to 0 only by the long jump to the top below.
                    position += dy
                    notifyParentScroll()
                    LogUtil.d("rv滚动偏移", "addOnScrollListener rvScrollY = $position")
                    // The back-to-top button appears once the list has scrolled past one visible
                    // screen height.
                    if (position > recyclerView.computeVerticalScrollExtent()) {    // 回顶部按钮
                        viewBinding.llBackTop.visibility = View.VISIBLE
                    } else {
                        viewBinding.llBackTop.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // 回顶部
        registerClickAction(viewBinding.llBackTop) {

            LogUtil.d("rv滚动偏移", "llBackTop rvScrollY = ${viewModel.position}")

            viewBinding.rv.stopScroll()

            // Past 20000 px the list jumps straight to the top. Position is zeroed by hand because
            // the jump adds no dy to the sum.
            if (viewModel.position > 20000) {
                viewBinding.rv.scrollToPosition(0)
                viewModel.position = 0
            } else {
                // This first jumps to one screen below the top, then smooth-scrolls the rest. E.g.
                // position 5000, extent 2000: scrollBy(0, -3000) leaves 2000 px to animate.
                viewBinding.rv.scrollBy(
                    0,
                    -viewModel.position + viewBinding.rv.computeVerticalScrollExtent()
                )
                viewBinding.rv.smoothScrollToPosition(0)
            }

            viewBinding.llBackTop.visibility = View.INVISIBLE

            it.applyPropertiesWithDefaults(
                regionPosition = "回顶部",
                activityID = channelId,
                activityName = viewModel.channelTitle,
            )
        }

        // 下拉刷新
        viewBinding.refreshLayout.setDzRefreshListener {
            viewModel.refresh(channelId)
        }

        // 上拉加载更多
        viewBinding.refreshLayout.setDzLoadMoreListener {
            viewModel.loadChannelPage(channelId)
        }

        // 请求事件
        viewModel.observeEvents(this, object : RequestEventListener {
            override fun onRequestError(
                requestException: RequestException,
                showToast: Boolean
            ) {
                // The error status view is shown only when no toast reports the error.
                if (!showToast) {
                    viewModel.statusComponent.withError(requestException).dispatch()
                }
                // 下拉刷新失败
                if (viewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.showIfNotEmpty(requestException.message)
                    viewBinding.refreshLayout.finishDzRefresh()
                }
                // 上拉加载更多失败
                if (viewBinding.refreshLayout.isLoading) {
                    viewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onLoadingChanged(changed: Boolean) {
                if (!changed) {
                    viewModel.statusComponent.asLoading().dispatch()
                }
            }

            override fun onRequestFinished() {
                viewModel.statusComponent.asHidden().dispatch()
            }
        })
    }

    override fun initView() {
        // rv优化
        viewBinding.rv.itemAnimator = null
        viewBinding.rv.setItemViewCacheSize(5)
        // smartRefreshLayout 设置
        viewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        // A zero offset triggers load-more only at the very end of the list.
        viewBinding.refreshLayout.setPreLoadOffset(DimenUtils.dp(0))

        val resId = StoreStyleConfigProxy.getBackTopIcon()

        if (resId != null) {
            viewBinding.ivBackTop.setImageResource(resId)
        }
        addItemDecoration()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current cells are kept in the view model so they outlive this view.
        viewModel.items = viewBinding.rv.getAllCells()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 登录状态，重新请求当前数据
        PersonalME.get().loginStatusEvent().observe(lifecycleOwner) {
            val allCells = viewBinding.rv.getAllCells()
            // A login change reloads only a list that already has cells.
            if (!allCells.isNullOrEmpty()) {
                viewModel.refresh(channelId)
            }
        }
        // 移除 ColumnReadingComp 卡片
        StoreEvents.Companion.instance.events.observeWithTag(lifecycleOwner, lifecycleTag) {
            val allCells = viewBinding.rv.getAllCells()
            val cells = ArrayList<RecyclerCell>()
            // Every ColumnReadingComp card is removed on any store event.
            allCells.forEach { item ->
                if (item.cellViewClass == ColumnReadingComp::class.java) {
                    cells.add(item)
                }
            }
            if (cells.isNotEmpty()) {
                viewBinding.rv.removeCells(cells)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.itemsLiveData.observe(lifecycleOwner) {
            if (null != it) {
                // Each delivery replaces the whole list. The layout manager is chosen per channel,
                // with two staggered columns for special channels.
                viewBinding.rv.removeAllCells()
                if (viewModel.isSpecialChannel) {
                    // 瀑布流展示
                    viewBinding.rv.setStaggeredLayoutManager(spanCount = 2)
                } else {
                    viewBinding.rv.setLinearVerticalLayoutManager()
                }
                viewBinding.rv.addCells(it)
                // Ending the refresh passes whether more pages remain, which governs further
                // load-more.
                viewBinding.refreshLayout.finishDzRefresh(viewModel.isHasMore)

                if (!BaseGlobals.instance.isReleaseMode) {
                    MainEventBus.instance.objectEvent.postEvent(null)
                }
                // Exposure checks run only after the first list has been delivered.
                dataLoaded = true
                scheduleExposeCheck()
            }
        }
        viewModel.loadMoreLiveData.observe(lifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (viewModel.merged) {
                    // After a merge, cells from itemCount - 2 onward are dropped before the new
                    // page is appended. The flag is cleared so this happens once per merge.
                    viewBinding.rv.removeCellsFormPosition(viewBinding.rv.itemCount - 2)
                    viewModel.merged = false
                }
                viewBinding.rv.addCells(it)
            }
            // Load-more is finished even when the page is empty, so the footer never stays
            // loading.
            viewBinding.refreshLayout.finishDzLoadMoreSuccess(viewModel.isHasMore)
        }
        viewModel.pendantLiveData.observe(lifecycleOwner) { data: OperationBean? ->
            if (data != null) {
                viewBinding.pendant.bindData(data)
                viewBinding.pendant.visibility = View.VISIBLE
            } else {
                viewBinding.pendant.visibility = View.GONE
            }
        }
    }

    /*
    添加分割线
     */
    private fun addItemDecoration() {
        viewBinding.rv.addItemDecoration(ColumnItemSpaceDecoration())
    }

    // 更新通知父Fragment Alpha属性
    private fun notifyParentScroll() {
        val parent = parentFragment
        if (parent is StoreFragment) {
            // Only a StoreFragment parent receives the scroll offset.
            viewModel.position.let { parent.updateAlphaByScroll(it) }
        }
    }

    fun scheduleExposeCheck() {
        if (dataLoaded) {
            // 延迟检查列表曝光
            viewBinding.rv.postDelayed({
                viewBinding.rv.exposeRvItemUtil?.checkExposeItems()
            }, 300)
        }
    }
}
