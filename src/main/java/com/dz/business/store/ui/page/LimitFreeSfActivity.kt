/*
 * Shows a list from StoreLimitFreeSfVM with the same load, refresh, status-overlay and countdown
 * flow as the limited-free page. It adds one more trigger for reloading: a change in the user info
 * published by PersonalME. loadData therefore runs on start, on pull-to-refresh, at the end of the
 * countdown and on each user-info event. Every list posted to listLiveData replaces all cells, and
 * it starts the countdown when countDownSeconds is positive.
 */
package com.dz.business.store.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityLimitFreeSfBinding
import com.dz.business.store.vm.StoreLimitFreeSfVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class LimitFreeSfActivity : BaseActivity<StoreActivityLimitFreeSfBinding, StoreLimitFreeSfVM>() {

  override fun initData() {
    mViewModel.loadData()
  }

  override fun initListener() {

    mViewBinding.refreshLayout.setDzRefreshListener { it ->
      mViewModel.loadData()
    }

    mViewModel.registerEvent(this, object : RequestEventListener{
      override fun onRequestError(e: RequestException?, toastOnly: Boolean) {
        // With toastOnly, the message only goes to a toast and the overlay is hidden; otherwise
        // the overlay switches to the error state for e.
        if (toastOnly) {
          ToastUtil.showIfNotEmpty(e?.message)
          mViewModel.statusComponent.asHidden().dispatch()
        } else {
          mViewModel.statusComponent.withError(e).dispatch()
        }
        // The refresh is only finished while one is running, so an error outside a refresh leaves
        // the refresh layout alone.
        if (mViewBinding.refreshLayout.isRefreshing()) {
          mViewBinding.refreshLayout.finishDzRefresh(false)
        }
      }

      override fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
          mViewModel.statusComponent.delayed().dispatch()
        }
      }

      override fun onRequestFinished() {
        // The check runs after each request finishes. Without data, the empty state with a "no
        // more books" description is shown instead of a blank list.
        if (mViewModel.hasData()) {
          mViewModel.statusComponent.asHidden().dispatch()
        } else {
          mViewModel.statusComponent.asEmpty().withDescription("很抱歉没有更多书籍了~").dispatch()
        }
      }

    })

  }

  override fun initView() {
    mViewBinding.titleBar.setTitle(mViewModel.routeIntent?.title)

    mViewBinding.rv.setItemAnimator(null)

    // Reload once the countdown ends
    mViewBinding.countDownView.onTimeEndListener = {
      mViewModel.statusComponent.delayed().dispatch()
      mViewModel.loadData()
    }
  }

  override fun initStatusComponent(): StatusComponent {
    return super.initStatusComponent()
      .bellow(mViewBinding.titleBar)
      .background(R.color.common_FFF8F8F8)
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    // Each emitted list clears the old cells before adding the new ones, so reloads from a
    // refresh, the countdown or a user change never stack up duplicate cells.
    mViewModel.listLiveData.observe(lifecycleOwner) {
      mViewBinding.rv.removeAllCells()
      mViewBinding.rv.addCells(it)
      mViewBinding.refreshLayout.finishDzRefresh(false)

      // startCountDown runs on every emission with a positive countDownSeconds, including those
      // caused by the countdown-end or user-info reloads. A value of 0 leaves llCountDown as it
      // was.
      if (mViewModel.countDownSeconds > 0) {
        mViewBinding.llCountDown.visibility = View.VISIBLE
        mViewBinding.countDownView.startCountDown(mViewModel.countDownSeconds)
      }
    }

    // Reload when the user info changes
    PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
      // The overlay is dispatched in its delayed state before the reload, the same order used by
      // the countdown-end reload in initView.
      mViewModel.statusComponent.delayed().dispatch()
      mViewModel.loadData()
    }
  }

}
