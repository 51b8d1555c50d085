/*
 * Shows a stats card with two time cells, fed by a Pair of numbers, and a balance cell read from
 * AppDataKv.amount. initView fills the time cells with "0" placeholders and shows the current
 * balance. bindData later replaces the time cells with formatCountdown text and reads the balance
 * again. Taps on the time cells attach tracking properties and open the welfare page. The recharge
 * button and the balance cell record a SourceNode with origin "grzx" before starting their route.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalCompReadingStatsBinding
import com.dz.business.personal.util.DelegatingStyleProvider
import com.dz.business.track.applyPropertiesWithDefaults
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
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 听书看点统计
 */
class PersonalReadingStatsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompReadingStatsBinding, Pair<Long, Long>>(context, attrs, defStyleAttr) {

    override fun initView() {
        // The background is replaced only when DelegatingStyleProvider supplies a drawable;
        // otherwise the layout's own background stays.
        DelegatingStyleProvider.iconDrawable?.let {
            mViewBinding.tvRecharge.background = it
        }

        mViewBinding.compDayTime.bindData(Pair("今日听读", "0"))
        mViewBinding.compMonthTime.bindData(Pair("本月听读", "0"))
        // Balances above 100000 are capped to the text "10万+" and negative balances show "0". For
        // example, 250000 shows "10万+", while 100000 shows "100000" because the check is strictly
        // greater.
        val rechargeText = when {
            AppDataKv.amount > 100000 -> "10万+"
            AppDataKv.amount < 0 -> "0"
            else -> AppDataKv.amount.toString()
        }
        mViewBinding.compReward.bindData(Pair("充值看点", rechargeText))
    }

    /**
     * Gives callers outside this component direct access to the recharge button.
     */
    fun getRechargeView(): DzTextView {
        return mViewBinding.tvRecharge
    }

    private fun openWelfare() {
        WelfareMR.get()
            .welfare()
            .start()
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvRecharge) {
            // The source node is recorded ahead of start(), so it is already in place when the
            // recharge route opens.
            val sourceNode = SourceNode().apply {
                origin = "grzx"
                contentType = "recharge"
            }
            SourceTrace.record(sourceNode)

            RechargeMR.get()
                .recharge()
                .apply {
                    sourceType = 2
                }
                .start()
        }
        // Each time cell attaches its own element name, with elementId "welfare", to the clicked
        // view before opening the same welfare route.
        registerClickAction(mViewBinding.compDayTime) { view ->
            view.applyPropertiesWithDefaults(elementName = "今日听读", elementId = "welfare")
            openWelfare()
        }
        registerClickAction(mViewBinding.compMonthTime) { view ->
            view.applyPropertiesWithDefaults(elementName = "本月听读", elementId = "welfare")
            openWelfare()
        }
        registerClickAction(mViewBinding.compReward) {
            val sourceNode = SourceNode().apply {
                origin = "grzx"
                contentType = "account"
            }
            SourceTrace.record(sourceNode)

            PersonalMR.get()
                .goToMyAccount()
                .start()
        }
    }

    /**
     * Divides the input by 60 twice: a value under 60 gives "0", and any other value gives whole
     * hours and the remaining minutes. For example, 3900 gives 65, which becomes "1时5分", and 2700
     * gives 45 with no hours, so "45分". PersonalReadingStatsTimeComp checks for the "分" suffix to
     * choose its mixed style.
     */
    fun formatCountdown(ms: Long): String {
        return try {
            val totalMinutes = ms / (60L)
            if (totalMinutes <= 0L) return "0"
            val hours = totalMinutes / (60L)
            val minutes = totalMinutes % (60L)
            if (hours > 0L) "${hours}时${minutes}分" else "${minutes}分"
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * These exposure and list-item overrides all forward to the shared recycler extension
     * functions, with this view as the receiver.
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

    /**
     * A null pair only reaches super.bindData, so the cells keep their placeholders or previous
     * values. The balance is read from AppDataKv again on each bind, so the cell shows the amount
     * stored at bind time.
     */
    override fun bindData(data: Pair<Long, Long>?) {
        super.bindData(data)
        data?.let { (dayTime, monthTime) ->
            // 绑定今日听读
            mViewBinding.compDayTime.bindData(Pair("今日听读", formatCountdown(dayTime)))
            // 绑定本月听读
            mViewBinding.compMonthTime.bindData(Pair("本月听读", formatCountdown(monthTime)))
            // 绑定看点数值
            val rechargeText = when {
                AppDataKv.amount > 100000 -> "10万+"
                AppDataKv.amount < 0 -> "0"
                else -> AppDataKv.amount.toString()
            }
            mViewBinding.compReward.bindData(Pair("充值看点", rechargeText))
        }
    }

    override fun nestExpose(view: DzRecyclerView) {
        this.exposeRecyclerViewItems(view)
    }
}
