/*
 * One row of the coin consumption record list. bindData fills an optional month header, the title,
 * the record date and the amount. Exposure and recycler lookups are handed to RecyclerItemUtils.
 * The row registers no click handling.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书币消费记录 item
 * [context]
 * @constructor Create 书币消费记录 item
 */
class KdConsumeRecordsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalKdConsumeRecordsCompBinding, ConsumeRecordVo>(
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
        // Fake-bold is turned off on the amount text's paint once, at view setup, so every amount
        // bound later draws without it.
        mViewBinding.tvDesc.paint.isFakeBoldText = false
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
     * touched, and a reused row keeps whatever the previous bind wrote.
     */
    override fun bindData(data: ConsumeRecordVo?) {
        super.bindData(data)
        data?.run {
            // showMonth is nullable, so both null and false hide the header. Only true shows the
            // month text. GONE also removes the header's space, so rows within the same month sit
            // directly under one another.
            if (showMonth == true) { //是否显示年月
                mViewBinding.tvMonth.text = month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = title
            mViewBinding.tvRecordsDate.text = ctime
            mViewBinding.tvDesc.text = amount
        }

    }
}
