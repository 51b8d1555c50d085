/*
 * Shows a list loaded by StoreCommonListVM in the view rv, with pull-to-refresh and a status
 * overlay placed below the title bar. initData starts the first load, and each pull-to-refresh
 * calls loadData again. Request events from the view model set the overlay to an error, hidden or
 * empty state. Each list posted to listLiveData replaces all existing cells and ends the refresh.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityCommonListBinding
import com.dz.business.store.vm.StoreCommonListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class CommonListActivity : BaseActivity<StoreActivityCommonListBinding, StoreCommonListVM>() {

  override fun initData() {
    mViewModel.loadData()
  }

  override fun initListener() {

    // A refresh reloads the whole list rather than adding a page, so the observer in
    // subscribeObserver clears the old cells first.
    mViewBinding.refreshLayout.setDzRefreshListener { it ->
      mViewModel.loadData()
    }

    mViewModel.registerEvent(this, object : RequestEventListener{
      override fun onRequestError(e: RequestException?, toastOnly: Boolean) {
        // With toastOnly, the error is shown only as a toast and the overlay is hidden, so cells
        // already shown stay visible; otherwise the overlay shows the error itself.
        if (toastOnly) {
          ToastUtil.showIfNotEmpty(e?.message)
          mViewModel.statusComponent.asHidden().dispatch()
        } else {
          mViewModel.statusComponent.withError(e).dispatch()
        }
        // finishDzRefresh is only called here while a refresh is actually running.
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
        // After a finished request with no data, the empty state gets a "no more books"
        // description instead of leaving a blank list.
        if (mViewModel.hasData()) {
          mViewModel.statusComponent.asHidden().dispatch()
        } else {
          mViewModel.statusComponent.asEmpty().withDescription("很抱歉没有更多书籍了~").dispatch()
        }
      }

    })

  }

  override fun initView() {
    mViewBinding.titleBar.setTitle(mViewModel.routeIntent   ?.title)
    mViewBinding.rv.setItemAnimator(null)
  }

  override fun initStatusComponent(): StatusComponent {
    return super.initStatusComponent()
      .bellow(mViewBinding.titleBar)
      .background(R.color.common_FFF8F8F8)
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    // Each emitted list replaces the content: the cells are cleared, the new ones are added and
    // the refresh is finished, so repeated loads never append duplicates.
    mViewModel.listLiveData.observe(lifecycleOwner) {
      mViewBinding.rv.removeAllCells()
      mViewBinding.rv.addCells(it)
      mViewBinding.refreshLayout.finishDzRefresh(false)
    }
  }
}
