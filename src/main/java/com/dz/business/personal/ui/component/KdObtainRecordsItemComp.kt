/*
 * One row of the coin acquisition record list. bindData fills an optional month header, the title,
 * the recharge date and the amount, plus a description line that shows endTime when one exists.
 * Exposure and recycler lookups are handed to RecyclerItemUtils, and the row has no click or view
 * setup of its own.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书币获得记录 item
 * [context]
 * @constructor
 */
class KdObtainRecordsItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalRecordsItemCompBinding, RechargeRecordVo>(
    context, attrs, defStyleAttr
) {
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, parent)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /**
     * super runs first so the base class receives the data. When the data is null no view is
     * touched, and a reused row keeps its earlier texts and visibilities.
     */
    override fun bindData(data: RechargeRecordVo?) {
        super.bindData(data)
        data?.run {
            // Only a showMonth of exactly true shows the month header. Both null and false set it
            // to GONE.
            if (showMonth == true) { //是否显示年月
                mViewBinding.tvMonth.text = month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = title
            mViewBinding.tvRechargeDate.text = ctime
            mViewBinding.tvAssets.text = amount
            // Both a null and an empty endTime hide the description line. Each branch sets the
            // visibility explicitly, so a reused row never keeps a description from the item it
            // showed before.
            if(!endTime.isNullOrEmpty()){
                mViewBinding.tvDesc.text = endTime
                mViewBinding.tvDesc.visibility = VISIBLE
            }else{
                mViewBinding.tvDesc.visibility = GONE
            }
        }

    }
}
