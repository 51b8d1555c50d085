/*
 * Shows a marketing dialog on leaving the reader that recommends books three at a time from the
 * operation's list. initData runs first: it reads the operation from the route intent, gives each
 * book a tracking source node and reports exposure. initView then fills the list with the first
 * three books and sets the texts. The shared bookIndex lets the swap button page through the list
 * in a loop, while the exit, jump, swap and book taps each report to the marketing manager in
 * their own way.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.video.data.RecommendBookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.utils.intOrZero
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcomonDialogOperationReadExitBookRecBinding
import com.dz.business.bcommon.ui.comp.ReadExitBookRecComp
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.platform.common.router.SchemeRouter

class OperationReadExitBookRecDialog(context: Context) :
    BaseDialogComp<BcomonDialogOperationReadExitBookRecBinding, OperationDialogVM>(context) {
    /**
     * Taken from the route intent in initData; if it is null, every report and the jump button do
     * nothing.
     */
    private var mOperationBean: OperationBean? = null

    /**
     * Where the next batch of three starts in the recommended list; it is kept across calls so
     * each swap continues from the last one.
     */
    private var bookIndex = 0

    /** A book tapped in the first list or in a swapped one is reported alike. */
    private val bookClickListener = object : ReadExitBookRecComp.ReadExitBookActionListener {
        override fun onBookClick() {
            mOperationBean?.let {
                MarketingDialogManager.reportDismissed(it, "书籍")
            }
        }
    }

    // 循环取出三本书，下次从上次结束的位置继续
    private fun generateRealColumnItemList(): List<RecommendBookInfo> {
        // A null or empty list yields an empty list, which also keeps the modulo below from
        // dividing by zero.
        mOperationBean?.recommendVo?.recommendBookInfo?.takeIf { it.isNotEmpty() }?.let { bookList ->
            val realList = mutableListOf<RecommendBookInfo>()

            // With five books and bookIndex 0 this yields books 0, 1, 2 and leaves bookIndex at 3;
            // the next call yields 3, 4, 0 and leaves 1. With only two books, the first one
            // appears twice.
            repeat(3) {
                realList.add(bookList[bookIndex])
                bookIndex = (bookIndex + 1) % bookList.size
            }

            return realList
        }
        return emptyList()
    }

    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null

    override fun initData() {
        dzExposeRvItemUtil = DzExposeRvItemUtil()

        // Must run before initView, which reads mOperationBean and the books prepared here.
        mOperationBean = mViewModel.routeIntent?.operationBean
        mOperationBean?.recommendVo?.recommendBookInfo?.let { bookList ->
            mViewModel.routeIntent?.sourceNode?.let { sourceNode ->
                bookList.forEachIndexed { index, bookInfo ->
                    val itemSourceNode = SourceNode()
                    itemSourceNode.apply {
                        origin = sourceNode.origin
                        //原有 sourceNode
                        channelId = sourceNode.channelId.nullToEmpty()
                        channelName = sourceNode.channelName.nullToEmpty()
                        columnId = sourceNode.columnId.nullToEmpty()
                        columnName = sourceNode.columnName.nullToEmpty()
                        //current item info
                        contentId = bookInfo.bookId.nullToEmpty()
                        contentName = bookInfo.bookName.nullToEmpty()
                        // The index in the full list, not the slot among the three shown.
                        contentPos = index.toString()
                        //埋点相关info
                        logId = bookInfo.bigDataDotInfoVo?.logId.orEmpty()
                        expId = bookInfo.bigDataDotInfoVo?.expId.orEmpty()
                        strategyId = bookInfo.bigDataDotInfoVo?.strategyId.orEmpty()
                        strategyName = bookInfo.bigDataDotInfoVo?.strategyName.orEmpty()
                        //oper info
                        otypeId = mOperationBean?.id.orEmpty()
                        otypeName = mOperationBean?.userTacticInfo?.optName.orEmpty()
                    }

                    bookInfo.sourceNode = itemSourceNode
                }
            }
        }

        // Exposure is reported once here, not again on each swap.
        mOperationBean?.let { MarketingDialogManager.reportExposure(it) }
    }

    override fun initView() {
        mViewBinding.dzRv.apply {
            itemAnimator = null

            addCells(
                RecyclerItemFactory.createItems<ReadExitBookRecComp, RecommendBookInfo>(
                    ReadExitBookRecComp::class.java,
                    generateRealColumnItemList(),
                    bookClickListener)
            )

            //按钮文案
            mOperationBean?.buttonText?.let {
                mViewBinding.tvCustom.text = it
            }

            //title
            mOperationBean?.showText?.let {
                mViewBinding.tvTitle.text = it
            }
        }
    }


    override fun initListener() {

        // Closing this way sends no report, unlike the other buttons.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }

        registerClickAction(mViewBinding.ivExit) {
            mOperationBean?.let { operationBean ->
                MarketingDialogManager.trackDialogEvent(operationBean, 2, "退出阅读器")
            }
            // The route's close callback runs before the dialog is dismissed.
            mViewModel.routeIntent?.onClose()
            dismiss()
        }

        registerClickAction(mViewBinding.tvCustom) {
            mOperationBean?.let { bean ->
                MarketingDialogManager.reportDismissed(bean, "点击跳转")
                // The source is recorded before routing to the action URL.
                putSource(bean)
                SchemeRouter.routeUrl(bean.action)
            }
        }

        registerClickAction(mViewBinding.tvConvert) {
            mOperationBean?.let { MarketingDialogManager.reportDismissed(it, "换一换") }
            val list = generateRealColumnItemList()
            // Replaces the shown items with the next three; items are typed as Any here.
            mViewBinding.dzRv.setListData(list) { item ->
                RecyclerItemFactory.createItem<ReadExitBookRecComp, Any>(
                    ReadExitBookRecComp::class.java,
                    item,
                    bookClickListener)
            }

            // Runs the exposure check again on the refreshed list so the new books can be counted.
            dzExposeRvItemUtil?.checkExposeDelayed(mViewBinding.dzRv)
        }
    }

    private fun putSource(bean: OperationBean) {
        // Returns without recording anything if the route intent or its source node is missing;
        // the jump in the caller still happens.
        val intent1 = mViewModel.routeIntent ?: return
        val sourceNode1 = intent1.sourceNode ?: return
        //将sourceNode取出放入SourceTrace
        SourceTrace.record(SourceNode().apply {
            origin = sourceNode1.origin
            channelId = sourceNode1.channelId.nullToEmpty()
            channelName = sourceNode1.channelName.nullToEmpty()
            columnId = sourceNode1.columnId.nullToEmpty()
            columnName = sourceNode1.columnName.nullToEmpty()
        }.also { node1 ->
            node1.contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            node1.otypeId = bean.id ?: ""
            node1.otypeName = bean.userTacticInfo?.optName ?: ""
        })
    }

    /**
     * The dialog leaves with the reader-exit translate animation and enters with its paired one
     * below.
     */
    override val exitAnim: Int get() {
        return R.anim.translate_read_exit
    }

    override val enterAnim: Int get() {
        return R.anim.translate_read_enter
    }
}
