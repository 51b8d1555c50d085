/*
 * Shows the reading-currency card of the personal page in style 3: two balances read from
 * AppDataKv and two tap targets, one to the account page and one to recharge. initView is the only
 * place the balances are drawn; subscribeEvent re-runs it whenever user info, a recharge or a
 * reward event fires, so the card tracks the stored values without keeping state of its own. Each
 * tap first records a SourceNode with the personal-page origin and its own content type, then
 * starts the route. Every RecyclerView and exposure hook hands this component to
 * RecyclerItemUtils.
 */
package com.dz.business.styles.style3.personal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentKandianBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人中心 看点组件 style3
 */
class PersonalKandianCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<Style3PersonalFragmentKandianBinding, UserInfo>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {
        val mine = mViewBinding.tvKandianConsumeRecord
    }

    override fun initListener() {
        // Tapping the consume-record text leads to the account page, not to a record list.
        registerClickAction(mViewBinding.tvKandianConsumeRecord) {
            // The trace node is recorded before the route starts, so tracing is set up first on
            // every tap.
            SourceTrace.record(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "account"
                }
            )
            PersonalMR.get().goToMyAccount().start()
        }
        registerClickAction(mViewBinding.btnKandianRecharge){
            SourceTrace.record(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "recharge"
                }
            )
            // sourceType 2 marks recharge started from this card; the VIP cards in this package
            // start openVip with 4 instead.
            RechargeMR.get().recharge().apply {
                sourceType = 2
            }.start()
        }
    }

    override fun initView() {
        // Strict greater-than: 150000 shows "10万+", 100000 itself shows "100000", -1 shows "--",
        // and any other negative prints as its number.
        val rechargedBalance = AppDataKv.amount
        mViewBinding.tvKandianRechargedBalance.text = when {
            rechargedBalance > 100000 -> "10万+"
            rechargedBalance == -1 -> "--"
            else -> rechargedBalance.toString()
        }

        // The reward balance follows the same three cases as the recharged balance, so both fields
        // show large or unknown values the same way.
        val rewardBalance = AppDataKv.award
        mViewBinding.tvKandianRewardBalance.text = when {
            rewardBalance > 100000 -> "10万+"
            rewardBalance == -1 -> "--"
            else -> rewardBalance.toString()
        }
    }

    /**
     * Exposure and the recycler hooks below hold no logic of their own and pass this view to
     * RecyclerItemUtils, which finds the cell, list and position.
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
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, item)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, item)
    }

    override fun nestExpose(nestParent: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestParent)
    }

    /**
     * super runs first so the base subscriptions stay in place. All three events call the same
     * initView, which reads both balances again, so any one of them refreshes the whole card.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            initView()
        }
        PersonalME.get().rechargeEvent().observe(lifecycleOwner) {
            initView()
        }
        PersonalME.get().rewardEvent().observe(lifecycleOwner) {
            initView()
        }
    }
}
