/*
 * Shows a book list's detail screen: one header cell bound to the list data, followed by book
 * cells that are appended page by page from BookListVM, under a title bar that fades in as the
 * list scrolls. initData starts the CREATE load and the load-more listener asks for LOAD pages.
 * subscribeObserver turns scene callbacks into status component states or refresh layout
 * completion calls. The scroll listener keeps a running offset across callbacks and uses it to set
 * the title bar background, status bar font and alpha. A shelf update event changes the onTheShelf
 * flag of the matching book cell in place.
 */
package com.dz.business.store.ui.page

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.R
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.databinding.StoreActivityBookListDetailBinding
import com.dz.business.store.ui.component.BookListDetailComp
import com.dz.business.store.ui.component.BookListDetailHeaderComp
import com.dz.business.store.ui.scene.PageSceneCallback
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.store.vm.BookListVM
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * @Description: 书单详情页面
 */
class BookListDetailActivity :
    BaseActivity<StoreActivityBookListDetailBinding, BookListVM>() {

    /**
     * Computed once on first use; initView uses it as the title bar's top padding so its content
     * sits below the status bar.
     */
    private val statusBarHeight: Int by lazy {
        DisplayUtils.getStatusBarHeight(this@BookListDetailActivity)
    }
    /**
     * Running sum of every vertical scroll delta; only onScrolled changes it, by adding dy.
     */
    private var scrollOffset: Int = 0

    /**
     * The navigation bar icons and status bar font are dark only when the app is not in dark mode.
     */
    override fun initImmersionBar() {
        DeviceCompat.apply {
            getImmersionBar()
                .navigationBarColor(R.color.common_FFFFFFFF_FF000000)
                .navigationBarDarkIcon(!isDarkMode(this@BookListDetailActivity))
                .statusBarDarkFont(!isDarkMode(this@BookListDetailActivity))
                .init()
        }
    }

    override fun initListener() {
        // Only a load-more listener is set here; each trigger asks the view model for the next
        // page with the LOAD scene.
        mViewBinding.refresh.setDzLoadMoreListener {
            mViewModel.loadBookListByCollection(PageSceneEnum.LOAD)
        }
        //监听 rv 的滚动

        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                var ratio = 1f
                // Three bands of offset: 500 and above is fully shown, 200 and below shows the
                // transparent default bar, and values in between fade linearly.
                when {
                    // Only alpha is set here; the background and status bar font keep what the
                    // middle band last applied.
                    scrollOffset >= 500 -> {
                        ratio = 1f
                        mViewBinding.flTitleBar.alpha = ratio
                    }

                    // Near the top, ratio 0 hides titleBar, while flTitleBar stays at alpha 1 with
                    // a transparent background so the default bar image shows through.
                    scrollOffset <= 200 -> {
                        mViewBinding.ivDefaultTitleBar.visibility = View.VISIBLE
                        mViewBinding.flTitleBar.setBackgroundColor(Color.TRANSPARENT)
                        mViewBinding.flTitleBar.alpha = 1f
                        // Runs on every scroll event inside this band, not only when the band is
                        // entered.
                        getImmersionBar().statusBarDarkFont(false, 0f).init()
                        ratio = 0f
                    }

                    else -> {
                        // The visibility check makes the background and status bar switch happen
                        // once, on entry from the top band, instead of on every scroll event.
                        if (mViewBinding.ivDefaultTitleBar.visibility == View.VISIBLE) {
                            mViewBinding.ivDefaultTitleBar.visibility = View.GONE
                            mViewBinding.flTitleBar.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@BookListDetailActivity,
                                    R.color.common_card_FFFFFFFF
                                )
                            )
                            getImmersionBar().statusBarDarkFont(true, 0f).init()
                        }
                        // Example: an offset of 350 gives (350 - 200) / 300 = 0.5, and an offset
                        // of 201 gives about 0.003.
                        ratio = ((scrollOffset - 200f) / 300f).coerceIn(0f, 1f)
                        mViewBinding.flTitleBar.alpha = ratio
                    }
                }
                // titleBar follows ratio in every band: 1 at 500 and above, 0 at 200 and below,
                // the fraction in between.
                mViewBinding.titleBar.alpha = ratio
            }
        })
    }

    override fun initData() {
        // The CREATE scene makes the callbacks below use the full-page status component rather
        // than toasts.
        mViewModel.loadBookListByCollection(PageSceneEnum.CREATE)
    }

    override fun initView() {
        mViewBinding.refresh.showAppBrandWhenNoMoreData = false
        mViewBinding.flTitleBar.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.observeScene(owner, object : PageSceneCallback {
            // A first-load error shows the error state; any other scene shows the message as a
            // toast and closes both the refresh and load-more indicators, whichever one is
            // running.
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

            // When the first load starts, the status view is hidden if cells already exist and
            // shows the empty state if there are none.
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
        // Each emission clears every cell and adds one header. runCatching swallows any exception
        // from a null or unparseable color, so the background then stays as it was.
        mViewModel.bookListLiveData.observe(owner) {
            runCatching {
                mViewBinding.rootView.setBackgroundColor(Color.parseColor(it?.color))
            }

            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCell(
                RecyclerItemFactory.createItem(
                    BookListDetailHeaderComp::class.java,
                    it
                )
            )
        }
        // Book cells are appended after the existing cells without clearing, so pages build up
        // under the header, and hasMore goes to the completion call that matches the scene.
        mViewModel.bookItemsLiveData.observe(owner) {
            it.data?.let { list ->
                mViewBinding.rv.addCells(
                    RecyclerItemFactory.createItems(
                        BookListDetailComp::class.java,
                        list
                    )
                )
            }
            if (it.refresh == PageSceneEnum.LOAD) {
                mViewBinding.refresh.finishDzLoadMoreSuccess(it.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(it.hasMore)
            }
        }
        // Finds the first cell whose data is a StoreBookListDetailItem with the event's book id,
        // copies add_to_shelf into it and rebinds that cell; cells with other data types never
        // match, and nothing happens if no cell matches.
        ShelfEvent.getEventRouter().getBookUpdateEvent().observe(owner) { bookEntity ->
            mViewBinding.rv.getAllCells().find { comp ->
                (comp.data as? StoreBookListDetailItem)?.bookId == bookEntity?.bid
            }?.let { comp ->
                (comp.data as? StoreBookListDetailItem)?.let {
                    it.onTheShelf = bookEntity?.add_to_shelf
                    mViewBinding.rv.updateCell(comp, it)
                }
            }
        }
    }
}
