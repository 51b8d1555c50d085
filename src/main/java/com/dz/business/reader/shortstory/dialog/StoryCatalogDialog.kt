/*
 * Shows a bottom-sliding catalog of the stories in the current reading session and lets the reader
 * jump to one of them. When the dialog initialises, the view model loads the catalog; each
 * response LiveData emission reaches setViewData, which fills the header, sizes the list and adds
 * one cell per story. The story whose bookId matches the route's curBookId is marked selected and
 * scrolled to. The header is shown when the session config has a non-empty id, and setViewData can
 * only turn it off. Sorting reverses the cells already in the list; tapping a cell dismisses the
 * dialog and opens that story in the reader unless it is already current.
 */
package com.dz.business.reader.shortstory.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBinding
import com.dz.business.reader.shortstory.component.StoryCatalogItemComp
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.BookNode
import com.dz.business.reader.shortstory.presenter.ReaderSessionManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.StoryCatalogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImageWithRadius
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.foundation.ui.widget.setShapeBackground

class StoryCatalogDialog(context: Context) :
    BaseDialogComp<ReaderStoryCatalogDialogBinding, StoryCatalogVM>(context) {

    companion object {
        /**
         * Both values are shown as the tvSort label and stored in sortActionType, so comparisons
         * rely on these exact strings.
         */
        const val DESC = "倒序"
        const val ASC = "正序"
    }

    /**
     * Starts from the session config id in initView, can be cleared by setViewData, and is copied
     * into every bean's showIndex by createCells.
     */
    private var showTopInfo = false

    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null

    /**
     * Only setSortView changes this; the initial DESC is a label state only, since the loaded data
     * is not reordered when it first loads.
     */
    private var sortActionType: String = DESC
    /**
     * Position of the bean matching curBookId, used for the first scroll; stays 0 when no bean
     * matches.
     */
    private var selectedIndex = 0

    /**
     * Lazy and shared, so every cell created by createCell gets the same listener instance.
     */
    private val itemViewActionListener by lazy {
        object : StoryCatalogItemComp.ItemActionListener {
            override fun onItemClick(itemView: View, itemData: StoryBookItemBean) {
                // The dialog closes before the lookup, so if the chapter store or node is missing
                // the tap just dismisses without opening anything.
                dismiss()
                val chainBookStore = ReaderSessionManager.session?.getChapterStore()
                chainBookStore?.findNode(itemData.bookId ?: "")?.let {
                    loadStoryChainBook(it, itemData)
                }
            }
        }
    }

    override fun initData() {
        dzExposeRvItemUtil = DzExposeRvItemUtil()
        // Attaches the status view to the view model's status before the catalog load begins.
        subscribeStatus()
        mViewModel.run {
            loadCatalog()
        }
    }

    override fun initListener() {
        // 关闭
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        // 查看详情
        registerClickAction(mViewBinding.tvActionDetail) {
            jumpToDetail()
        }
        // 排序
        registerClickAction(mViewBinding.tvSort) {
            doReverseSort()
        }
        registerClickAction(mViewBinding.ivSort) {
            doReverseSort()
        }
    }

    override fun initView() {
        dialogSetting.cancelOnTouchOutside = true
        // With no animator, the remove-all and add-all in doReverseSort swap the list without item
        // animations.
        mViewBinding.dzRv.itemAnimator = null
        mViewModel.statusComponent.withMode(2)
        val session = ReaderSessionManager.session
        val sessionId = session?.getConfig()?.id
        // A missing session, config or id all give false, so the compact layout with the subtitle
        // is used.
        showTopInfo = !sessionId.isNullOrEmpty()
        setListHeight(showTopInfo)
        setStyle()
    }

    /**
     * The list height is the row count times a per-row height, capped so the sheet leaves room
     * above it. Example with header: 10 rows give 10 × 103dp = 1030dp, and on an 800dp decor view
     * the cap is 800 − 255 = 545dp, so 545dp is used. Without header each row is 116dp and 160dp
     * is reserved. If no activity or decor view is found, the screen height is the limit.
     */
    private fun setListHeight(show: Boolean = false) {
        val activity = ViewUtils.findActivity(this)
        val decorView = activity?.window?.decorView
        val decorViewHeight = decorView?.height
        val maxTopHeight = decorViewHeight ?: DisplayUtils.screenHeight
        val layoutParams = mViewBinding.dzRv.layoutParams
        val shortStorySession = ReaderSessionManager.session
        // The row count comes from the session config, not from the loaded response, and is at
        // least 3; 2 stories still reserve 3 rows.
        val size = shortStorySession?.getConfig()?.contents?.size ?: 3
        val itemCount = size.coerceAtLeast(3)
        // The header widgets and tvSubtitle are mutually exclusive: one set is shown, the other
        // hidden.
        if (show) {
            mViewBinding.ivCover.visibility = View.VISIBLE
            mViewBinding.tvName.visibility = View.VISIBLE
            mViewBinding.tvActionDetail.visibility = View.VISIBLE
            mViewBinding.ivArrow.visibility = View.VISIBLE
            mViewBinding.tvSort.visibility = View.VISIBLE
            mViewBinding.ivSort.visibility = View.VISIBLE
            mViewBinding.tvCatalogTips.visibility = View.VISIBLE
            mViewBinding.tvSubtitle.visibility = View.GONE
            layoutParams.height = (itemCount * DimenUtils.dp(103).toInt())
                .coerceAtMost(maxTopHeight - DimenUtils.dp(255).toInt())
        } else {
            mViewBinding.ivCover.visibility = View.GONE
            mViewBinding.tvName.visibility = View.GONE
            mViewBinding.tvActionDetail.visibility = View.GONE
            mViewBinding.ivArrow.visibility = View.GONE
            mViewBinding.tvSort.visibility = View.GONE
            mViewBinding.ivSort.visibility = View.GONE
            mViewBinding.tvCatalogTips.visibility = View.GONE
            mViewBinding.tvSubtitle.visibility = View.VISIBLE
            layoutParams.height = (itemCount * DimenUtils.dp(116).toInt())
                .coerceAtMost(maxTopHeight - DimenUtils.dp(160).toInt())
        }
        mViewBinding.dzRv.layoutParams = layoutParams
    }

    /**
     * Both palettes end by calling setSortView, so the sort icon is refreshed to the night or day
     * drawable as well.
     */
    private fun setStyle() {
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun setNightMode() {
        mViewBinding.contentRoot.setShapeBackground(
            solidColor = getColor(R.color.reader_FF242424),
            leftTopRadius = DimenUtils.dp(16),
            rightTopRadius = DimenUtils.dp(16),
        )
        mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_FFD0D0D0))
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_FFD0D0D0))
        mViewBinding.tvActionDetail.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvCatalogTips.setTextColor(getColor(R.color.reader_FF8A8A8A))
        mViewBinding.tvSort.setTextColor(getColor(R.color.reader_FF8A8A8A))
        mViewBinding.ivArrow.setImageResource(R.drawable.reader_short_ic_catalog_arrow)
        mViewBinding.ivClose.setImageResource(R.drawable.reader_ic_story_catalog_close)
        setSortView(sortActionType)
    }

    private fun setDayMode() {
        mViewBinding.contentRoot.setShapeBackground(
            solidColor = getColor(R.color.reader_FFF8F8F8),
            leftTopRadius = DimenUtils.dp(16),
            rightTopRadius = DimenUtils.dp(16),
        )
        mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_FF2D2D2D))
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_color_FF222222))
        mViewBinding.tvActionDetail.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvCatalogTips.setTextColor(getColor(R.color.reader_FF9C9C9C))
        mViewBinding.tvSort.setTextColor(getColor(R.color.reader_FF9C9C9C))
        mViewBinding.ivArrow.setImageResource(R.drawable.reader_short_ic_catalog_arrow)
        mViewBinding.ivClose.setImageResource(R.drawable.reader_ic_story_catalog_close)
        setSortView(sortActionType)
    }

    /**
     * Any value other than DESC is treated as ASC; the call both stores the ordering and updates
     * label and icon.
     */
    private fun setSortView(ordering: String) {
        if (ordering == DESC) {
            sortActionType = DESC
            mViewBinding.tvSort.setText(DESC)
            mViewBinding.ivSort.setImageResource(
                if (ReaderConfigHelper.isNightMode()
                ) R.drawable.reader_short_ic_catalog_sort_asc_night else R.drawable.reader_short_ic_catalog_sort_asc
            )
        } else {
            sortActionType = ASC
            mViewBinding.tvSort.setText(ASC)
            mViewBinding.ivSort.setImageResource(
                if (ReaderConfigHelper.isNightMode()
                ) R.drawable.reader_short_ic_catalog_sort_desc_night else R.drawable.reader_short_ic_catalog_sort_desc
            )
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each playback event reapplies the whole day or night style.
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setStyle()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.responseLiveData.observe(lifecycleOwner) {
            LogUtil.d(uiTag, "catalogDataLd")
            setViewData(it!!)
        }
    }

    /**
     * Fills the header from the response and appends the story cells, then scrolls to the current
     * story.
     */
    private fun setViewData(contents: Response1309) {
        val coverWap = contents.coverWap
        val name = contents.name
        // The header is dropped only when it was showing and the cover or name is missing; the
        // list is then resized for the compact layout.
        if ((coverWap.isNullOrEmpty() || name.isNullOrEmpty()) && showTopInfo) {
            showTopInfo = false
            setListHeight(false)
        }
        mViewBinding.tvName.text = contents.name
        mViewBinding.tvSubtitle.text = contents.subTitle
        // Empty or null tips leave the layout's existing text in place.
        if (!contents.contentTips.isNullOrEmpty()) {
            mViewBinding.tvCatalogTips.text =
                contents.contentTips
        }
        // Without a cover URL no image request is made and the view keeps whatever it already
        // shows.
        if (!contents.coverWap.isNullOrEmpty()) {
            mViewBinding.ivCover.loadImageWithRadius(
                contents.coverWap,
                DimenUtils.dpInt(2),
                R.drawable.dz_default_book_shelf,
                R.drawable.dz_default_book_shelf,
            )
        }
        mViewBinding.dzRv.addCells(createCells(contents))
        // Posted so the scroll runs after the new cells have been laid out.
        mViewBinding.dzRv.post {
            mViewBinding.dzRv.scrollToPosition(selectedIndex)
        }
    }

    /**
     * Each bean gets its position, header flag, source node and selected state. If several beans
     * match curBookId, the last one sets selectedIndex. TextUtils.equals treats two nulls as
     * equal, so a bean with no bookId is selected when curBookId is also null. Null contents yield
     * an empty list.
     */
    private fun createCells(contents: Response1309): List<RecyclerCell<StoryBookItemBean>> {
        val cells = mutableListOf<RecyclerCell<StoryBookItemBean>>()
        contents.contents?.forEachIndexed { index, bean ->
            bean.index = index
            bean.showIndex = showTopInfo
            bean.sourceNode = mViewModel.buildSourceNode(bean)
            bean.selected = TextUtils.equals(mViewModel.routeIntent?.curBookId, bean.bookId)
            if (bean.selected == true) {
                selectedIndex = index
            }
            val itemCell = createCell(index, bean)
            cells.add(itemCell)
        }
        return cells
    }

    private fun createCell(index: Int, bean: StoryBookItemBean): RecyclerCell<StoryBookItemBean> {
        // Logs the selection inputs per cell to trace which story is marked current.
        LogUtil.d(
            uiTag,
            "createCell index=$index bookId = ${bean.bookId} curBookId=${mViewModel.routeIntent?.curBookId} selected=${bean.selected} "
        )
        val cell = RecyclerCell<StoryBookItemBean>()
        cell.setData(bean)
        cell.setCellViewClass(StoryCatalogItemComp::class.java)
        cell.setActionListener(itemViewActionListener)
        return cell
    }

    /**
     * The label flips first, then the current cells are reversed as a whole list and re-added.
     * Each bean keeps the index set in createCells, so positions are not renumbered. The list then
     * scrolls to the top.
     */
    private fun doReverseSort() {
        if (sortActionType == ASC) {
            setSortView(DESC)
        } else {
            setSortView(ASC)
        }
        val cells = mViewBinding.dzRv.allCells
        val reverseCells = cells!!.reversed()
        mViewBinding.dzRv.removeAllCells()
        mViewBinding.dzRv.addCells(reverseCells)
        // Posted so the scroll to the new first item happens after the re-added cells are laid
        // out.
        mViewBinding.dzRv.post {
            mViewBinding.dzRv.scrollToPosition(0)
        }
    }

    /**
     * Opens the collection detail through the session, passing the route's bookSource.
     */
    private fun jumpToDetail() {
        ReaderSessionManager.session?.launchCollectionDetail(
            "1", mViewModel.routeIntent?.bookSource
        )
    }

    /**
     * Animation resources used when the dialog enters and leaves.
     */
    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    /**
     * Observes on the host FragmentActivity's lifecycle; if none is found, the status view never
     * receives updates.
     */
    private fun subscribeStatus() {
        val activity = getFragmentActivity(this)
        if (activity != null) {
            mViewModel.statusComponent.observe(activity) { status ->
                mViewBinding.statusCom.bindData(status)
            }
        }
    }

    /**
     * Does nothing when the tapped story is already the one being read. Otherwise it starts the
     * reader on the node's book, passing the following node's bookId as nextBookId, which is null
     * at the end of the chain, and the bean's source node serialised to JSON as the route source.
     */
    private fun loadStoryChainBook(node: BookNode, bean: StoryBookItemBean) {
        val intent = mViewModel.routeIntent
        if (intent?.curBookId == node.getBookId()) {
            return
        }
        val readerIntent = ReaderMR.router.reader()
        readerIntent.bookId = node.getBookId()
        readerIntent.nextBookId = node.getNext()?.getBookId()
        readerIntent.shortTag = "1"
        readerIntent.routeSource = bean.sourceNode?.toJson()
        readerIntent.shortTagPush = "1"
        readerIntent.overridePendingTransition(R.anim.common_ac_fade_in_short, R.anim.common_ac_none)
        readerIntent.start()
    }

}
