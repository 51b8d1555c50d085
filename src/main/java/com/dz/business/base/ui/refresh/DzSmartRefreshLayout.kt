/*
 * Extends SmartRefreshLayout with its own load-more for a DzRecyclerView content. It switches the
 * library's load-more off and uses a scroll listener and a footer cell appended to the list
 * instead. onFinishInflate finds the recycler view, takes over the library's load-more flag and
 * builds the footer cell, so the footer methods need inflation to have finished. Reaching the
 * bottom marks the footer as loading and calls the load listener. The caller reports the result
 * through finishDzLoadMoreSuccess, finishDzLoadMoreFail or finishDzRefresh, and
 * currentFooterStatus and hasMore decide whether the next trigger fires.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

/**
 * Description:
 *  DzSmartRefreshLayout支持封装底部加载更多的View
 *  1. 设置setDzLoadMoreListener 为加载更多的监听
 *  2. loading中不触发加载更多
 *
 *  3. 设置加载更多时， finishDzLoadMoreSuccess(是否有更多数据)
 *  4.加载失败时， finishDzLoadMoreFail
 *
 *  5. 刷新时，使用setDzRefreshListener
 *  6. 刷新完成后，使用finishDzRefresh
 *
 *  7. 数据为空时， setShowFooter(false)
 *
 *  8. ... 其他参考SmartRefreshLayout使用方法
 */
class DzSmartRefreshLayout : SmartRefreshLayout {

    /**
     * Set only in onFinishInflate when the content is a DzRecyclerView; while null, the safe
     * recycler calls below do nothing.
     */
    private var dzRecyclerView: DzRecyclerView? = null

    //是否正在添加/更新footer
    var isAddFooterIng = false

    //是否开启加载更多
    private var dzLoadMoreEnable = false

    //是否有更多
    private var hasMore = true

    //数据不满一屏时，是否也显示footer
    var whenDataNotFullShowFooter = false


    //底部view
    private lateinit var loadEndCell: RecyclerCell<LoadEndData>

    /**
     * Ends the refresh without touching the footer; finishDzRefresh(null) also ends up here.
     */
    fun finishDzRefresh() {
        super.finishRefresh()
    }

    //提前加载距离
    var preLoadOffset = 0

    //当前footer状态： 0 加载中，1 加载失败，2 没有更多，3 还有更多
    private var currentFooterStatus = 3

    //是否显示没有更多时，显示出品方
    var showAppBrandWhenNoMoreData = true

    //footer背景色
    var footerBgColor : Int? = null

    //是否展示footer
    private var showFooterFlag = true

    /**
     * Called both when a scroll reaches the bottom and when the footer reports a retry.
     */
    private var loadListener :((DzSmartRefreshLayout) -> Unit)?  = null

    private val reLoadListener = object : ListLoadEndComp.LoadEndActionListener {
        override fun onRetry() {
            // Marks the footer as loading before calling the listener, so isLoading is true and
            // the scroll trigger stays blocked while the reload runs.
            addOrChangeLoadFooter(0)
            loadListener?.invoke(this@DzSmartRefreshLayout)
        }
    }


