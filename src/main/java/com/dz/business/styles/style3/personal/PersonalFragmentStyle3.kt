package com.dz.business.styles.style3.personal

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.ui.PersonalBaseFragment
import com.dz.business.personal.ui.PersonalComponentFactory
import com.dz.business.personal.ui.PersonalViews
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.styles.style2.databinding.Style3PersonalFragmentBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils

/**
 * 个人中心 - style3
 */
class PersonalFragmentStyle3 : PersonalBaseFragment<Style3PersonalFragmentBinding, PersonalVM>() {

    /**
     * Maps this layout's bindings onto the views the base fragment works with. Getters declared
     * nullable may return null, but here each returns a bound view.
     */
    override fun createViews(): PersonalViews {
        return object : PersonalViews {
            override fun getStatusBarPlaceholder(): View {
                return viewBinding.alphaStatusBarView
            }
            override fun getLoadEndComp(): ListLoadEndComp {
                return viewBinding.layoutFooter
            }
            override fun getRefreshLayout(): DzSmartRefreshLayout {
                return viewBinding.refreshLayout
            }
            override fun getOperationContainer(): FrameLayout? {
                return viewBinding.flOpenPush
            }
            override fun getRecordCardComp(): RecordCardComp? {
                return viewBinding.compRecordCard
            }
            override fun getReadingStatsComp(): PersonalReadingStatsComp? {
                return viewBinding.compReadingStatsCard
            }
            override fun getContinuePayComp(): ContinueToPayComp {
                // Inside the object expression `this` is the PersonalViews object, not the
                // fragment. A new component is built on every call.
                return PersonalComponentFactory.createContinueToPayComp(this)
            }
            override fun getLotteryContainer(): FrameLayout? {
                return viewBinding.flLotteryCard
            }
            override fun getLoginGuideContainer(): FrameLayout {
                return viewBinding.flDialogRoot
            }

            override fun loadData() {
                initPlaceholder()
            }
        }
    }

    override fun initListener() {
        viewBinding.refreshLayout.setDzRefreshListener { onRefreshData(it) }
        bindClickListener(viewBinding.itemWelfare) { onWelfareClick(it) }
        bindClickListener(viewBinding.itemActivityCenter) { onActivityCenterClick(it) }
        bindClickListener(viewBinding.itemCoupon) { onCouponClick(it) }
        bindClickListener(viewBinding.itemSettingSystem) { onSettingSystemClick(it) }
        bindClickListener(viewBinding.itemSettingAccount) { onAccountSecurityClick(it) }
        bindClickListener(viewBinding.itemSettingCustomerService,) { onCustomerServiceClick(it)}
        bindClickListener(viewBinding.itemSettingAboutUs,) {onAboutUsClick(it)  }
        bindClickListener(viewBinding.itemReadRecord) { onReadRecordClick(it) }
        // Limits the status bar placeholder's alpha change to the first 30dp of scroll, converted
        // to pixels. onScrollChanged below feeds it the scroll offset.
        viewBinding.alphaStatusBarView.setLimitDist(0f, DimenUtils.dp2px(30f))
        viewBinding.scrollView.setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }
    fun onRefreshData(layout: DzSmartRefreshLayout) {
        // Pull-to-refresh reloads through the view model and also asks for the present detail.
        viewModel.refreshData(refreshPresentDetail = true)
    }
    private fun onWelfareClick(it: View) {
        WelfareMR.instance().welfare().start()
    }
    private fun onActivityCenterClick(it: View) {
        // The trace node is added before start(), so origin "grzx" and type "activity_center" are
        // already recorded when the page opens.
        SourceTrace.add(SourceNode().apply {
            origin = "grzx"
            contentType = "activity_center"
        })
        PersonalMR.instance().activityCenter().start()
    }
    private fun onCouponClick(it: View) {
        PersonalMR.instance().coupon().start()
    }
    fun onSettingSystemClick(it: View) {
        PersonalMR.instance().setting().apply {
            // The settings page is handed the view model's current push switch state.
            pushSwitch = viewModel.pushSwitch
        }.start()
    }
    private fun onCustomerServiceClick(it: View) {
        PersonalMR.instance().onlineService().apply {
            // The customer service page opens at the URL stored in AppDataKv.customerUrl2.
            url = AppDataKv.customerUrl2
        }.start()
    }
    private fun onAboutUsClick(it: View) {
        PersonalMR.instance().aboutUs().start()
    }
    private fun onReadRecordClick(it: View) {
        // This uses the same order as the activity center: record the trace first, then open the
        // read record route.
        SourceTrace.add(SourceNode().apply {
            origin = "grzx"
            contentType = "read_record"
        })
        ShelfMR.instance().readRecord().start()
    }
    fun onAccountSecurityClick(it: View) {
        PersonalMR.instance().accountSecurity().start()

    }
    fun onScrollChanged(scrollView: androidx.core.widget.NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only the vertical offset is used. The alpha follows scrollY within the limit set in
        // initListener.
        viewBinding.alphaStatusBarView.setAlphaByScrollY(scrollY)


    }
    private fun initPlaceholder() {
    }
}
