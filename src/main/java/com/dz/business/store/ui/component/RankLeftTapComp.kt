/*
 * One tab in a list of ranking sub-channels. The selection is held in each RankSubChannelVo's
 * isDefault flag. onBindRecyclerViewItem paints the tab from that flag and records its position. A
 * click rewrites the flag on every cell in the host list, rebinds the whole list, notifies the
 * TabSelectListener and tags the view with tracking properties. Only the tab at position 0 gets a
 * rounded top-left corner.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.databinding.StoreRankLeftTabCompBinding
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.updateGradientBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RankLeftTapComp @JvmOverloads constructor(
    nContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreRankLeftTabCompBinding, RankSubChannelVo>(
        nContext, attrs, defStyleAttr
    ), ActionListenerHolder<RankLeftTapComp.TabSelectListener> {
    override var mActionListener: TabSelectListener? = null
    /**
     * The adapter position from the latest bind; the click handler compares it with the loop index
     * to pick which cell becomes selected.
     */
    private var mPosition = 0
    override fun initData() {
    }

    override fun initView() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // Tapping the tab that is already selected returns early, so no rebind, callback or
            // tracking takes place.
            if (mData?.isDefault == 1) return@registerClickAction
            var position = 0
            // Every cell's data is cast to RankSubChannelVo, so the list must hold only this type.
            // For example, with three tabs and mPosition 2, cells 0 and 1 get isDefault 0 and cell
            // 2 gets 1.
            recyclerView.allCells.forEach {
                (it.data as RankSubChannelVo).isDefault = if (mPosition == position) 1 else 0
                position++
            }
            // Styling is applied only in onBindRecyclerViewItem, so rebinding the whole list is
            // what restyles both the old and the new selected tab.
            recyclerView.notifyDataSetChanged()
            // mData must be bound before a click, because it is asserted non-null here.
            mActionListener?.onTabSelected(mData!!)
            it.applyPropertiesWithDefaults(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                actId = mData?.rankId,
                actName = mData?.title,
                elementName = "切换榜单"
            )
        }
    }

    fun getActionListener(): TabSelectListener? {//获取监听器
        return mActionListener
    }

    override fun setActionListener(listener: TabSelectListener?) {//设置监听器
        mActionListener = listener
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, parentItemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, parentItemView)
    }

    override fun onExpose(exposable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposable)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    /**
     * Delegates to RecyclerItemUtils with this view as the item, and is declared with a non-null
     * return type.
     */
    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(parentItemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentItemView)
    }

    interface TabSelectListener : ActionListener2 {
        fun onTabSelected(vo: RankSubChannelVo)
    }

    /**
     * Text colour, the bold flag and the background are set on every bind, in both branches, so a
     * recycled view never keeps the previous tab's look. Note that the bold flag is set inside the
     * colour expression.
     */
    override fun onBindRecyclerViewItem(vo: RankSubChannelVo, position: Int) {
        super.onBindRecyclerViewItem(vo, position)
        mPosition = position
        vo?.run {
            mViewBinding.tvTabName.text = title
            mViewBinding.tvTabName.setTextColor(
                if (isDefault == 1) {
                    mViewBinding.tvTabName.paint.isFakeBoldText = true
                    ContextCompat.getColor(context, R.color.common_FF222222)
                } else {
                    mViewBinding.tvTabName.paint.isFakeBoldText = false
                    ContextCompat.getColor(context, R.color.common_FF888888_FF8A8A8A)
                }

            )
            // The selected tab uses the card white, and every other tab uses the light grey.
            val bgColor = if (isDefault == 1) {
                ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
            } else {
                ContextCompat.getColor(context, R.color.common_FFF8F8F8)
            }
            // Position 0 gets a 12 dp top-left radius, converted with DimenUtils.dp2px; every
            // other position gets the plain background colour with no radius.
            if (position == 0) {
                updateGradientBackground(
                    bgColor = bgColor,
                    radiusTopLeft = DimenUtils.dp2px(12f).toFloat(),
                )
            } else {
                updateGradientBackground(
                    bgColor = bgColor,
                )
            }
        }
    }
}
