/*
 * Shows a paged book list whose loading is driven by VipZoneBookListVM in three scenes: create,
 * refresh and load more. initData registers page event handlers and then requests the CREATE
 * scene, while the pull-to-refresh and load-more listeners request REFRESH and LOAD. Each
 * bookListLive emission clears the list for CREATE or REFRESH, appends cells built from its data,
 * and finishes the matching indicator. Failures during CREATE go to the full-page status view;
 * other failures show a toast and end the indicator.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.vm.event.PageEventListener
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.store.R
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.store.databinding.StoreActivityBookListBinding
import com.dz.business.store.ui.component.BookListItemComp
import com.dz.business.store.vm.VipZoneBookListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * 书籍列表页面
 */
class BookListActivity : BaseActivity<StoreActivityBookListBinding, VipZoneBookListVM>() {
    override fun initStatusComponent() =
        super.initStatusComponent().bellow(mViewBinding.titleBar).background(R.color.common_FFF8F8F8_FF000000)

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.routeIntent?.title ?: "")
        // item动画取消
        mViewBinding.rv.itemAnimator = null
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.bookListLive.observe(lifecycleOwner) {
            // CREATE and REFRESH replace the whole list, while LOAD only appends.
            if (it.scene == PageSceneEnum.CREATE || it.scene == PageSceneEnum.REFRESH) {
                mViewBinding.rv.removeAllCells()
            }
            // Each book becomes a BookListItemComp cell, and the lambda hands its index and data
            // to attachBookNode.
            it.data?.let { cells ->
                mViewBinding.rv.addCells(
                    RecyclerItemFactory.createItems(
                        BookListItemComp::class.java,
                        cells
                    ) { index: Int, data: CategoryBookInfoVo ->
                        mViewModel.attachBookNode(index, data)
                    }
                )
            }
            // 结束刷新
            if (it.scene == PageSceneEnum.LOAD) {
                // hasMore tells the indicator whether further loading is allowed.
                mViewBinding.refresh.finishDzLoadMoreSuccess(it.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(it.hasMore)
            }
        }
    }

    override fun initData() {
        // The listener is registered before loadPage(CREATE) below so that the CREATE scene's
        // start and failure events are received.
        mViewModel.observeEvents(this, object : PageEventListener {
            override fun onPageFailed(pScene: PageSceneEnum?, e: RequestException?) {
                if (pScene == PageSceneEnum.CREATE) {
                    mViewModel.statusComponent.withError(e).dispatch()
                } else {
                    ToastUtil.showIfNotEmpty(e?.message)
                    if (pScene == PageSceneEnum.LOAD) {
                        mViewBinding.refresh.finishDzLoadMoreFail()
                    } else {
                        mViewBinding.refresh.finishDzRefresh()
                    }
                }
            }

            override fun onPageStateChanged(pScene: PageSceneEnum?, isEmpty: Boolean) {
                // Emptiness reported for a LOAD scene is ignored, so an empty extra page does not
                // cover the existing list with the empty status.
                if (pScene == PageSceneEnum.LOAD) return
                if(isEmpty){
                    mViewModel.statusComponent.asEmpty().withDescription("很抱歉没有更多书籍了~").dispatch()
                }else{
                    mViewModel.statusComponent.asHidden().dispatch()
                }
            }

            override fun onPageStarted(pScene: PageSceneEnum?) {
                // The full-page loading state is shown only for the initial load; refresh and
                // load-more rely on their own indicators.
                if (pScene == PageSceneEnum.CREATE) {
                    mViewModel.statusComponent.asLoading().dispatch()
                }
            }
        })
        mViewModel.loadPage(PageSceneEnum.CREATE)
    }

    override fun initListener() {
        mViewBinding.refresh.setDzRefreshListener {
            mViewModel.loadPage(PageSceneEnum.REFRESH)
        }
        mViewBinding.refresh.setDzLoadMoreListener {
            mViewModel.loadPage(PageSceneEnum.LOAD)
        }
    }

}
