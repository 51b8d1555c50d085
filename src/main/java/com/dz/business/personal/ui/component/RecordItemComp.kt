/*
 * Fills one order-record row from an OrderRecordVo. The title, time and asset text are always set.
 * The description is shown only when present, and the month label only on rows flagged to show it.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RecordItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalRecordsItemCompBinding, OrderRecordVo>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun bindData(data: OrderRecordVo?) {
        super.bindData(data)
        // A null record leaves every view as it was last bound.
        data?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvRechargeDate.text = it.ctime
            mViewBinding.tvAssets.text = it.asset
            // A null or empty description hides tvDesc with GONE, so it takes no space in the row.
            if (!it.description.isNullOrEmpty()) {
                mViewBinding.tvDesc.visibility = View.VISIBLE
                mViewBinding.tvDesc.text = it.description
            } else {
                mViewBinding.tvDesc.visibility = View.GONE
            }
            // showMonth is nullable, so only an explicit true shows the month; null hides it just
            // like false.
            if (it.showMonth == true) {
                mViewBinding.tvMonth.text = it.month
                mViewBinding.tvMonth.visibility = View.VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = View.GONE
            }
        }
    }
}
