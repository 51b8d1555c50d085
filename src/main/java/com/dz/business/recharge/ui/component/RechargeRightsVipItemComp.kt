package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.recharge.data.bean.RightItem
import com.dz.business.recharge.databinding.RechargeVipRightsVipItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Row for a VIP right that shows a title plus the first two entries of RightItem.rights. The
 * RecyclerView hooks pass this component to RecyclerItemUtils, like the other recharge items.
 */
class RechargeRightsVipItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargeVipRightsVipItemCompBinding, RightItem>(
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

    override fun bindData(data: RightItem?) {
        super.bindData(data)
        // Null data leaves every view untouched, so a reused row keeps whatever it showed before.
        data ?: return
        mViewBinding.tvName.text = data.title
        val rights = data.rights
        mViewBinding.tvRights1.text = ""
        mViewBinding.tvRights2.text = ""
        if (rights.isNullOrEmpty()) {
            return
        }
        // Both rights labels need a value, so with fewer than two entries both are left
        // empty. Entries after the second are ignored: [a, b, c] shows a and b.
        if (rights.size < 2) {
            return
        }
        mViewBinding.tvRights1.text = rights[0]
        mViewBinding.tvRights2.text = rights[1]
    }

}
