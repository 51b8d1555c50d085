/*
 * Shows an auto-pay checkbox row whose checked state comes from the bound Boolean, gated by
 * whether the row is clickable. setAgreementClickable switches between a checkbox mode and a
 * text-only mode, and a tap anywhere on the row flips the checkbox only in checkbox mode.
 * isAutoPayChecked reads the checkbox directly, so it reports whatever the last bind or tap left.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.feed.databinding.VideoAutoPayCheckCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class AutoPayCheckComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoAutoPayCheckCompBinding, Boolean>(context, attrs, defStyleAttr) {

    /**
     * Only ever assigned a Boolean; checks use `== true` against it.
     */
    private var isClickable: Boolean? = true
    /**
     * Mirrors the checkbox after each bind and each accepted tap.
     */
    private var isValidChecked: Boolean = true

    val isAutoPayChecked: Boolean
        get() = mViewBinding.cbAutoPay.isChecked

    override fun initData() {

    }

    override fun initListener() {
        // The whole component is the click target, not just the checkbox.
        registerClickAction(this, 10) {
            doCheck()
        }
    }

    override fun initView() {

    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // Checked only if data is true and the row is clickable, e.g. data true with isClickable
        // false gives unchecked; so calling setAgreementClickable(false) before bindData keeps it
        // unchecked.
        mViewBinding.cbAutoPay.isChecked = data == true && isClickable == true
        isValidChecked = mViewBinding.cbAutoPay.isChecked
    }

    /**
     * Does not change the checked state, so hiding the checkbox after a checked bind leaves
     * isAutoPayChecked true.
     */
    fun setAgreementClickable(enable: Boolean) {
        isClickable = enable
        mViewBinding.cbAutoPay.visibility = if (enable) View.VISIBLE else View.GONE
        mViewBinding.tvTitle.text =
            if (enable) "余额充足时自动解锁下一集" else "购买后整部剧免费看"
    }

    fun setTitleTextColor(color: Int) {
        mViewBinding.tvTitle.setTextColor(color)
    }

    private fun doCheck() {
        if (isClickable == true) {
            mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
            isValidChecked = mViewBinding.cbAutoPay.isChecked
        }
    }


    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)

    }


    override fun getNestRecyclerView(v: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, v)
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


    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }
}
