/*
 * Shows one category's books in a RecyclerView and reloads them as the user picks filters.
 * initData loads page 1 with no filters. Each non-null bean posted to detailLiveData is turned
 * into cells and appended. On page 1 the observer first clears the list, keeping only the filter
 * cell once a filter is active. Tag clicks, load-more and the error cell's refresh all go through
 * requestFirstPage, which reads the page, isHasCondition and mCategoryCondition fields shared with
 * the observer. Request errors show a toast, a full-page error, or an error cell under the filter.
 */
package com.dz.business.category.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.category.R
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.databinding.CategoryDetailActivityBinding
import com.dz.business.category.ui.component.CategoryBookNetErrorComp
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.category.vm.CategoryDetailVM
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import com.dz.platform.common.base.ui.UiUtils

/**
 * 分类详情页
 */
class CategoryDetailActivity : BaseActivity<CategoryDetailActivityBinding, CategoryDetailVM>(),
    CategoryFilterComp.TagClickListener, CategoryBookNetErrorComp.RefreshActionListener {
    // 分类id
    var mCategoryId: String? = null
    var mCategoryName: String? = null
    /**
     * Page number sent with the next request. It starts at 1, rises only when a response has
     * hasMore == 1, and goes back to 1 on a tag click or a refresh.
     */
    var page = 1

    // 分类筛选条件
    var mCategoryCondition: CategoryConditionBean? = null

    // 是否已筛选
    var isHasCondition = 0
    /**
     * Created in initData and used only for the delayed exposure check after a filtered reload.
     */
    private var exposeUtil: DzExposeRvItemUtil? = null

    // 筛选后需要重新曝光
    private var needExpose = false

    // touch状态 Scrolling 0, Scrolling 1, Scrolling 2
    var scrollState = RecyclerView.SCROLL_STATE_IDLE

    override fun initStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
            .bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8)
    }

    /**
     * Reads the category id and name from the route intent, then loads page 1 unfiltered:
     * isHasCondition is 0 and all three filter values are null.
     */
    override fun initData() {
        val routeIntent = mViewModel.routeIntent
        routeIntent?.let {
            mCategoryId = it.categoryId
            mCategoryName = it.categoryName
        }
        // Clearing the value means no earlier bean is delivered when the observer attaches; the
        // observer skips null.
        mViewModel.detailLiveData.value = null
        isHasCondition = 0
        mViewModel.load(mCategoryId, isHasCondition, null, null, null, page)
        exposeUtil = DzExposeRvItemUtil()
        mViewModel.routeIntent?.fromRouteIntent()?.let {
            containerProps.run {
                channelId = it.channelId
                channelName = it.channelName
                columnId = it.columnId
                columnName = it.columnName
            }
        }
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mCategoryName)
        // With no item animator, cells added, removed or updated by the observer and tag clicks
        // appear at once.
        mViewBinding.rvCategoryDetail.itemAnimator = null
    }

    override fun initListener() {
        mViewBinding.rvCategoryDetail.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // 监听RecyclerView滚动状态
            // SCROLL_STATE_IDLE = 0; 不滚动
            // SCROLL_STATE_DRAGGING = 1; 正在被外部拖拽,一般为用户正在用手指滚动
            // SCROLL_STATE_SETTLING = 2; 自动滚动
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stored so the sticky bar's click opens the filter only while the list is idle.
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是否应该显示顶部吸顶
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 1) {
                    mViewBinding.tvSelected.text = mViewModel.getFilterSummary()
                    mViewBinding.clTopLayer.visibility = View.VISIBLE
                } else {
                    mViewBinding.clTopLayer.visibility = View.GONE
                }
                // Any scroll closes the dropdown filter that the sticky bar opened.
                mViewBinding.compFilter.visibility = View.GONE
            }
        })
        UiUtils.registerClickAction(this, mViewBinding.clTopLayer) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mViewBinding.compFilter.visibility = View.VISIBLE
                // This activity becomes the tag listener, so a pick in the dropdown also goes
                // through onTagClick.
                mViewBinding.compFilter.setActionListener(this)
                mViewBinding.compFilter.bindData(mCategoryCondition)
            }
        }
        // 加载更多
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // Load-more reuses requestFirstPage, which sends the current page. The observer has
            // already advanced it, so after page 1 returns hasMore == 1, this requests page 2.
            requestFirstPage()
        }
        mViewModel.bindEventsTo(this, object : RequestEventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onRequestError(exception: RequestException?, code: Boolean) {
                // If code is true, only the message is shown. If it is false, the list shows an
                // error: full-page when no condition bean exists yet, otherwise an error cell
                // under the filter.
                if (code) {
                    ToastUtil.showIfNotEmpty(exception?.message)
                } else {
                    if (mCategoryCondition == null) {
                        // 若是第一级分类内容为空
                        mViewModel.statusComponent.withError(exception).dispatch()
                    } else {
                        // 已有筛选条件时在筛选下方添加错误占位
                        addFilterCell()
                    }
                }
                // Ends a pending load-more in its failed state so the footer does not stay
                // loading.
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRequestFinished() {

            }

        })
        // On Android, setting even a null click listener makes the view clickable, so taps on the
        // dropdown do not fall through to the list beneath it.
        mViewBinding.compFilter.setOnClickListener(null)
    }

    /**
     * 按当前筛选条件请求当前页数据
     */
    fun requestFirstPage() {
        // Marks requests as filtered; on page 1 the observer then keeps the filter cell instead of
        // clearing everything.
        isHasCondition = 1
        mViewModel.load(
            mCategoryId,
            isHasCondition,
            mViewModel.getCheckedBookStatus(),
            mViewModel.getCheckedWordNum(),
            mViewModel.getCheckedSort(),
            page
        )
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.detailLiveData.observe(lifecycleOwner) { detailBean ->
            detailBean?.let { bean ->
                bean.page = page
                // Only page 1 replaces content; later pages append. A filtered page 1 keeps the
                // filter cell, while an unfiltered one clears all cells and returns to the top.
                if (page == 1) {
                    if (isHasCondition == 1 && mCategoryCondition != null) {
                        removeNonFilterCells()
                    } else {
                        mViewBinding.rvCategoryDetail.removeAllCells()
                        mViewBinding.rvCategoryDetail.scrollToPosition(0)
                    }
                }
                if (mCategoryCondition == null) {
                    // The condition bean is taken only from the first response that carries one,
                    // so later pages never replace the filter options.
                    mCategoryCondition = bean.categorySecondVo
                }
                val items = mViewModel.buildItems(bean, this)
                mViewBinding.rvCategoryDetail.addCells(items)
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(bean.hasMore == 1)
                // Example: page 1 returns hasMore == 1, so page becomes 2 for the next load-more.
                // With hasMore 0, page stays and load-more is disabled.
                if (bean.hasMore == 1) {
                    page++
                }
                if (needExpose) {
                    // 先重置状态，再触发曝光
                    needExpose = false
                    // needExpose is set only by onTagClick, so exposure is rechecked only after a
                    // filter change.
                    exposeUtil?.checkExposeDelayed(mViewBinding.rvCategoryDetail)
                }
            }
        }
    }

    /**
     * 筛选条件点击回调
     */
    override fun onTagClick(bean: CategoryConditionBean) {
        // 移除错误占位
        var preCell: RecyclerCell<*>? = null
        var categoryFilterCell: RecyclerCell<*>? = null
        // The first error cell is removed, then the first filter cell is updated with the clicked
        // bean after scrolling to the top.
        mViewBinding.rvCategoryDetail.getAllCells()?.let {
            for (cell in it) {
                if (cell.getCellViewClass() == CategoryBookNetErrorComp::class.java) {
                    preCell = cell
                    break
                }
            }
            preCell?.let { cell ->
                mViewBinding.rvCategoryDetail.removeCell(cell)
            }
            for (cell in it) {
                if (cell.getCellViewClass() == CategoryFilterComp::class.java) {
                    categoryFilterCell = cell
                    break
                }
            }
            categoryFilterCell?.let { cell ->
                mViewBinding.rvCategoryDetail.scrollToPosition(0)
                mViewBinding.rvCategoryDetail.updateCell(cell, bean)
            }
        }

        // A new filter restarts at page 1 and requests exposure of the refreshed list.
        page = 1
        needExpose = true
        requestFirstPage()
    }

    override fun onRefreshClick() {
        // Clears the error cell and everything except the filter, then reloads page 1 with the
        // current filters.
        removeNonFilterCells()
        page = 1
        requestFirstPage()
    }

    /**
     * 请求失败时在筛选下展示接口错误占位
     */
    fun addFilterCell() {
        // Clearing first ensures a single error cell sits directly under the filter.
        removeNonFilterCells()
        val errorCell = mViewModel.createNetErrorItem(this)
        mViewBinding.rvCategoryDetail.addCell(errorCell)
    }

    /**
     * 移除RV中除CategoryFilterComp外的所有Cell
     */
    fun removeNonFilterCells() {
        // Matching cells are gathered into a separate list and removed in one call, rather than
        // removed while the returned list is being iterated.
        mViewBinding.rvCategoryDetail.getAllCells()?.let {
            if (it.isNotEmpty()) {
                val cellList = ArrayList<RecyclerCell<*>>()
                for (cell in it) {
                    if (cell.getCellViewClass() != CategoryFilterComp::class.java) {
                        cellList.add(cell)
                    }
                }
                mViewBinding.rvCategoryDetail.removeCells(cellList)
            }
        }
    }

}
