/*
 * Shows the style-3 personal-page card for an active VIP: the stored SVIP end date, and a tap
 * anywhere that opens the VIP purchase flow. Its code matches the expired card, apart from also
 * observing the user-info event: each emission calls initView again, so a changed end date appears
 * without rebuilding the item. initView writes the label only when the stored date is non-empty.
 * All exposure and recycler hooks go to RecyclerItemUtils.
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
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentVipNormalBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalVipNormalCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<Style3PersonalFragmentVipNormalBinding, Int>(
    context, attrs, defStyleAttr
) {
    override fun initData() {}
    override fun initListener() {
        // The whole card is the tap target; the trace node with content type open_vip is recorded
        // before openVip starts.
        registerClickAction(this) {
            SourceTrace.record(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "open_vip"
                }
            )
            // sourceType 4 is shared by all three VIP cards, so the route does not tell them apart
            // by this field.
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    /**
     * AppDataKv is read again on every call, not cached, which lets the user-info observer below
     * refresh the date just by calling initView.
     */
    override fun initView() {
        val expiredTips = AppDataKv.svipEndDate
        // When the stored date is empty, the label keeps its earlier text, whether that came from
        // the layout or a previous update.
        if (expiredTips.isEmpty()) {
            return
        }

        mViewBinding.tvVipExpiresDate.text = expiredTips
    }

    /**
     * Exposure and the recycler lookups below pass this view to RecyclerItemUtils and add nothing
     * of their own.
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
     * super runs first to keep the base subscriptions; the observer is tied to the given lifecycle
     * owner, so it stops when that owner ends.
     */
    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        PersonalME.get().userInfoEvent().observe(owner) {
            initView()
        }
    }

}
