/*
 * Shows one store channel as a list of cells in a RecyclerView inside a pull-to-refresh layout,
 * with StoreChannelVM supplying the data. initData reads the fragment arguments into channelId and
 * view-model fields, so it must run before onShow uses channelId. onShow then fills the list from
 * the passed StoreData, or requests it if none was passed. The view model's live data either
 * replaces the whole list or appends pages. The scroll offset kept in the view model drives the
 * back-to-top button and the parent StoreFragment's alpha.
 */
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
    /**
     * When present, onShow builds the list from this object and makes no refresh request.
     */
    private var storeData: StoreData? = null // 上个界面传递的数据

    /**
     * Becomes true after the first full list arrives, so scheduleExposeCheck does nothing before
     * any cells exist.
     */
    private var dataLoaded = false

    override fun onShow() {
        notifyParentScroll()
        // The parent alpha is updated first, so switching back to a loaded channel restores the
        // header state without reloading.
        if (mViewModel.hasItems()) return
        val storeDate = storeData
        if (storeDate != null) {
            // 有缓存数据，使用缓存数据刷新
            mViewModel.applyChannelData(channelId, storeDate, true)
            mViewModel.applyPendant(storeDate)
        } else {
            mViewModel.refresh(channelId)
        }
    }

    override fun initData() {
        // A missing argument gives an empty id rather than leaving the lateinit field unset.
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.sourceId = arguments?.getString("channelPos") ?: ""
        mViewModel.channelTitle = arguments?.getString("channelName") ?: ""
        mViewModel.channelType = (arguments?.getInt("channelType")).orZero()
        storeData = arguments?.getSerializable("channelData") as StoreData?

        if (!mViewModel.items.isNullOrEmpty()) {
            // Items saved in onSaveInstanceState are put back into the list when the view model
            // survives recreation.
            mViewModel.restoreItems()
        }
    }

    override fun initListener() {
        // 监听rv滚动
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // rv 滚动修改渐变alpha
                mViewModel.run {
                    // The offset is a running sum of dy rather than a value read from the
                    // RecyclerView. For example, scrolls of 400, 400 and 400 px give 1200.
                    position += dy
                    notifyParentScroll()
                    LogUtil.d("rv滚动偏移", "addOnScrollListener rvScrollY = $position")
                    // The button shows once the offset passes one visible height. With an extent
                    // of 1000 px and an offset of 1200 it becomes visible. INVISIBLE keeps its
                    // layout space when hidden.
                    if (position > recyclerView.computeVerticalScrollExtent()) {    // 回顶部按钮
                        mViewBinding.llBackTop.visibility = View.VISIBLE
                    } else {
                        mViewBinding.llBackTop.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // 回顶部
        bindClickListener(mViewBinding.llBackTop) {

            LogUtil.d("rv滚动偏移", "llBackTop rvScrollY = ${mViewModel.position}")

            mViewBinding.rv.stopScroll()

            // Above 20000 px the list jumps straight to the top and the offset is reset at once.
            // Otherwise, with an offset of 5000 and an extent of 1000, scrollBy(0, -4000) leaves
            // one screen for the smooth scroll to animate. The offset then falls through
            // onScrolled's negative dy.
            if (mViewModel.position > 20000) {
                mViewBinding.rv.scrollToPosition(0)
                mViewModel.position = 0
            } else {
                mViewBinding.rv.scrollBy(
                    0,
                    -mViewModel.position + mViewBinding.rv.computeVerticalScrollExtent()
                )
                mViewBinding.rv.smoothScrollToPosition(0)
            }

            // The button is hidden right away, without waiting for onScrolled to recompute it.
            mViewBinding.llBackTop.visibility = View.INVISIBLE

            it.applyPropertiesWithDefaults(
                elementName = "回顶部",
                channelId = channelId,
                channelName = mViewModel.channelTitle,
            )
        }

        // 下拉刷新
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.refresh(channelId)
        }

        // 上拉加载更多
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.loadChannelPage(channelId)
        }

        // 请求事件
        mViewModel.registerEvent(this, object : RequestEventListener {
            override fun onRequestError(
                requestException: RequestException?,
                showToast: Boolean
            ) {
                if (!showToast) {
                    mViewModel.statusComponent.withError(requestException).dispatch()
                }
                // 下拉刷新失败
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.showIfNotEmpty(requestException?.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                // 上拉加载更多失败
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onLoadingChanged(changed: Boolean) {
                if (!changed) {
                    mViewModel.statusComponent.asLoading().dispatch()
                }
            }

            override fun onRequestFinished() {
                mViewModel.statusComponent.asHidden().dispatch()
            }
        })
    }

    override fun initView() {
        // rv优化
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setItemViewCacheSize(5)
        // smartRefreshLayout 设置
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = true
        mViewBinding.refreshLayout.preLoadOffset = DimenUtils.dp(0)

        val resId = StoreStyleConfigProxy.getBackTopIcon()

        // The layout's own icon stays unless the style config supplies a resource.
        if (resId != null) {
            mViewBinding.ivBackTop.setImageResource(resId)
        }
        addItemDecoration()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current cells are stored in the view model, so initData can restore them when the
        // fragment is recreated.
        mViewModel.items = mViewBinding.rv.getAllCells()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 登录状态，重新请求当前数据
        PersonalME.get().loginStatusEvent().observe(lifecycleOwner) {
            val allCells = mViewBinding.rv.getAllCells()
            // A login change triggers a reload only when cells are already shown, which avoids an
            // extra request before the first load.
            if (!allCells.isNullOrEmpty()) {
                mViewModel.refresh(channelId)
            }
        }
        // 移除 ColumnReadingComp 卡片
        StoreEvents.getEventBus().getEvents().observeWithTag(lifecycleOwner, lifecycleTag) {
            val allCells = mViewBinding.rv.getAllCells()
            val cells = ArrayList<RecyclerCell<*>>()
            allCells.forEach { item ->
                if (item.cellViewClass == ColumnReadingComp::class.java) {
                    cells.add(item)
                }
            }
            if (cells.isNotEmpty()) {
                mViewBinding.rv.removeCells(cells)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.liveDataList.observe(lifecycleOwner) {
            if (null != it) {
                // A full list replaces all cells. isSpecialType chooses a two-column staggered
                // layout; otherwise the layout is linear vertical.
                mViewBinding.rv.removeAllCells()
                if (mViewModel.isSpecialType()) {
                    // 瀑布流展示
                    mViewBinding.rv.setStaggeredLayoutManager(2)
                } else {
                    mViewBinding.rv.setLinearVerticalLayoutManager()
                }
                mViewBinding.rv.addCells(it)
                // hasMore tells the refresh layout whether further pages can be loaded.
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)

                // Non-release builds post a null object event after each full list.
                if (!BaseGlobals.releaseMode) {
                    MainEventBus.service.getObjectEvent().postEvent(null)
                }
                dataLoaded = true
                scheduleExposeCheck()
            }
        }
        mViewModel.loadMoreLiveData.observe(lifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (mViewModel.merged) {
                    // When the last page was merged, cells from itemCount − 2 onward are removed
                    // before the new page is appended. With 12 items, removal starts at position
                    // 10. The flag is then cleared.
                    mViewBinding.rv.removeCellsFormPosition(mViewBinding.rv.itemCount - 2)
                    mViewModel.merged = false
                }
                mViewBinding.rv.addCells(it)
            }
            // Load-more is finished even for an empty page, so the footer never stays in its
            // loading state.
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
        }
        mViewModel.pendantLiveData.observe(lifecycleOwner) { data: OperationBean? ->
            if (data != null) {
                mViewBinding.pendant.bindData(data)
                mViewBinding.pendant.visibility = View.VISIBLE
            } else {
                mViewBinding.pendant.visibility = View.GONE
            }
        }
    }

    /*
    添加分割线
     */
    private fun addItemDecoration() {
        mViewBinding.rv.addItemDecoration(ColumnItemSpaceDecoration())
    }

    // 更新通知父Fragment Alpha属性
    private fun notifyParentScroll() {
        val parent = parentFragment
        if (parent is StoreFragment) {
            // The parent receives the accumulated offset only when it is a StoreFragment.
            mViewModel.position.let { parent.updateAlphaByScroll(it) }
        }
    }

    /**
     * The 300 ms delay lets the new cells lay out before exposure is checked. If exposeRvItemUtil
     * is null, the check does nothing.
     */
    fun scheduleExposeCheck() {
        if (dataLoaded) {
            // 延迟检查列表曝光
            mViewBinding.rv.postDelayed({
                mViewBinding.rv.exposeRvItemUtil?.checkExposeItems()
            }, 300)
        }
    }
}
