/*
 * Shows a lottery card block with a title, a balance box and a horizontal list of day cards built
 * from VipLotteryCardItemComp. When a card reports a click, the listener stores that card and the
 * screen positions of the card and the balance box, then asks the view model for a lottery. The
 * observer on lotteryLiveData places a full-screen VipLotteryCardRewardComp overlay over the
 * activity. When that overlay exits, the balance rolls to the new value and the stored card is
 * marked finished. receiveCardInfo and rewardBean are shared between the click and the observer,
 * so a second click before the response overwrites both.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.CardInfo
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.data.bean.Response1528
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardBinding
import com.dz.business.recharge.vm.VipLotteryCardVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VipLotteryCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardBinding, VipLotteryAward>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Created in initAttrs; every use is null-safe, so while it is null clicks send no request and
     * subscribeObserver registers no observer.
     */
    private var viewModel: VipLotteryCardVM? = null

    /**
     * The observer sets this card's status to finished after the overlay exits, then refreshes the
     * whole list so the card redraws.
     */
    private var receiveCardInfo: CardInfo? = null

    /**
     * Built from the card position and then the balance box position in the click handler; reM is
     * filled when the response arrives. It stays null until the first click.
     */
    private var rewardBean: VipLotteryCardRewardComp.MemberLotteryCardRewardBean? = null

    private val cardItemListener = object : VipLotteryCardItemComp.CardActionListener {

        override fun onCardClick(view: View, cardInfo: CardInfo) {

            //动画初始化定位参数
            receiveCardInfo = cardInfo
            // The result comes back through lotteryLiveData and is handled in subscribeObserver.
            viewModel?.requestLottery()

            val cardLocation = IntArray(2)
            // getLocationOnScreen fills [x, y] in screen pixels; card (120, 860) and box (540,
            // 300) become the bean's four values in that order.
            view.getLocationOnScreen(cardLocation)

            val textLocation = IntArray(2)
            mViewBinding.flAmountCard.getLocationOnScreen(textLocation)

            rewardBean =
                VipLotteryCardRewardComp.MemberLotteryCardRewardBean(
                    cardLocation[0].toFloat(),
                    cardLocation[1].toFloat(),
                    textLocation[0].toFloat(),
                    textLocation[1].toFloat()
                )

            //设置埋点属性
            view.applyPropertiesWithDefaults(
                content = "翻卡"
            )
        }
    }

    override fun initView() {
        // Without an item animator, notifyDataSetChanged redraws the finished card without
        // RecyclerView's default change animation.
        mViewBinding.drv.setItemAnimator(null)
    }

    override fun initData() {

    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        // Each response builds a new overlay; a null reM is passed as 0.
        viewModel?.lotteryLiveData?.observe(owner, Observer<Response1528> { response ->
            //调起翻卡动画
            val animOverlay = VipLotteryCardRewardComp(context)
            rewardBean?.reM = NullSafeUtil.intOrZero(response.reM)
            animOverlay.bindData(rewardBean)
            // Old tvAmount slides up one flAmount height while tvTargetAmount, set to the response
            // deM (0 if null), slides in from one height below, both over 200 ms; with a 60 px
            // box, old goes 0 → -60 and new 60 → 0.
            animOverlay.animatorExitListener = {

                //设置余额数量
                mViewBinding.tvTargetAmount.text =
                    NullSafeUtil.toDisplayText(NullSafeUtil.intOrZero(response.deM))

                val textHeight = mViewBinding.flAmount.height.toFloat()
                mViewBinding.tvAmount.translationY = 0f
                mViewBinding.tvTargetAmount.translationY = textHeight
                mViewBinding.tvTargetAmount.visibility = VISIBLE
                mViewBinding.tvAmount.animate().translationY(-textHeight).setDuration(200).start()
                mViewBinding.tvTargetAmount.animate().translationY(0f).setDuration(200).start()

                //设置卡片状态为已领取
                receiveCardInfo?.let { cardInfo ->
                    cardInfo.status = VipLotteryCardItemComp.CARD_STATUS_FINISHED
                }
                mViewBinding.drv.notifyDataSetChanged()
            }

            //添加动画层至模态层
            val decorView =
                ViewUtils.findActivity(this)?.window?.decorView as? FrameLayout ?: return@Observer
            // Reached only when the host activity's decor view is a FrameLayout; otherwise the
            // overlay is never shown and its exit listener never runs, so the balance and card
            // stay as they were.
            decorView.addView(animOverlay, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        })
    }

    override fun bindData(data: VipLotteryAward?) {
        super.bindData(data)

        try {

            // Null data hides the whole component instead of showing empty fields.
            if (data == null) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE

            mViewBinding.tvTitle.text = data.title
            mViewBinding.tvSubTitle.text = data.subTitle
            // Both texts start at the bound value so the roll animation begins from it;
            // tvTargetAmount is replaced later by the response value.
            mViewBinding.tvAmount.text = NullSafeUtil.toDisplayText(data.deM)
            mViewBinding.tvTargetAmount.text = NullSafeUtil.toDisplayText(data.deM)
            // Clears earlier cells so a rebind does not append duplicates; null cardInfos leaves
            // the list empty.
            mViewBinding.drv.removeAllCells()
            data.cardInfos?.apply {
                mViewBinding.drv.addCells(
                    RecyclerItemFactory.createItems<VipLotteryCardItemComp, CardInfo>(
                        VipLotteryCardItemComp::class.java,
                        this,
                        cardItemListener
                    )
                )

                mViewBinding.drv.layoutManager.let {
                    if (it is LinearLayoutManager) {
                        // Puts card sel at the leading edge with no offset, e.g. sel 3 shows the
                        // fourth card first; null sel scrolls to the first card. Only applied for
                        // a LinearLayoutManager.
                        it.scrollToPositionWithOffset(NullSafeUtil.intOrZero(data.sel), 0)
                    }
                }

            }
        } catch (e: Exception) {

        }
    }

    override fun initListener() {
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // The view model is made here so it exists before subscribeObserver uses it.
        viewModel = createComponentVM(VipLotteryCardVM::class.java)
    }

    /**
     * Exposure and list hooks delegate to RecyclerItemUtils for when this component is itself a
     * list item.
     */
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

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? = RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
}
