/*
 * Shows a titled row of VIP rights, with each right rendered as a RechargeVipRightsItemComp cell
 * in rv. bindData hides the component when there are no rights. Otherwise it picks rv's layout
 * manager and width-wrap tag by item count, then rebuilds every cell. The first bind records rv's
 * starting layout manager and tag in three fields, so a later list of more than three items can
 * restore them after a short list replaced them.
 */
package com.dz.business.vipchannel.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.recharge.ui.component.RechargeVipRightsItemComp
import com.dz.business.vipchannel.R
import com.dz.business.vipchannel.databinding.VipchannelRightsCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员权益
 */
class VipRightsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<VipchannelRightsCompBinding, EquityInfoBean>(
    context,
    attrs,
    defStyle
) {
    /**
     * Set after the first capture, so the saved defaults always come from rv before this class
     * changes it. Capturing again after a short list would record the non-scrolling manager.
     */
    private var defaultStateSaved = false
    private var defaultLayoutManager: RecyclerView.LayoutManager? = null
    private var defaultWidthWrapTag: Any? = null

    override fun initView() {}

    override fun bindData(data: EquityInfoBean?) {
        super.bindData(data)
        // A null bean, a null list and an empty list all hide the component.
        if (data?.equitys.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        data?.apply {
            mViewBinding.tvVipRightsTitle.text = title
            // With three or fewer items, the row gets a horizontal layout manager that refuses to
            // scroll. With more than three, the original layout manager and width tag are restored.
            if (!defaultStateSaved) {
                defaultLayoutManager = mViewBinding.rv.layoutManager
                defaultWidthWrapTag = mViewBinding.rv.getTag(R.id.dzui_rv_item_width_wrap)
                defaultStateSaved = true
            }
            // For example, 3 rights get the fixed, non-scrolling manager with the tag set to true,
            // while 4 rights get the saved defaults back.
            if ((equitys?.size ?: 0) <= 3) {
                //无法左右滑动
                mViewBinding.rv.layoutManager =
                    object : LinearLayoutManager(context, HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                // Each cell as wide as its right, so that the row holds them side by side.
                mViewBinding.rv.setTag(R.id.dzui_rv_item_width_wrap, true)
            } else {
                mViewBinding.rv.layoutManager = defaultLayoutManager
                mViewBinding.rv.setTag(R.id.dzui_rv_item_width_wrap, defaultWidthWrapTag)
            }
            // Old cells are cleared first, so rebinding replaces the row instead of appending to
            // it.
            mViewBinding.rv.removeAllCells()

            // One cell is built per right, in list order, and all are added in a single addCells
            // call.
            val cells = ArrayList<RecyclerCell<Equity>>()
            equitys?.forEach {
                val cell: RecyclerCell<Equity> = RecyclerCell<Equity>()
                cell.setCellViewClass(RechargeVipRightsItemComp::class.java)
                cell.setData(it)
                cells.add(cell)
            }
            mViewBinding.rv.addCells(cells)
        }
    }

    override fun initListener() {}

    override fun initData() {}

    /**
     * This and each override below pass this component to RecyclerItemUtils.
     */
    override fun decideExposeView(): Unit = RecyclerItemUtils.exposeItem(this)

    override fun nestExpose(rv: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)

    override fun getNestRecyclerView(view: View) =
        RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun onExpose(isExposed: Boolean) =
        RecyclerItemUtils.setExposeEnable(this, isExposed)

    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, view: View) =
        RecyclerItemUtils.createItemLayoutParams(this, rv, view)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView =
        RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*> =
        RecyclerItemUtils.getItemCell(this)
}
