/*
 * A recharge panel that lists money gears and pay ways and offers a coupon picker, with its state
 * held in AvailableToOutsideCompVM. bindData hands each bean to the VM. The dataLiveData observer
 * then rebuilds both lists and reports the current money and pay way to mCallback. Clicks on list
 * items come back through MoneyListener and PayWayListener and go to the VM together with both
 * recycler views. The host reads the chosen gear, pay way and coupon through payRequestParam and
 * payRechargeMoneyBean.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponentUtil
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.AvailableToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeAvailableToOutsideComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeAvailableToOutsideCompBinding, RechargeDataBean>(
  context,
  attrs,
  defStyleAttr
), RechargeContract, MoneyListener, PayWayListener {

  /**
   * Host callback, set only through setMCallback. Every notification uses a null-safe call, so
   * nothing is reported until it is set.
   */
  private var mCallback: RechargeContract.RechargeCallback? = null

  private var mViewModel: AvailableToOutsideCompVM? = null

  override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    // Every later use of the VM goes through a safe call, so the component does nothing while it
    // is null.
    mViewModel = createComponentVM(AvailableToOutsideCompVM::class.java)
  }

  override fun bindData(data: RechargeDataBean?) {
    super.bindData(data)
    // A null bean is passed through to the VM as well.
    mViewModel?.populateFromData(data)
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    // After each non-null data emission the views are rebuilt and the current money and pay way
    // are sent to the host again. This keeps the host in step with the VM even when no item was
    // clicked.
    mViewModel?.dataLiveData?.observe(lifecycleOwner) { data ->
      data?.let {
        // 视图重新绑定数据
        initViewData()
        mViewModel?.selectedMoney?.let {
          mCallback?.onMoneySelected(it)
        }
        mViewModel?.currentPayWay?.let {
          mCallback?.onPayWaySelected(it)
        }
      }
    }

    mViewModel?.toastLiveData?.observe(lifecycleOwner) { errorData ->
      errorData?.let {
        // bindView
        mViewModel?.let {
          mViewBinding.rvMoney.updateCell(it.moneyPosition, it.selectedMoney)
        }
        mCallback?.onPayError(
          PriceFormatter.formatTwoDecimals(it.toDouble()).toString()
        )
      }
    }

    // Runs for every coupon value, including null. The coupon view therefore gets the stuck flag
    // and the selected gear's fields on each change, and the host receives the null coupon too.
    mViewModel?.couponLiveData?.observe(lifecycleOwner) { couponData ->
      mViewBinding.compCoupon.setBindData(
        mViewModel?.dataLiveData?.value?.hasStuck,
        mViewModel?.selectedMoney?.cycleUnit,
        mViewModel?.selectedMoney?.gearLx,
        mViewModel?.selectedMoney?.mon,
        couponData,
        mViewModel?.selectedMoney?.optimalStuck
      )
      mCallback?.onCouponSelected(couponData)
    }

    // Only a true value redraws the pay way list; false is ignored.
    mViewModel?.loadingLiveData?.observe(lifecycleOwner) { isLoading ->
      if (isLoading) {
        mViewBinding.rvPayWay.notifyDataSetChanged()
      }
    }
  }

  override fun initView() {
    initPayListView()
    mViewBinding.rvPayWay.itemAnimator = null
  }

  private fun initViewData() {
    mViewModel?.let {
      it.dataLiveData?.value?.let { info ->
        mViewBinding.compCoupon.visibility = if (info.showStuck == 1) View.VISIBLE else View.GONE
        mViewBinding.rvPayWay.visibility =
          if (info.forcGear == 1) View.VISIBLE else View.GONE
        if (!TextUtils2.isEmpty(info.subtitle)) {
          mViewBinding.tvMore.text = info.subtitle
          mViewBinding.tvMore.visibility = View.VISIBLE
          mViewBinding.imgArrow.visibility = View.VISIBLE
        } else {
          mViewBinding.tvMore.visibility = View.GONE
          mViewBinding.imgArrow.visibility = View.GONE
        }
      }
    }
    initPayListView()
  }

  private fun initPayListView() {
    mViewModel?.let {
      // Both lists are cleared before cells are added, so repeated calls do not append duplicates.
      mViewBinding.rvMoney.removeAllCells()
      mViewBinding.rvMoney.addCells(
        it.buildMoneyItems(
          RechargeMoneySource.READER_ORDER,
          it.moneyList,
          this
        )
      )
      mViewBinding.rvPayWay.removeAllCells()
      // The elvis operator binds tighter than <, so a null list counts as size 0. Example: with
      // zcNum 2 and 5 pay ways, the first 2 are shown with the zcText button. With zcNum 0, or
      // zcNum 5 and 5 ways, all are shown and the button is hidden.
      val isExceedingZcNum = it.zcNum > 0 && it.zcNum < it.payWayList?.size ?: 0
      if (isExceedingZcNum) {
        // 先只展示前 zcNum 个支付方式，其余的点击“更多”后再添加
        mViewBinding.rvPayWay.addCells(it.buildPayWayItems(it.payWayList?.take(it.zcNum), this))
        mViewBinding.tvPayWayMore.visibility = View.VISIBLE
        mViewBinding.tvPayWayMore.text = it.zcText
      } else {
        mViewBinding.rvPayWay.addCells(it.buildPayWayItems(it.payWayList, this))
        mViewBinding.tvPayWayMore.visibility = View.GONE
      }
    }
  }

  /**
   * Reacts only to coupon events from the single-order recharge position that carry a non-empty
   * gear list.
   */
  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    MarketingEvents.get().couponEvent()
      .observeWithTag(lifecycleOwner, lifecycleTag) { readerEvent ->
        if (readerEvent.getLocalFormPosition() == "from_pos_single_order_recharge"
          && readerEvent.rcgGearVoList?.isNotEmpty() == true
        ) {
          // 刷新列表时关闭item动画
          mViewBinding.rvMoney.itemAnimator = null
          // The bound bean is updated in place and re-bound. The new gears and stuck flags then
          // reach the views by the same VM path as outside data.
          mData?.apply {
            gearList = readerEvent.rcgGearVoList
            showStuck = readerEvent.showStuck
            hasStuck = readerEvent.hasStuck
          }
          bindData(mData)
        }
      }
  }

  override fun initListener() {
    mViewBinding.compCoupon.setSelectCouponListener(object :
      RechargeCouponComp.CouponSelectListener {
      override fun onCouponSelected(couponBean: RechargeCouponItemBean?) {
        // Setting couponLiveData fires the coupon observer, which updates the coupon view and
        // tells the host. The VM state is cleared afterwards.
        mViewModel?.couponLiveData?.value = couponBean
        mViewModel?.clearState()
      }
    })

    // Dismisses the panel and records the source node with contentType "recharge". It then opens
    // the full recharge page with the same tracking params, order id and coupon index, and
    // registers callback so the host can refresh when that page completes.
    val toRechargePage = {
      mCallback?.onDismiss()
      val source = mViewModel?.source
      val node = SourceNode.fromJson(source?.toJson())
      node?.contentType = "recharge"
      if (node != null) {
        SourceTrace.record(node)
      }
      val intent = RechargeMR.get().recharge()
      intent.sourceExtend = mViewModel?.trackParams
      intent.sourceInfo = mViewModel?.orderId ?: ""
      intent.sourceType = mViewModel?.selectedCouponIndex ?: 0
      intent.setCallback(uiId, callback)
      intent.start()
    }

    registerClickAction(mViewBinding.tvMore) {
      toRechargePage.invoke()
    }

    registerClickAction(mViewBinding.imgArrow) {
      toRechargePage.invoke()
    }

    registerClickAction(mViewBinding.tvPayWayMore) {
      mViewBinding.tvPayWayMore.visibility = View.GONE
      mViewModel?.let {
        // Example: with 5 ways and zcNum 2, subList(2, 5) appends the remaining 3. The childCount
        // check skips the append once more than zcNum cells are already present.
        val hasExceededZcNum = (it.payWayList?.size ?: 0) > it.zcNum
        if (hasExceededZcNum && mViewBinding.rvPayWay.childCount <= it.zcNum) {
          mViewBinding.rvPayWay.addCells(it.buildPayWayItems(it.payWayList?.subList(it.zcNum, it.payWayList!!.size), this))
          mViewBinding.rvPayWay.requestLayout()
        }
      }
    }
  }

  /**
   * Kept as a field so the same object is registered with each recharge intent. Completion is
   * forwarded to the host as a refresh.
   */
  private val callback = object : RechargeIntent.RechargeCallback {
    override fun onComplete() {
      mCallback?.onRechargeRefresh()
    }
  }

  override fun initData() {
  }

  /**
   * A null or already-selected bean is ignored. The host is told before the VM updates both lists.
   */
  override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
    bean ?: return
    if (bean.isSelected) return
    mCallback?.onMoneySelected(bean)
    // The coupon event handler disables the item animator; it is restored here so selection
    // changes animate again.
    if (mViewBinding.rvMoney.itemAnimator == null) {
      val itemAnimator = DefaultItemAnimator()
      mViewBinding.rvMoney.itemAnimator = itemAnimator
    }
    // Scrolls the clicked gear to 100dp from the top, but only for a valid position and a grid
    // layout.
    if (position > -1 && mViewBinding.rvMoney.layoutManager is GridLayoutManager) {
      (mViewBinding.rvMoney.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
        position,
        DimenUtils.dp(100)
      )
    }
    mViewModel?.let {
      it.onMoneyItemClick(
        mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean
      )
    }
  }

  override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {
    bean ?: return
    // Pay ways that do not support the selected money cannot be chosen. The host is notified only
    // for a newly selected way, while the VM still handles a repeated click.
    if (!bean.isSupportSelectedMoney) return
    if (!bean.isSelected) mCallback?.onPayWaySelected(bean)
    mViewModel?.let {
      it.onPayWayItemClick(
        mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean
      )
    }
  }

  override fun setRechargeModuleCallback(callback: RechargeContract.RechargeCallback) {
    RechargeComponentUtil.run { setRechargeCallback(callback) }
  }

  override fun startMoneyAnimator(moneyPosArray: IntArray?) {
    moneyPosArray ?: return

  }

  /**
   * Built fresh on each read. Missing values become empty strings and a missing index becomes 0.
   * preId and stuckInfo are set only when the current pay way carries stuckData.
   */
  override val payRequestParam: RechargePayInfo get() = RechargePayInfo().apply {
    id = mViewModel?.selectedMoney?.id ?: ""
    descId = mViewModel?.currentPayWay?.descId ?: ""
    yhqId = mViewModel?.couponLiveData?.value?.id ?: ""
    verifyParam = mViewModel?.selectedMoney?.verifyParam ?: ""
    source = mViewModel?.source?.toJson() ?: ""
    sourceInfo = mViewModel?.orderId ?: ""
    sourceType = mViewModel?.selectedCouponIndex ?: 0
    sourceExtend = mViewModel?.trackParams
    mViewModel?.currentPayWay?.stuckData?.let {
      preId = it.preId ?: ""
      stuckInfo = it.stuckInfo ?: ""
    }
  }

  override val payRechargeMoneyBean: RechargeMoneyBean? get() {
    return mViewModel?.selectedMoney
  }

  /**
   * sourceInfo is stored in the VM as channelCode.
   */
  override fun setRechargePageRequestData(
    source: SourceNode?,
    trackParams: Map<String, Any>?,
    sourceInfo: String,
    selectedCouponIndex: Int
  ) {
    mViewModel?.setSourceNode(source)
    mViewModel?.extraParams = trackParams
    mViewModel?.channelCode = sourceInfo
    mViewModel?.selectedCouponIndex = selectedCouponIndex
  }

  /**
   * Exposure and item lookups below are all delegated to RecyclerItemUtils with this component as
   * the item view.
   */
  override fun decideExposeView() {
    RecyclerItemUtils.exposeItem(this)
  }

  override fun onExpose(expose: Boolean) {
    RecyclerItemUtils.setExposeEnable(this, expose)
  }

  override fun getRecyclerView(): DzRecyclerView {
    return RecyclerItemUtils.getItemRecyclerView(this)
  }

  override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

  override fun getRecyclerCell(): RecyclerCell<*>? {
    return RecyclerItemUtils.getItemCell(this)
  }

  override fun getNestRecyclerView(view: View): DzRecyclerView? {
    return RecyclerItemUtils.findNestedRecyclerView(this, view)
  }

  override fun nestExpose(view: DzRecyclerView) {
    RecyclerItemUtils.exposeRecyclerViewItems(this, view)
  }

  /**
   * Read from the coupon view at each access rather than cached.
   */
  override val couponShowText: String get() {
    return mViewBinding.compCoupon.getCouponText()
  }

  override fun onCreateRecyclerViewItem(rv: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
    return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
  }

  override fun setMCallback(callback: RechargeContract.RechargeCallback) {
    this.mCallback = callback
  }

  fun getMCallback(): RechargeContract.RechargeCallback? {
    return mCallback
  }
}
