/*
 * Shows a filterable book list in which a filter component sits at adapter position 0 and book
 * cells follow it, loaded page by page through StoreBookFilterVM. The first page is requested in
 * initData only when no filter data exists yet. After that, load-more, filter changes and the
 * retry cell each set or advance mViewModel.page and call loadBooks. The listData observer either
 * replaces everything after position 0 or appends, and mirrors each change into mViewModel.items.
 * Scrolling hides the filter component and shows a top bar with the current selection, and tapping
 * that bar reopens the filter.
 */
package com.dz.business.store.ui.page

import com.dz.platform.common.base.ui.UiUtils
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.store.R
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.databinding.StoreActivityBookFilterBinding
import com.dz.business.store.ui.component.BookFilterComp
import com.dz.business.store.ui.component.BookNetErrorComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.vm.StoreBookFilterVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil

/**
 * - @PackagePath：com.dz.business.store.ui.page.BookFilterActivity
 */
class BookFilterActivity : BaseActivity<StoreActivityBookFilterBinding, StoreBookFilterVM>() {

    /**
     * -@description：设置列表间隔
     */
    inner class ListItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Only BookStyleSingle1Comp views get spacing: the one at adapter position 1, right after
         * the filter cell, gets 16dp and every later one gets 20dp. Other views keep a zero
         * offset.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (view is BookStyleSingle1Comp) {
                if (childAdapterPosition == 1) {
                    outRect.top = DimenUtils.dp2px(16)
                } else {
                    outRect.top = DimenUtils.dp2px(20)
                }
            }
        }
    }

    /**
     * Created in initData and used only to re-run the exposure check after a filter change.
     */
    private var exposeUtil: DzExposeRvItemUtil? = null // 曝光工具

    /**
     *-@description：请求错误后，新增一个刷新的 item
     */
    private fun addNetErrorCell() {
        // 移除之前的item
        mViewBinding.rv.removeCellsFormPosition(1)
        // Applies the same removal to the cached list, keeping only the filter cell so items
        // matches what the RecyclerView still holds.
        mViewModel.items.removeAll {
            it.cellViewClass != BookFilterComp::class.java
        }
        // 添加网络异常刷新页
        val cell = RecyclerCell<Any>().apply {
            cellViewClass = BookNetErrorComp::class.java
            actionListener = object : BookNetErrorComp.RefreshClickListener {
                override fun onRefreshClick() {
                    // A retry restarts from the first page.
                    mViewModel.page = 1
                    mViewModel.loadBooks()
                }
            }
        }
        mViewBinding.rv.addCell(cell)
        mViewModel.items.add(cell)

    }

    private var itemDecoration: ListItemDecoration? = null


    /**
     *-@description：初始化ItemDecoration
     */
    fun initItemDecoration() {
        // Removing the previous decoration first stops repeated calls from stacking offsets on the
        // same list.
        itemDecoration?.let {
            mViewBinding.rv.removeItemDecoration(it)
        }//移除上一个

        itemDecoration = ListItemDecoration()
        itemDecoration?.let {
            mViewBinding.rv.addItemDecoration(it)
        }
    }

    override fun initData() {
        exposeUtil = DzExposeRvItemUtil()
        // 尚无筛选数据时才请求首页
        if (mViewModel.filterData.value == null) {
            mViewModel.page = 1
            mViewModel.loadBooks()
        }

    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            val hasMore = mViewModel.hasMore
            // The page advances only when hasMore is 1; otherwise the same page number is
            // requested again.
            if (hasMore == 1) mViewModel.page = mViewModel.page + 1
            mViewModel.loadBooks()
        }
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A first visible position of 1 or more means the filter cell at position 0 has
                // scrolled off. The top layer then shows the filter's current description in its
                // place.
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 1) {
                    mViewBinding.tvSelected.text = mViewBinding.bookFilterComp.getDesc()
                    mViewBinding.clTopLayer.visibility = View.VISIBLE
                } else {
                    mViewBinding.clTopLayer.visibility = View.GONE
                }
                //滚动列表收起筛选组件
                mViewBinding.bookFilterComp.visibility = View.GONE

            }
        })
        UiUtils.registerClickAction(this, mViewBinding.clTopLayer) {
            // Stopping the scroll first prevents the next onScrolled call from hiding the filter
            // component again right after it is shown.
            mViewBinding.rv.stopScroll()
            mViewBinding.bookFilterComp.apply {
                visibility = View.VISIBLE
                bindData(mViewModel.filterData.value)
            }
        }
        mViewBinding.bookFilterComp.setActionListener(object : BookFilterComp.FilterChangeListener {
            override fun onFilterChanged(data: ArithmeticBookEndVo) {
                // Makes the next listData emission trigger a fresh exposure check.
                mViewModel.filterChanged = true
                mViewBinding.rv.scrollToPosition(0)
                // Rebinds the filter cell at position 0 with the new selection before the first
                // page is reloaded.
                mViewBinding.rv.updateCell(0, data)
                mViewModel.page = 1
                mViewModel.loadBooks()
            }
        })
    }

    /**
     * Puts the status overlay below the title bar so the title stays visible during loading or
     * error states.
     */
    override fun initStatusComponent() = StatusComponent.create(this).bellow(mViewBinding.titleBar)
        .background(R.color.common_FFF8F8F8)

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.routeIntent?.title)
        mViewBinding.rv.itemAnimator = null
        initItemDecoration()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.filterData.observe(lifecycleOwner) {
            mViewBinding.bookFilterComp.bindData(it)
        }
        mViewModel.listData.observe(lifecycleOwner) {
            // When loadedOnce is true, the emission carries new data. Page 1 clears everything
            // after the filter cell, later pages append, and both the RecyclerView and items get
            // the same cells. The flag is then cleared, so an emission arriving with it false
            // re-adds the cached items instead.
            if (mViewModel.loadedOnce) {
                if (mViewModel.page == 1) {
                    mViewBinding.rv.removeCellsFormPosition(1)
                    mViewModel.items.removeAll {
                        it.cellViewClass != BookFilterComp::class.java
                    }
                }
                mViewBinding.rv.addCells(it)
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore == 1)
                // The !! assumes the emitted list is non-null whenever loadedOnce is set.
                mViewModel.items.addAll(it!!)//维护集合
                mViewModel.loadedOnce = false
            } else {
                mViewBinding.rv.addCells(mViewModel.items)
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore == 1)
            }
            //筛选条件变化后，重新开启曝光
            if (mViewModel.filterChanged) {
                mViewModel.filterChanged = false
                // Runs only once per filter change because the flag is reset on the line above.
                exposeUtil?.checkExposeDelayed(mViewBinding.rv)
            }

        }
        mViewModel.registerEvent(lifecycleOwner, object : RequestEventListener {
            override fun onRequestError(e: RequestException?, isHasMoreJudge: Boolean) {
                // Load-more errors only show a toast. Other errors show the full-page error while
                // no filter data exists; otherwise they replace the list with a retry cell, so the
                // filter stays usable.
                if (isHasMoreJudge) {
                    ToastUtil.showIfNotEmpty(e?.message)
                } else {
                    if (mViewModel.filterData.value == null) {
                        mViewModel.statusComponent.withError(e).dispatch()
                    } else {
                        addNetErrorCell()
                    }
                }
                // Ends a pending load-more in the failed state so the footer does not keep
                // spinning.
                if (mViewBinding.refreshLayout.isLoading)
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()

            }

            override fun onRequestFinished() {
            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }


        })
    }
}
