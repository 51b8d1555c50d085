/*
 * A view model for one coupon tab page. It restores the tab's coupon list, tab index and chosen
 * coupon from a Bundle, marks the chosen coupon, and builds the recycler cells for the page.
 * restoreFromBundle should run before buildItems, because the cell type for an empty list depends
 * on tabIndex. selectCoupon updates the isSelected flags, selectedIndex and the selected-coupon
 * LiveData together.
 */
package com.dz.business.recharge.vm

import android.os.Bundle

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.ui.component.RechargeCouponTipComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

class RechargeCouponFragmentVM : PageVM<RechargeCouponIntent>() {

    private var selectedIndex = 0

    private val selectedCouponLiveData = CommLiveData<RechargeCouponItemBean>()

    /**
     * 0 unless restoreFromBundle reads another value; buildItems and selectCoupon both depend on
     * it.
     */
    private var tabIndex = 0

    private var couponList = ArrayList<RechargeCouponItemBean>()
    fun getSelectedIndex() = selectedIndex
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
    fun getCouponList() = couponList
    fun getSelectedCouponLiveData(): CommLiveData<RechargeCouponItemBean> = selectedCouponLiveData
    fun buildItems(
        data: List<RechargeCouponItemBean>?,
        listener: RechargeCouponDialogItemComp.ActionListener
    ): List<RecyclerCell<*>> {
        val items = arrayListOf<RecyclerCell<*>>()
        // Adds one coupon cell per item, keeping list order.
        data?.takeIf { it.isNotEmpty() }?.forEach {
            items.add(createCouponItem(it, listener))
        }
        // A null list counts as size 0.
        val dataSize = data?.size ?: 0
        // The tip cell's data encodes the case: an empty list on tab 0 gives -1, on tab 1 gives
        // -2, an empty list on any other tab gives 0, and three coupons give 3.
        val cellType = when {
            dataSize == 0 && tabIndex == 0 -> -1
            dataSize == 0 && tabIndex == 1 -> -2
            else -> dataSize
        }
        // The tip cell is always appended last, even when coupons are present.
        items.add(createTipItem(cellType))
        return items
    }

    fun createTipItem(type: Int): RecyclerCell<Int> {
        val cell = RecyclerCell<Int>()
        cell.setCellViewClass(RechargeCouponTipComp::class.java)
        cell.setData(type)
        return cell

    }
    /**
     * 监听回调创建构造单项RechargeCouponItemBean
     * @param couponItemBean 数据
     * @return RecyclerCell<RechargeCouponItemBean>
     */
    fun createCouponItem(
        couponItemBean: RechargeCouponItemBean?,
        listener: RechargeCouponDialogItemComp.ActionListener?,
    ): RecyclerCell<RechargeCouponItemBean> {
        val cell = RecyclerCell<RechargeCouponItemBean>()
        cell.setCellViewClass(RechargeCouponDialogItemComp::class.java)
        cell.data = couponItemBean
        cell.setActionListener(listener)
        return cell
    }

    /**
     * 处理选中优惠券
     * @param selectCoupon 当前选中优惠券
     */
    fun selectCoupon(selectCoupon: RechargeCouponItemBean?) {
        // Every coupon gets couponType set to tabIndex. A match is found by id, and if several
        // coupons share that id, the last one sets selectedIndex and the LiveData. When nothing
        // matches, both keep their earlier values.
        couponList.forEachIndexed { index, allCoupon ->
            allCoupon.couponType = tabIndex
            allCoupon.isSelected = selectCoupon?.id == allCoupon.id
            if (allCoupon.isSelected) {
                selectedIndex = index
                selectedCouponLiveData.value = allCoupon
            }
        }
    }

    fun restoreFromBundle(intentData: Bundle?) {
        // A null Bundle leaves tabIndex, the list and the selection unchanged.
        if (intentData != null) {
            // Bundle.getInt returns 0 when the key is absent, which treats the page as tab 0.
            tabIndex = intentData.getInt("tabIndex")
            val selectCoupon =
                intentData.getSerializable("selectCoupon") as RechargeCouponItemBean?
            val couponLists =
                intentData.getSerializable("couponLists") as ArrayList<RechargeCouponItemBean>? ?: ArrayList()
            couponList = couponLists
            selectCoupon(selectCoupon)
        }
    }
}
