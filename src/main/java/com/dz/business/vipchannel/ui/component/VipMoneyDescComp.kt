/*
 * Shows a price-description text limited to two lines, with an expand/collapse label when the text
 * runs longer. bindData sets the text, then waits for layout to learn the line count, which
 * decides whether the label and cover appear. setExpandStatus is the single place that changes
 * maxLines, the label text, its arrow and currentExpandStatus. Both click handlers and the posted
 * check call it.
 */
package com.dz.business.vipchannel.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.vipchannel.R
import com.dz.business.vipchannel.databinding.VipchannelMoneyDescCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 价格说明
 */
class VipMoneyDescComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<VipchannelMoneyDescCompBinding, String>(context, attrs, defStyle) {

    /**
     * Starts collapsed. It is not reset by bindData, so a rebind keeps whatever state the user
     * last chose.
     */
    var currentExpandStatus: Boolean = false

    override fun initView() {}

    override fun bindData(s: String?) {
        super.bindData(s)
        // Null or empty text hides the whole component. The else branch makes it visible again
        // after an earlier empty bind.
        if (s.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        mViewBinding.tvMoneyDes.text = s

        // lineCount is only known once the TextView has been laid out, so the check runs in a
        // posted runnable. For example, text wrapping to 5 lines shows the label and cover; 2
        // lines hides them.
        mViewBinding.tvMoneyDes.post {
            if (mViewBinding.tvMoneyDes.lineCount > 2) {
                //大于2行才显示展开与封面
                mViewBinding.tvExpand.visibility = VISIBLE
                mViewBinding.vCover.visibility = VISIBLE
            } else {
                mViewBinding.tvExpand.visibility = GONE
                mViewBinding.vCover.visibility = GONE
            }
            // The stored state is reapplied after the label's visibility is decided, restoring
            // maxLines and the label for the current state.
            setExpandStatus(currentExpandStatus)
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvExpand, 50) {
            setExpandStatus(!currentExpandStatus)
        }

        // A tap on the text toggles only while the label is visible, that is, when the posted
        // check found more than two lines.
        registerClickAction(mViewBinding.tvMoneyDes, 50) {
            if (mViewBinding.tvExpand.visibility == View.VISIBLE)
                setExpandStatus(!currentExpandStatus)
        }
    }

    override fun initData() {}

    /**
     * 设置展开状态
     */
    private fun setExpandStatus(status: Boolean) {
        // Expanded removes the line limit and shows "收起" with an up arrow. Collapsed returns to 2
        // lines and shows "展开" with a down arrow.
        currentExpandStatus = status
        if (status) {
            mViewBinding.tvMoneyDes.maxLines = Integer.MAX_VALUE
            mViewBinding.tvExpand.text = "收起"
            mViewBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.vipchannel_money_desc_arrow_up),
                null
            )
        } else {
            mViewBinding.tvMoneyDes.maxLines = 2
            mViewBinding.tvExpand.text = "展开"
            mViewBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.vipchannel_money_desc_arrow_down),
                null
            )
        }
    }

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
