/*
 * Shows the style-3 personal-page card for users without VIP: a subtitle drawn from
 * AppDataKv.vipTips and a tap anywhere that opens the VIP purchase flow. initView and the
 * user-info observer both call showVipTips, so the subtitle is drawn the same way the first time
 * and on each update. Unlike the other VIP cards, this one reads vipTips, not svipEndDate. Tapping
 * records a trace node and then starts openVip with sourceType 4, and all exposure and recycler
 * hooks go to RecyclerItemUtils.
 */
package com.dz.business.styles.style3.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentVipNotBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalVipNotCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<Style3PersonalFragmentVipNotBinding, Int>(
    context, attrs, defStyleAttr
) {
    override fun initData() {}

    override fun initListener() {
        // The click is set on the component itself, so the whole card opens VIP purchase; the
        // trace is recorded before the route starts.
        registerClickAction(this) {
            SourceTrace.record(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "open_vip"
                }
            )
            // sourceType 4 matches the expired and normal VIP cards, so all three start openVip
            // with the same value.
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    /**
     * Drawing lives in showVipTips, not here, so the event observer can redraw the subtitle alone
     * without running all of initView.
     */
    override fun initView() {
        showVipTips()
    }

    // If the stored tip is empty, the subtitle falls back to "海量书籍免费看", so it never shows
    // blank, when first drawn or after a user-info update.
    private fun showVipTips() {
        mViewBinding.tvUnvipSubtitle.text = AppDataKv.vipTips.ifEmpty { "海量书籍免费看" }
    }

    /**
     * Exposure and the recycler lookups below pass this view to RecyclerItemUtils and add no logic
     * here.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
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

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        item: View
    ):RecyclerView.LayoutParams {
       return RecyclerItemUtils.createItemLayoutParams(this, parent, item)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, item)
    }

    override fun nestExpose(nestParent: DzRecyclerView) {
       RecyclerItemUtils.exposeRecyclerViewItems(this, nestParent)
    }

    /**
     * super runs first so the base subscriptions stay. Only the user-info event is observed, so
     * recharge or reward events do not redraw this card.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            showVipTips()
        }
    }
}
