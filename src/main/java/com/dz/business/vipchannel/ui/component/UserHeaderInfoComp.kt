/*
 * Shows the user's avatar, nickname and subtitle from a RechargeVipBean inside a list row. The
 * bindData method is the only one with its own logic. Each recycler and exposure hook hands this
 * component to RecyclerItemUtils.
 */
package com.dz.business.vipchannel.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.vipchannel.databinding.VipchannelUserHeaderInfoCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 用户头像信息
 */
class UserHeaderInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<VipchannelUserHeaderInfoCompBinding, RechargeVipBean>(context, attrs, defStyle) {
    override fun initView() {}

    override fun bindData(data: RechargeVipBean?) {
        super.bindData(data)
        // A null bean returns before any view is touched, so the avatar and texts from the
        // previous bind stay on screen.
        if (data == null) return
        // The common default avatar drawable is passed to loadImage alongside the avatar URL.
        mViewBinding.ivHeader.loadImage(data.avatar, R.drawable.common_ic_default_avatar)
        // A null nickname or subtitle becomes empty text, so a reused row does not keep the
        // previous user's values.
        mViewBinding.tvUserId.text = data.nickName ?: ""
        mViewBinding.tvVipState.text = data.subtitle ?: ""
    }

    override fun initListener() {}

    override fun initData() {}

    /**
     * This and each override below pass this component to RecyclerItemUtils, so list and exposure
     * behaviour is decided there.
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
