/*
 * Lists book list groups with pull-to-refresh and load-more, and both feed
 * BookListVM.loadColumnList with a scene tag. The scene comes back in the refresh field of
 * columnsLiveData. The observer uses it to decide whether to clear the list and which refresh
 * layout completion call to make. Scene callbacks drive the status component for the first load
 * and show toasts for later loads.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityBookListGroupBinding
import com.dz.business.store.ui.component.BookListGroupComp
import com.dz.business.store.ui.scene.PageSceneCallback
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.store.vm.BookListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * @Description: 书单组页面
 */
class BookListGroupActivity :
    BaseActivity<StoreActivityBookListGroupBinding, BookListVM>() {

    /**
     * REFRESH results replace the list and LOAD results are appended, as the columnsLiveData
     * observer decides.
     */
    override fun initListener() {
        mViewBinding.refresh.setDzRefreshListener {
            mViewModel.loadColumnList(PageSceneEnum.REFRESH)
        }
        mViewBinding.refresh.setDzLoadMoreListener {
            mViewModel.loadColumnList(PageSceneEnum.LOAD)
        }
    }

    override fun initData() {
        mViewModel.loadColumnList(PageSceneEnum.CREATE)
    }

    override fun initView() {
        // With no item animator, replacing the whole list on refresh shows no change animations.
        mViewBinding.rv.setItemAnimator(null)
    }

    /**
     * The status view sits below the title bar on its own background, so the title bar stays
     * visible during loading, empty and error states.
     */
    override fun initStatusComponent(): StatusComponent =
        super.initStatusComponent().bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8_FF000000)

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.observeScene(owner, object : PageSceneCallback {
            // The first load shows the error in the status component; a failed refresh or
            // load-more shows a toast and closes both indicators.
            override fun onLoadError(requestException: RequestException, scene: PageSceneEnum) {
                when (scene) {
                    PageSceneEnum.CREATE -> {
                        mViewModel.statusComponent.withError(requestException).dispatch()
                    }

                    else -> {
                        ToastUtil.showIfNotEmpty(requestException.message)
                        mViewBinding.refresh.finishDzRefresh()
                        mViewBinding.refresh.finishDzLoadMoreFail()
                    }
                }
            }

            // At the start of the first load, the status view is hidden if cells exist and shows
            // the empty state otherwise.
            override fun onPageStart(scene: PageSceneEnum) {
                if (scene == PageSceneEnum.CREATE) {
                    val hasData = !mViewBinding.rv.getAllCells().isNullOrEmpty()
                    if (hasData) {
                        mViewModel.statusComponent.asHidden().dispatch()
                    } else {
                        mViewModel.statusComponent.asEmpty().dispatch()
                    }
                }
            }

            override fun onPageEnd(scene: PageSceneEnum) {
                if (scene == PageSceneEnum.CREATE) {
                    mViewModel.statusComponent.asHidden().dispatch()
                }
            }
        })
        mViewModel.columnsLiveData.observe(owner) {
            // CREATE and REFRESH replace the list and LOAD appends to it; for example, a refresh
            // after three loaded pages drops them all and shows only the returned page.
            if (it.refresh == PageSceneEnum.CREATE || it.refresh == PageSceneEnum.REFRESH) {
                mViewBinding.rv.removeAllCells()
            }
            it.data?.let { list ->
                mViewBinding.rv.addCells(
                    RecyclerItemFactory.createItems(
                        BookListGroupComp::class.java,
                        list
                    )
                )
            }
            // The else branch covers CREATE and REFRESH, and both forward hasMore to
            // finishDzRefresh.
            if (it.refresh == PageSceneEnum.LOAD) {
                mViewBinding.refresh.finishDzLoadMoreSuccess(it.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(it.hasMore)
            }
        }
    }
}
