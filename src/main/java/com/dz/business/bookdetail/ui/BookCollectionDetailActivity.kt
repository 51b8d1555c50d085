/*
 * Shows a book collection. It asks the view model to load the collection by the route id; when the
 * LiveData delivers, it fills the header, intro and catalogue, tags each entry and renders the
 * list. Sort changes and More re-render the same contents using the ascending and expanded fields.
 * Tapping an entry or the read button opens the reader, and scrolling drives the title bar's
 * alpha.
 */
package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.LoadEndData
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.databinding.BookdetailCollectionActivityBinding
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueItemComp
import com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp
import com.dz.business.bookdetail.vm.BookCollectionDetailVM
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * @Description 书籍合集详情页
 */
class BookCollectionDetailActivity :
  BaseActivity<BookdetailCollectionActivityBinding, BookCollectionDetailVM>() {

  /**
   * Once More sets this, nothing resets it, so the list stays fully expanded for the rest of the
   * page's life.
   */
  private var expanded = false        // 是否展开全部

  private fun adjustBookInfoTopMargin(
    vb: BookdetailCollectionActivityBinding
  ) {
    val params = vb.bookInfo.layoutParams as ConstraintLayout.LayoutParams
    // Moves the book info below the title bar; this must run after layout, because the bar's
    // height is only known then.
    params.topMargin = vb.titleBar.height
    vb.bookInfo.layoutParams = params
  }


  private fun renderCatalogue(
    data: List<CollectionCatalogItemData?>?,
    ascending: Boolean = true,
    expanded: Boolean = false
  ) {
    if (data.isNullOrEmpty()) {
      return
    }
    // 前 4 条 or 全部
    val rawList = if (!expanded && data.size > 4) {
      if (ascending) data.take(4) else data.takeLast(4)
        .let { if (ascending) it else it.reversed() }
    } else {
      if (ascending) data else data.reversed()
    }

    // More is visible only while the list is cut to four.
    mViewBinding.tvMore.visibility = if (!expanded && data.size > 4)
      View.VISIBLE else View.GONE

    mViewBinding.rv.setListData(rawList) { item ->
      RecyclerCell(CollectionCatalogueItemComp::class.java, item).apply {
        setActionListener(itemListener)
      }
    }
  }

  /**
   * The current sort order, kept so that More and sort changes both render in the same direction.
   */
  var ascending = true
  override fun initData() {
    setActivityTitle("合集详情")
    val bookId = mViewModel.routeIntent?.id ?: ""
    mViewModel.loadCollection(bookId)
  }

  override fun initImmersionBar() {
    immersionBar.statusBarDarkFont(true, 0f)
      .navigationBarColor(R.color.common_FFF8F8F8)
      .navigationBarDarkIcon(DeviceCompat.isDarkMode(this).not())
      .statusBarDarkFont(DeviceCompat.isDarkMode(this).not())
      .init()
  }

  private val itemListener by lazy { CatalogueItemListener(this) }

  /**
   * Forwards the vertical scroll offset so the title bar's alpha follows the scroll.
   */
  private val nesOnScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
    mViewBinding.titleBar.updateAlpha(y)
  }

  @SuppressLint("NewApi")
  override fun initListener() {

    mViewBinding.nsvLayout.setOnScrollChangeListener(nesOnScrollChangeListener)

    mViewBinding.titleBar.mActionListener = object : CollectionTitleBarComp.TitleBarActionListener {
      override fun onCloseClick() {
        if (!isDestroyed)
          finish()
      }

      override fun onShareClick(btnShare: View) {

      }
    }

    mViewBinding.bookCatalogue.mActionListener = object :
      CollectionCatalogueComp.SortActionListener {
      override fun onSortChanged(isAscending: Boolean) {
        ascending = isAscending
        renderCatalogue(mViewModel.collectionLiveData.value?.contents, ascending, expanded)
      }
    }

    registerClickAction(mViewBinding.tvMore) {
      expanded = true
      renderCatalogue(mViewModel.collectionLiveData.value?.contents, ascending, expanded)
    }

    registerClickAction(mViewBinding.tvRead) {
      openReader(
        mViewModel.routeIntent?.currentBookId ?: "",
        mViewModel.getSourceNodeJson()
      )
    }
  }

  override fun initStatusComponent(): StatusComponent {
    return mViewBinding.statusComp.apply {
      setBackgroundResource(R.color.common_FFF8F8F8_FF000000)
    }
  }

  override fun customPV(): Boolean {
    return true
  }

  override fun initView() {
    mViewBinding.titleBar.setPadding(
      0,
      DisplayUtils.getStatusBarHeight(this),
      0, 0
    )
    // Posted so the bar has been measured, including the status-bar padding just added, before its
    // height is copied.
    mViewBinding.titleBar.post { adjustBookInfoTopMargin(mViewBinding) }
    mViewBinding.comFooter.bindData(LoadEndData(2))

    mViewBinding.rv.apply {
      // With no item animator, replacing the list on a sort or expand change happens without
      // animation.
      itemAnimator = null
    }

    // The label reads continue rather than start whenever the intent carries a non-empty scene.
    mViewBinding.tvRead.text = if (mViewModel.routeIntent?.scene.isNullOrEmpty()) "开始阅读" else "继续阅读"
  }

  override fun subscribeObserver(owner: LifecycleOwner) {
    mViewModel.collectionLiveData.observe(owner) { data ->

      data?.let { info ->
        mViewBinding.titleBar.updateAlpha(0)

        mViewBinding.topBg.setGradualChangeBg(info.coverWap)

        mViewBinding.titleBar.bindData(info.name)
        mViewBinding.bookInfo.bindData(info)
        mViewBinding.bookBriefIntroduction.bindData(info.introduction)

        mViewBinding.bookCatalogue.setData(
          info.newest,
          info.contentTips,
          info.lastChapterName,
          info.lastChapterUtime
        )

        // Index and source node are set before rendering, because an item click sends the node's
        // JSON to the reader.
        info.contents?.forEachIndexed { index, item ->
          item?.index = index
          item?.sourceNode = item?.let { mViewModel.buildCatalogItemNode(it) }
        }
        // This first render uses the default ascending, collapsed view.
        renderCatalogue(info.contents)

        // Requests another layout pass once the queued list update has run.
        mViewBinding.rv.post { mViewBinding.rv.requestLayout() }
      }
    }
  }


  private fun openReader(bookId: String, recommend: String?) {
    // Starts the reader for the given book, with the short tag fixed to 1 and the passed JSON as
    // the route source.
    ReaderMR.router.reader().apply {
      this.bookId = bookId
      shortTag = "1"
      routeSource = recommend
      shortTagPush = mViewModel.routeIntent?.shortTagPush
    }.start()
  }


  /**
   * One listener is shared by all cells; a click opens the reader at that entry's book, with an
   * empty id if the entry has none.
   */
  private class CatalogueItemListener(
    private val activity: BookCollectionDetailActivity
  ) : CollectionCatalogueItemComp.ItemActionListener {

    override fun onItemClick(view: View, item: CollectionCatalogItemData) {
      activity.openReader(item.bookId.orEmpty(), item.sourceNode?.toJson())
    }
  }


  companion object {

  }
}