    companion object {

        /**
         * 设置全局初始化器
         */
        fun setRefreshInitializer(refreshInitializer: DefaultRefreshInitializer?) {
            // sRefreshInitializer and sHeaderCreator are static in SmartRefreshLayout, so both
            // setters affect every layout, not one instance.
            sRefreshInitializer = refreshInitializer
        }

        /**
         * 动态修改注册初始化Header的方法
         */
        fun setHeaderCreator(headerCreator: DefaultRefreshHeaderCreator?) {
            sHeaderCreator = headerCreator
        }

    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    /**
     * 添加底部页面，并更改状态
     */
    private fun addOrChangeLoadFooter(status: Int) {
        // Proceeds when no footer change is pending or the requested status differs; repeating the
        // same status while a delayed add is pending is dropped.
        if(!isAddFooterIng ||this.currentFooterStatus != status){
            isAddFooterIng = true
            this.currentFooterStatus = status
            // With no recycler view the chain yields null, which is not -1, so that case takes the
            // update branch, where the safe calls do nothing.
            val isAddFooter = dzRecyclerView?.getAllCells()?.indexOf(loadEndCell) != -1
            if (isAddFooter) {
                LogUtil.Logger.log("DzSmartRefreshLayout", "更新 状态为${status}")
                this.dzRecyclerView?.updateCell(
                    loadEndCell,
                    LoadEndData(status, showAppBrandWhenNoMoreData, footerBgColor)
                )
                this.dzRecyclerView?.requestLayout()
                isAddFooterIng = false
            } else {
                LogUtil.Logger.log("DzSmartRefreshLayout", "添加状态为${status}")
                if(showFooterFlag){
                    if (whenDataNotFullShowFooter) {
                        loadEndCell.setData(LoadEndData(status, showAppBrandWhenNoMoreData, footerBgColor))
                        this.dzRecyclerView?.addCell(loadEndCell)
                        isAddFooterIng = false
                    } else {
                        //延迟到布局完成后再判断是否满屏
                        dzRecyclerView?.postDelayed({
                            val isFull: Boolean? =
                                dzRecyclerView?.let {
                                    LogUtil.Logger.log(
                                        "DzSmartRefreshLayout",
                                        "Range  = " + it.computeVerticalScrollRange() + "   Extent = " + it.computeVerticalScrollExtent()
                                    )
                                    // Range minus extent is the scrollable distance: range 1200
                                    // and extent 1000 give 200, so the list counts as full and the
                                    // footer is added; 800 and 800 give 0, so it is not.
                                    it.computeVerticalScrollRange() - it.computeVerticalScrollExtent() > 0
                                }
                            //满屏后才能显示最后状态
                            LogUtil.Logger.log("DzSmartRefreshLayout", "isFull  = $isFull")
                            if (isFull == true) {
                                LogUtil.Logger.log("DzSmartRefreshLayout", "满屏 添加状态为${status}")
                                loadEndCell.setData(LoadEndData(status, showAppBrandWhenNoMoreData, footerBgColor))
                                dzRecyclerView?.addCell(loadEndCell)
                            } else {
                                LogUtil.Logger.log("DzSmartRefreshLayout", "不满屏，不添加")
                            }
                            // Cleared only after the delayed check runs, so calls with the same
                            // status during those 5 ms are skipped by the guard above.
                            isAddFooterIng = false
                        },5)
                    }
                }

            }
        }
    }

    /**
     * 移除加载更多状态的Cell
     */
    private fun removeLoadFooter() {
        try {
            // Matches by cell view class rather than by the loadEndCell instance, so every
            // ListLoadEndComp cell is collected; an empty result becomes null and nothing is
            // removed.
            val loadCellList =
                dzRecyclerView?.getAllCells()?.let {
                    ArrayList<RecyclerCell<*>>().apply {
                        for (cell in it) {
                            if (cell.getCellViewClass() == ListLoadEndComp::class.java) {
                                add(cell)
                            }
                        }
                    }.takeIf { it.isNotEmpty() }
                }
            loadCellList?.apply {
                LogUtil.Logger.log("DzSmartRefreshLayout", "移除 ${this.size}个footer")
                for (index in 0 until this.size) {
                    dzRecyclerView?.removeCell(this[index])
                }
            }
        } catch (e: Throwable) {

        }


    }


    /**
     * 设置加载更多的监听
     */
    fun setDzLoadMoreListener(listener : ((DzSmartRefreshLayout) -> Unit)){
        this.loadListener = listener
    }


    /**
     * 设置刷新的监听
     */
    fun setDzRefreshListener(listener : ((DzSmartRefreshLayout) -> Unit)){
         super.setOnRefreshListener {
             listener.invoke(this@DzSmartRefreshLayout)
         }
    }

    /**
     * 加载更多失败
     */
    fun finishDzLoadMoreFail() {
        // Reset so the next scroll to the bottom can trigger again, because the failed status 1 is
        // not the loading status that the scroll check excludes.
        hasMore = true
        dzRecyclerView?.postDelayed({
            addOrChangeLoadFooter(1)
        },10)

    }

    fun finishDzLoadMoreSuccess(hasMore: Boolean) {
        // With the footer removed first, addOrChangeLoadFooter adds it again, running the
        // full-screen check, instead of updating it in place.
        removeLoadFooter()
        this.hasMore = hasMore
        if (hasMore) {
            addOrChangeLoadFooter(3)
        } else {
            addOrChangeLoadFooter(2)
        }
    }


    fun finishDzRefresh(hasMore: Boolean?) {
        // A null hasMore only ends the refresh and leaves hasMore and the footer as they were.
        if (hasMore == null) {
            finishDzRefresh()
        } else {
            this.hasMore = hasMore
            // With load-more off, any footer is removed and none is added back.
            if (dzLoadMoreEnable) {
                removeLoadFooter()
                if (hasMore) {
                    addOrChangeLoadFooter(3)
                } else {
                    addOrChangeLoadFooter(2)
                }
            } else {
                removeLoadFooter()
            }
            finishRefresh()
        }

    }


    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        dzLoadMoreEnable = enabled
        // The requested value is kept in dzLoadMoreEnable while the library always receives false,
        // so only this class's scroll listener loads more.
        return super.setEnableLoadMore(false)
    }


