/*
 * Shows the active-membership card, with the end date from AppDataKv.svipEndDate and the tips from
 * AppDataKv.vipTips. A tap on the card opens the VIP purchase route. initView also runs again
 * whenever the user-info event fires, so the card follows refreshed stored values. Clicks record a
 * SourceNode before starting the route, and the remaining overrides pass list-exposure hooks to
 * shared recycler helpers.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBinding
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
 * 会员正常显示信息的Comp
 */
class PersonalVipNormalComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipNormalBinding, Int>(context, attrs, defStyleAttr) {

    override fun initView() {
        val endText = AppDataKv.svipEndDate
        // An empty date leaves tvVipExpiresDate unchanged, so it keeps the layout text or the last
        // non-empty date set by an earlier run.
        if (endText.isNotEmpty()) {
            mViewBinding.tvVipExpiresDate.text = endText
        }
        mViewBinding.tvDesc.text = AppDataKv.vipTips
    }

    override fun initData() {
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        // On each user-info event the observer runs initView again, which re-reads both stored
        // values instead of using any data the event carries.
        super.subscribeEvent(owner, lifecycleTag)
        PersonalME.get()
            .userInfoEvent()
            .observe(owner) {
                this.initView()
            }
    }

    override fun initListener() {
        // The whole card is the click target. The source node with contentType "open_vip" is
        // recorded before the route starts with sourceType 4.
        registerClickAction(this) {
            val sourceNode = SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            }
            SourceTrace.record(sourceNode)

            RechargeMR.get()
                .openVip()
                .apply {
                    sourceType = 4
                }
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
