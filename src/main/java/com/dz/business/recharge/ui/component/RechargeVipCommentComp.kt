/*
 * Shows the user review section of the recharge VIP page. bindData takes an EvaluateVo, fills the
 * title and rebuilds the nested rvComment list with one RechargeVipCommentItemComp cell per
 * Evaluate. The component hides itself when there is nothing to show, and getComponentDesc reports
 * a label only while it is visible. Recycler and exposure hooks forward to RecyclerItemUtils with
 * this component.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.recharge.data.bean.EvaluateVo
import com.dz.business.recharge.databinding.RechargeVipCommentCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipCommentComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargeVipCommentCompBinding, EvaluateVo>(
    context, attrs, defStyle
) {
    fun getComponentDesc() :String{
        // Returns the fixed label only when VISIBLE; when GONE or INVISIBLE it returns an empty
        // string, so callers can tell a hidden section by the empty result.
        if(visibility == View.VISIBLE){
            return "用户评价"
        }
        return ""

    }

    /**
     * 获取嵌套的RecyclerView
     * @param view View
     * @return RecyclerView
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this,view)
    }

    /**
     * 嵌套曝光
     * @param nestRecyclerView RecyclerView
     */
    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this,nestRecyclerView)
    }

    /**
     * 是否曝光
     * @param isExpose 是否曝光
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this,isExpose)
    }

    /**
     * 创建RecyclerView子项
     * @param rv RecyclerView
     * @param item View
     */
    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, item: View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this,rv,item)
    }

    /**
     *  决定曝光
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * 获取 RecyclerItem 位置
     * @return Int
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    /**
     * 获取 RecyclerView
     * @return RecyclerView?
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    /**
     * 获取 RecyclerItemData
     * @return RecyclerCell?
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun initView() {
        // Removing the item animator keeps the list from animating when bindData clears and
        // re-adds all cells.
        mViewBinding.rvComment.itemAnimator = null
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(vo: EvaluateVo?) {
        super.bindData(vo)
        // Null data and a null or empty list both hide the component and return before the list or
        // title is touched.
        vo ?: run {
            visibility = View.GONE
            return
        }
        val evaluateList = vo.evaluateList
        if (evaluateList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // Visibility is reset on each successful bind, because an earlier bind may have set it to
        // GONE.
        visibility = View.VISIBLE
        // Cells are cleared first so a rebind replaces the list rather than appending to it. For
        // three reviews, the list holds exactly three cells afterwards.
        mViewBinding.rvComment.removeAllCells()
        mViewBinding.tvTitle.text = NullSafeUtil.nullToEmpty(vo.title)
        evaluateList.ifEmpty { null }?.let {
            // createItems wraps each Evaluate into a cell for RechargeVipCommentItemComp, whose
            // bindData then fills one row.
            mViewBinding.rvComment.addCells(RecyclerItemFactory.createItems(RechargeVipCommentItemComp::class.java, it))
        }
    }

}