    public fun setShowFooter(flag: Boolean) {
        showFooterFlag = flag
        // Showing the footer also turns load-more on and hiding it turns load-more off, overriding
        // an earlier setEnableLoadMore.
        if(flag){
            dzLoadMoreEnable = true
        }else{
            dzLoadMoreEnable = false
            removeLoadFooter()
        }
    }

    override fun isLoading() : Boolean{
        // Derived from the footer status, not the library state: true from a bottom trigger or
        // retry until a finish call sets another status.
        return currentFooterStatus == 0
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView: View? = mRefreshContent.getView()
        if (recyclerView is DzRecyclerView) {
            this.dzRecyclerView = recyclerView
            recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (dzLoadMoreEnable && hasMore && currentFooterStatus != 0) {
                                // Bottom test with preloading: extent 1000 plus offset 1700 is
                                // 2700, and range 2800 minus preLoadOffset 100 is also 2700, so
                                // loading starts 100 pixels before the real end.
                                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= (recyclerView.computeVerticalScrollRange() - preLoadOffset)) {
                                    LogUtil.Logger.log("DzSmartRefreshLayout", "滑动到底触发加载")
                                    addOrChangeLoadFooter(0)
                                    loadListener?.invoke(this@DzSmartRefreshLayout)
                                }
                            }
                        }
                    }
                }

            })
        } else {
            if (mEnableLoadMore) {
                throw  RuntimeException("DzSmartRefreshLayout 不支持非DzRecyclerView开启加载更多 ")
            }
        }
        //使用自己实现的滑动到底部需要禁用他的开启状态
        //看自己需要加载更多
        if(mEnableLoadMore){
            // Takes over the library's load-more setting and clears the library flag, so its
            // built-in loading stays off.
            dzLoadMoreEnable =true
            mEnableLoadMore =false
        }else{
            dzLoadMoreEnable =false
        }
        // The footer cell starts in the loading status and is reused for every later add or
        // update; under a GridLayoutManager it receives the grid's span count.
        loadEndCell = RecyclerCell<LoadEndData>().apply {
            this.setCellViewClass(ListLoadEndComp::class.java)
            setData(LoadEndData(0, showAppBrandWhenNoMoreData, footerBgColor))
            if (dzRecyclerView?.layoutManager is GridLayoutManager) {
                dzRecyclerView?.let {
                    setSpanCount(it.getGridSpanCount())
                }
            }
            setActionListener(reLoadListener)
        }
    }
}
