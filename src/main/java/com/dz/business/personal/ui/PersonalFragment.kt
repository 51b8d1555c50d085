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

/**
 * Fragment for the personal page. It hands its bound views to the base class through createViews
 * and paints the header background.
 */
class PersonalFragment : PersonalBaseFragment<PersonalFragmentBinding, PersonalVM>() {

    override fun createViews(): PersonalViews {
        // Each getter reads viewBinding when it is accessed, not when this object is built, so
        // callers get the binding that is current at that moment.
        return object : PersonalViews {
            override val statusBarPlaceholder: View
                get() = viewBinding.layoutStatusBar
            override val refreshLayout: DzSmartRefreshLayout
                get() = viewBinding.refreshLayout
            override val recordCardComp: RecordCardComp
                get() = viewBinding.compRecordCard

            override fun getOperationContainer(): FrameLayout? {
                return viewBinding.flOpenPush
            }

            override fun getContinuePayComp(): ContinueToPayComp? {
                return viewBinding.continuePayComp
            }


            override fun getLotteryContainer(): android.widget.FrameLayout? {
                return viewBinding.flLotteryCard
            }

            override fun getLoginGuideContainer(): android.widget.FrameLayout {
                return viewBinding.flDialogRoot
            }

            override fun getReadingStatsComp(): PersonalReadingStatsComp? {
                return viewBinding.compReadingStatsCard
            }

            override fun getLoadEndComp(): ListLoadEndComp {
                return viewBinding.layoutFooter
            }

            /**
             * The only work done here is repainting the header gradient.
             */
            override fun loadData() {
                applyHeaderBackground()
            }
        }
    }

    override fun initListener() {
        bindClickListener(viewBinding.itemWelfare) { view: View -> onWelfareClick(view) }
        bindClickListener(viewBinding.itemOpera, this::onActivityCenterClick)
        bindClickListener(viewBinding.itemFreeTime, this::onFreeTimeClick)
        // Pull-to-refresh asks the view model to reload with true.
        viewBinding.refreshLayout.setDzRefreshListener { layout: DzSmartRefreshLayout ->
            onRefresh(
                this,
                layout
            )
        }
        bindClickListener(viewBinding.itemCoupon, this::onCouponClick)
        // cancelText and pushSwitch are read from the view model when the click happens, so the
        // settings page gets their latest values.
        bindClickListener(viewBinding.itemSettingSystem) { view: View ->
            onSettingClick(
                this,
                view
            )
        }
        bindClickListener(viewBinding.itemSettingAccount, this::onAccountSecurityClick)
        bindClickListener(viewBinding.itemSettingCustomerService, this::onOnlineServiceClick)
        bindClickListener(viewBinding.itemSettingAboutUs, this::onAboutUsClick)
    }

    fun applyHeaderBackground() {
        // Draws a vertical gradient on headerBkg that runs from the top color down to the bottom
        // color.
        ShapeBackgrounds.verticalGradient(
            viewBinding.headerBkg, horizontalRatio = 1,
            topColor = ContextCompat.getColor(requireContext(), R.color.common_bg_FFE5E2E5),
            bottomColor = ContextCompat.getColor(requireContext(), R.color.common_FFF8F8F8)
        )
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        // The free-read entry is shown only while freeRead is true. When hidden it uses GONE, so
        // it takes no space in the layout.
        viewModel.freeRead.observe(owner) {
            viewBinding.itemFreeTime.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun onWelfareClick(view: View) {
        WelfareMR.get().welfare().start()
    }

    private fun onActivityCenterClick(view: View?) {
        // The source node is traced before the route starts, so the activity-center opening is
        // tagged with this origin and content type.
        val sourceNode = SourceNode()
        sourceNode.origin = "grzx"
        sourceNode.contentType = "activity_center"
        SourceTrace.trace(sourceNode)
        PersonalMR.get().activityCenter().start()
    }


    private fun onFreeTimeClick(view: View?) {
        PersonalMR.get().freeReadTimer().start()
    }

    private fun onRefresh(personalFragment: PersonalFragment, it: DzSmartRefreshLayout) {
        personalFragment.viewModel.requestData(true)
    }

    private fun onCouponClick(view: View?) {
        PersonalMR.get().coupon().start()
    }

    private fun onSettingClick(personalFragment: PersonalFragment, view: View?) {
        PersonalMR.get().setting().apply {
            this.cancelText = personalFragment.viewModel.cancelText
            this.pushSwitch = personalFragment.viewModel.pushSwitch
        }.start()
    }

    private fun onAccountSecurityClick(view: View?) {
        PersonalMR.get().accountSecurity().start()
    }

    private fun onOnlineServiceClick(view: View?) {
        // The customer service URL is read from AppDataKv on each click, not cached.
        PersonalMR.get().onlineService().apply {
            this.url = AppDataKv.instance.customerUrl2
        }.start()
    }

    private fun onAboutUsClick(view: View?) {
        PersonalMR.get().aboutUs().start()
    }
}
