/*
 * Shows the search home page as a list of cells. bindSearchHome clears the list and fills it with
 * cells that the view model builds from a SearchHomeBean. Later history changes from the same view
 * model are pushed into any history cell already in the list, without rebuilding it. The view
 * model is created in initAttrs, so it exists before binding and observing; if it were null,
 * bindSearchHome would pass null to addCells and no history observer would be registered.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.vm.createComponentVM
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.databinding.SearchHomeCompBinding
import com.dz.business.search.vm.SearchHomeVM
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchHomeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchHomeCompBinding, String>(
    context, attrs, defStyleAttr
) {

    var mViewModel: SearchHomeVM? = null

    fun bindSearchHome(data: SearchHomeBean) {
        // Clearing first makes each call replace the whole list rather than append to cells from
        // an earlier bean.
        mViewBinding.rvSearchHome.removeAllCells()
        val list = mViewModel?.buildItems(data)
        mViewBinding.rvSearchHome.addCells(list)
    }

    override fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) {
        mViewModel =
            createComponentVM(SearchHomeVM::class.java)
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.rvSearchHome.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            //RecyclerView的滑动状态改变时触发的回调
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                //newState  有三种状态：  SCROLL_STATE_IDLE：闲置状态，不滚动  SCROLL_STATE_DRAGGING：拖动状态 SCROLL_STATE_SETTLING：惯性下滑
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    ClickStatUtils.reportEvent(findActivity())
                }
            }
        })
    }

    override fun initView() {
        // With no item animator, updateCell and refills redraw without change animations.
        mViewBinding.rvSearchHome.itemAnimator = null
    }

    fun scrollToTop(){
        // Jumps straight to the first cell without smooth scrolling.
        mViewBinding.rvSearchHome.scrollToPosition(0)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        mViewModel?.historyLiveData?.observe(lifecycleOwner) { list ->
            val cells = mViewBinding.rvSearchHome.allCells
            // Before bindSearchHome has added cells there is nothing to update, so the history
            // change is dropped here.
            if (cells.isNullOrEmpty()) return@observe
            cells.forEach {
                // Cells are matched by their view class, so every history cell present gets the
                // new list and other cells keep their data.
                if (it.cellViewClass == SearchHomeHistoryComp::class.java) {
                    //更新单个
                    mViewBinding.rvSearchHome.updateCell(it, list)
                }
            }

        }
    }
}
