/*
 * Sets up the personal-center screen on top of PersonalBaseFragment. createViews hands the base
 * class the binding's views through PersonalViews. initListener connects each menu item to a route
 * start, and subscribeObserver shows or hides the free-time item from the view model. Its loadData
 * only repaints the header gradient, and pull-to-refresh asks the view model for user info again.
 * The settings and online-service routes are filled at click time from the view model and
 * AppDataKv.
 */
package com.dz.business.personal.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFragmentBinding
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.widget.ShapeBackgrounds

class PersonalFragment : PersonalBaseFragment<PersonalFragmentBinding, PersonalVM>() {

    override fun createViews(): PersonalViews {
        // Each getter reads mViewBinding when it is accessed, not when this object is built, so
        // callers get the binding that is current at that moment.
        return object : PersonalViews {
            override val statusBarPlaceholder: View
                get() = mViewBinding.layoutStatusBar
            override val refreshLayout: DzSmartRefreshLayout
                get() = mViewBinding.refreshLayout
            override val recordCardComp: RecordCardComp
                get() = mViewBinding.compRecordCard

            override val operationContainer: FrameLayout?
                get() = mViewBinding.flOpenPush
            override val continuePayComp: ContinueToPayComp?
                get() = mViewBinding.continuePayComp
            override val lotteryContainer: FrameLayout?
                get() = mViewBinding.flLotteryCard
            override val loginGuideContainer: FrameLayout
                get() = mViewBinding.flDialogRoot
            override val readingStatsComp: PersonalReadingStatsComp?
                get() = mViewBinding.compReadingStatsCard
            override val loadEndComp: ListLoadEndComp
                get() = mViewBinding.layoutFooter

            /**
             * Makes no request of its own; it only reapplies the header gradient.
             */
            override fun loadData() {
                applyHeaderBackground()
            }
        }
    }

    override fun initListener() {
        bindClickListener(mViewBinding.itemWelfare) { view: View -> onWelfareClick(view) }
        bindClickListener(mViewBinding.itemOpera, this::onActivityCenterClick)
        bindClickListener(mViewBinding.itemFreeTime, this::onFreeTimeClick)
        // The layout passed in is not used by onRefresh; only the fragment is needed to reach its
        // view model.
        mViewBinding.refreshLayout.setDzRefreshListener { layout: DzSmartRefreshLayout ->
            onRefresh(
                this,
                layout
            )
        }
        bindClickListener(mViewBinding.itemCoupon, this::onCouponClick)
        bindClickListener(mViewBinding.itemSettingSystem) { view: View ->
            onSettingClick(
                this,
                view
            )
        }
        bindClickListener(mViewBinding.itemSettingAccount, this::onAccountSecurityClick)
        bindClickListener(mViewBinding.itemSettingCustomerService, this::onOnlineServiceClick)
        bindClickListener(mViewBinding.itemSettingAboutUs, this::onAboutUsClick)
    }

    /**
     * The colors are resolved through requireContext, so this must run while the fragment is
     * attached, or requireContext throws IllegalStateException.
     */
    fun applyHeaderBackground() {
        ShapeBackgrounds.setShapeBackground(
            mViewBinding.headerBkg, gradientOrientation = 1,
            gradientStartColor = ContextCompat.getColor(requireContext(), R.color.common_bg_FFE5E2E5),
            gradientEndColor = ContextCompat.getColor(requireContext(), R.color.common_FFF8F8F8)
        )
    }

    /**
     * The super call runs first so the base class's observers are registered before this one. Here
     * true shows the free-time item and false sets it to GONE, so it takes no space in the layout.
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.freeRead.observe(owner) {
            mViewBinding.itemFreeTime.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun onWelfareClick(view: View) {
        WelfareMR.get().welfare().start()
    }

    /**
     * The source node is recorded before the route starts, so the trace is set when the activity
     * center opens.
     */
    private fun onActivityCenterClick(view: View?) {
        val sourceNode = SourceNode()
        sourceNode.origin = "grzx"
        sourceNode.contentType = "activity_center"
        SourceTrace.record(sourceNode)
        PersonalMR.get().activityCenter().start()
    }


    private fun onFreeTimeClick(view: View?) {
        PersonalMR.get().freeReadTimer().start()
    }

    /**
     * Passes true to requestUserInfo and leaves the refresh layout itself untouched.
     */
    private fun onRefresh(personalFragment: PersonalFragment, it: DzSmartRefreshLayout) {
        personalFragment.mViewModel.requestUserInfo(true)
    }

    private fun onCouponClick(view: View?) {
        PersonalMR.get().coupon().start()
    }

    /**
     * cancelText and pushSwitch are copied from the view model when the click happens, so the
     * settings route gets the values current at that moment.
     */
    private fun onSettingClick(personalFragment: PersonalFragment, view: View?) {
        PersonalMR.get().setting().apply {
            this.cancelText = personalFragment.mViewModel.cancelText
            this.pushSwitch = personalFragment.mViewModel.pushSwitch
        }.start()
    }

    private fun onAccountSecurityClick(view: View?) {
        PersonalMR.get().accountSecurity().start()
    }

    /**
     * The customer-service URL is read from AppDataKv on each click rather than cached, so a
     * changed value is used on the next click.
     */
    private fun onOnlineServiceClick(view: View?) {
        PersonalMR.get().onlineService().apply {
            this.url = AppDataKv.customerUrl
        }.start()
    }

    private fun onAboutUsClick(view: View?) {
        PersonalMR.get().aboutUs().start()
    }
}
