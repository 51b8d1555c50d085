/*
 * Shows a card for an expired membership and opens the VIP purchase route when it is tapped. The
 * description comes from AppDataKv.vipTips. It is set in initView, and nothing in this class reads
 * it again. A tap anywhere on the card first records a SourceNode with origin "grzx" and
 * contentType "open_vip", then starts the route with sourceType 4. The other overrides pass
 * list-exposure hooks to shared recycler helpers.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.createItemLayoutParams
import com.dz.foundation.ui.view.recycler.exposeItem
import com.dz.foundation.ui.view.recycler.exposeRecyclerViewItems
import com.dz.foundation.ui.view.recycler.findNestedRecyclerView
import com.dz.foundation.ui.view.recycler.getItemCell
import com.dz.foundation.ui.view.recycler.getItemPosition
import com.dz.foundation.ui.view.recycler.getItemRecyclerView
import com.dz.foundation.ui.view.recycler.setExposeEnable
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员过期的组件Comp
 */
class PersonalVipExpiredComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipExpiredBinding, Int>(context, attrs, defStyleAttr) {

    override fun initView() {
        mViewBinding.tvDesc.text = AppDataKv.vipTips
    }

    override fun initData() {
    }

    override fun initListener() {
        // The whole component is the click target, not a child view.
        registerClickAction(this) {
            // Tracking is recorded ahead of start(), so it is already in place when the VIP route
            // opens.
            SourceTrace.record(SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            })

            RechargeMR.get()
                .openVip()
                .apply { sourceType = 4 }
                .start()
        }
    }

    /**
     * These overrides forward exposure and list-item hooks to the recycler extension functions,
     * with this view as the receiver.
     */
    override fun decideExposeView() {
        this.exposeItem()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return this.getItemCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return this.getItemPosition()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return this.getItemRecyclerView()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
       return this.findNestedRecyclerView(view)
    }

    override fun onExpose(expose: Boolean) {
        this.setExposeEnable(expose)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
       return this.createItemLayoutParams(parent, itemView)
    }

    override fun nestExpose(view: DzRecyclerView) {
        this.exposeRecyclerViewItems(view)
    }
}
