/*
 * Renders one plain rights entry in the recharge VIP rights area, where the bound value is a
 * single String shown in the tvName label. Every recycler and exposure hook forwards to
 * RecyclerItemUtils with this component as the first argument. Nesting lookup, layout params,
 * position, cell and exposure state therefore all come from that shared helper rather than from
 * fields here. The init hooks are empty, so bindData is the only place the view's content changes.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.recharge.databinding.RechargeVipRightsNormalItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeRightsNormalItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargeVipRightsNormalItemCompBinding, String>(
    context, attrs, defStyle
) {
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
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Runs on every rebind: super.bindData goes first, then the label is overwritten, so a
     * recycled view never keeps the previous entry's text.
     */
    override fun bindData(data: String?) {
        super.bindData(data)
        // A null string becomes an empty one, so binding null clears the label instead of leaving
        // stale text.
        mViewBinding.tvName.text = NullSafeUtil.nullToEmpty(data)
    }

}
