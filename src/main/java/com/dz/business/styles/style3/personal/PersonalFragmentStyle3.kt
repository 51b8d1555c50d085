/*
 * Shows the style3 personal center page on top of PersonalBaseFragment with PersonalVM.
 * createViews maps the shared PersonalViews slots onto views in Style3PersonalFragmentBinding, and
 * initListener wires pull-to-refresh, the menu items and scrolling. Each menu tap builds a route
 * from PersonalMR, WelfareMR or ShelfMR and calls start(), and the activity center and read record
 * taps first log a SourceNode with origin "grzx". Scrolling the NestedScrollView drives the alpha
 * of the status bar placeholder.
 */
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
     * Returns an anonymous PersonalViews whose getters read mViewBinding on each access rather
     * than once, so the binding must already exist when any slot is read.
     */
    override fun createViews(): PersonalViews {
        return object : PersonalViews {
            override val statusBarPlaceholder: View get() {
                return mViewBinding.alphaStatusBarView
            }
            override val loadEndComp: ListLoadEndComp get() {
                return mViewBinding.layoutFooter
            }
            override val refreshLayout: DzSmartRefreshLayout get() {
                return mViewBinding.refreshLayout
            }
            override val operationContainer: FrameLayout? get() {
                return mViewBinding.flOpenPush
            }
            override val recordCardComp: RecordCardComp? get() {
                return mViewBinding.compRecordCard
            }
            override val readingStatsComp: PersonalReadingStatsComp? get() {
                return mViewBinding.compReadingStatsCard
            }
            override val continuePayComp: ContinueToPayComp? get() {
                // Unlike the other slots, this one does not come from the binding: each read asks
                // PersonalComponentFactory to build a component, passing this PersonalViews
                // object.
                return PersonalComponentFactory.createContinueToPayComp(this)
            }
            override val lotteryContainer: FrameLayout? get() {
                return mViewBinding.flLotteryCard
            }
            /**
             * The login guide container is non-null, while the operation, record card, reading
             * stats, continue-pay and lottery slots are declared optional.
             */
            override val loginGuideContainer: FrameLayout get() {
                return mViewBinding.flDialogRoot
            }

            override fun loadData() {
                initPlaceholder()
            }
        }
    }

    override fun initListener() {
        // The refresh callback receives the layout, but the reload itself is done through the view
        // model in onRefreshData.
        mViewBinding.refreshLayout.setDzRefreshListener { onRefreshData(it) }
        bindClickListener(mViewBinding.itemWelfare) { onWelfareClick(it) }
        bindClickListener(mViewBinding.itemActivityCenter) { onActivityCenterClick(it) }
        bindClickListener(mViewBinding.itemCoupon) { onCouponClick(it) }
        bindClickListener(mViewBinding.itemSettingSystem) { onSettingSystemClick(it) }
        bindClickListener(mViewBinding.itemSettingAccount) { onAccountSecurityClick(it) }
        bindClickListener(mViewBinding.itemSettingCustomerService,) { onCustomerServiceClick(it)}
        bindClickListener(mViewBinding.itemSettingAboutUs,) {onAboutUsClick(it)  }
        bindClickListener(mViewBinding.itemReadRecord) { onReadRecordClick(it) }
        // Limits of 0 and 30dp (converted to pixels) are set on the status bar view before the
        // scroll listener on the next line is attached, so they are in place before any scroll
        // event can reach setAlphaByScrollY.
        mViewBinding.alphaStatusBarView.setLimitDist(0f, DimenUtils.dp2px(30f).toFloat())
        // Every scroll change is forwarded with all five values, though onScrollChanged only
        // passes on scrollY.
        mViewBinding.scrollView.setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }
    fun onRefreshData(layout: DzSmartRefreshLayout) {
        // Pull-to-refresh reloads the user's info through the view model, as the default page does.
        mViewModel.requestUserInfo(true)
    }
    private fun onWelfareClick(it: View) {
        WelfareMR.get().welfare().start()
    }
    /**
     * The source is logged before the route starts; onReadRecordClick does the same with content
     * type "read_record" before opening the shelf router's read record page.
     */
    private fun onActivityCenterClick(it: View) {
        SourceTrace.record(SourceNode().apply {
            origin = "grzx"
            contentType = "activity_center"
        })
        PersonalMR.get().activityCenter().start()
    }
    private fun onCouponClick(it: View) {
        PersonalMR.get().coupon().start()
    }
    fun onSettingSystemClick(it: View) {
        // The setting page receives the pushSwitch value the view model holds at the moment of the
        // tap, not a value read later.
        PersonalMR.get().setting().apply {
            pushSwitch = mViewModel.pushSwitch
        }.start()
    }
    private fun onCustomerServiceClick(it: View) {
        PersonalMR.get().onlineService().apply {
            // The customer service page opens at the URL stored in AppDataKv.customerUrl.
            url = AppDataKv.customerUrl
        }.start()
    }
    private fun onAboutUsClick(it: View) {
        PersonalMR.get().aboutUs().start()
    }
    private fun onReadRecordClick(it: View) {
        SourceTrace.record(SourceNode().apply {
            origin = "grzx"
            contentType = "read_record"
        })
        ShelfMR.getRouter().readRecord().start()
    }
    fun onAccountSecurityClick(it: View) {
        PersonalMR.get().accountSecurity().start()

    }
    /**
     * Only the vertical offset is used: scrollY is 0 at the top of the NestedScrollView and grows
     * as the content moves up, and that number is handed to the status bar view to set its alpha.
     */
    fun onScrollChanged(scrollView: androidx.core.widget.NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        mViewBinding.alphaStatusBarView.setAlphaByScrollY(scrollY)


    }
    private fun initPlaceholder() {
    }
}
