/*
 * Renders one review row inside the nested comment list, showing the avatar, reviewer name and
 * review text from an Evaluate. The parent RechargeVipCommentComp creates these cells through
 * RecyclerItemFactory. bindData is the only place content is set. Recycler and exposure hooks
 * forward to RecyclerItemUtils with this component.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.Evaluate
import com.dz.business.recharge.databinding.RechargeVipCommentItemCompBinding
import com.dz.foundation.imageloader.GlideUtils
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipCommentItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargeVipCommentItemCompBinding, Evaluate>(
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

    override fun bindData(data: Evaluate?) {
        super.bindData(data)

        // With null data nothing is touched, so a recycled row keeps the previous review's avatar
        // and text.
        data?.let {
            // Loads data.img into ivHead through GlideUtils, passing the
            // recharge_comment_head_default drawable and ImageRule.Default. A null img is handed
            // to GlideUtils unchanged.
            GlideUtils.loadImage(
                context, data.img, mViewBinding.ivHead, 0,
                R.drawable.recharge_comment_head_default, ImageRule.Default, null
            )
            // nullToEmpty turns a missing name or content into an empty string, so a null field
            // clears its label rather than leaving stale text from a reused row.
            mViewBinding.tvName.text = NullSafeUtil.nullToEmpty(data.name)
            mViewBinding.tvComment.text = NullSafeUtil.nullToEmpty(data.content)
        }
    }

}
