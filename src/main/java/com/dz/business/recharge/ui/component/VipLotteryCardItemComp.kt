/*
 * Draws one day card and reports taps on its image. bindData sets the day label and picks a look
 * from status. initListener forwards taps on ivCard to mActionListener only while the card is
 * unfinished, and repeated taps within 1000 ms are ignored. The parent switches a card to finished
 * through the internal CARD_STATUS_FINISHED constant.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.CardInfo
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardItemBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.UiUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VipLotteryCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardItemBinding, CardInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<VipLotteryCardItemComp.CardActionListener> {

    /**
     * Receives card clicks; while it is null, taps do nothing.
     */
    override var mActionListener: CardActionListener? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun bindData(data: CardInfo?) {
        super.bindData(data)

        // Null data leaves the previous label and state in place.
        if (data == null) {
            return
        }

        // cardPos counts from zero and null counts as 0, so cardPos 2 shows "第3天".
        mViewBinding.tvDayLabel.text = "第${NullSafeUtil.intOrZero(data.cardPos) + 1}天"
        // Status 1 shows the full card with no badge, status 2 shows the full card with tvStatus
        // visible, and any other value, null included, dims the card to half opacity.
        when (data.status) {
            CARD_STATUS_UN_FINISHED -> {
                mViewBinding.ivCard.alpha = 1f
                mViewBinding.tvStatus.visibility = GONE
            }

            CARD_STATUS_FINISHED -> {
                mViewBinding.ivCard.alpha = 1f
                mViewBinding.tvStatus.visibility = VISIBLE
            }

            else -> {
                mViewBinding.ivCard.alpha = 0.5f
                mViewBinding.tvStatus.visibility = GONE
            }
        }
    }

    override fun initListener() {
        UiUtils.registerClickActionWithInterval(this, mViewBinding.ivCard, 1000) {
            // mData is read at tap time, so the check uses the current binding and the current
            // status.
            mData?.takeIf { it.status == CARD_STATUS_UN_FINISHED }?.let {
                // ivCard is passed so the parent measures the image's screen position.
                mActionListener?.onCardClick(mViewBinding.ivCard, it)
            }
        }
    }

    interface CardActionListener : ActionListener2 {
        fun onCardClick(view: View, cardInfo: CardInfo)
    }

    companion object {
        private const val CARD_STATUS_UN_FINISHED = 1
        /**
         * Internal so the parent can mark a card as finished; the unfinished value stays private.
         */
        internal const val CARD_STATUS_FINISHED = 2
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? = RecyclerItemUtils.findNestedRecyclerView(this, itemView)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    /**
     * Fixed WRAP_CONTENT size, unlike the parent, which asks RecyclerItemUtils for its layout
     * params.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Exposure on or off is passed through to RecyclerItemUtils.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
}
