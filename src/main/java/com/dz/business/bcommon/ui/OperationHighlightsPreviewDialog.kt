/*
 * Previews a highlight chapter and opens the reader at it when the action button is tapped.
 * initView reports exposure and shows the bean's cover and button text. If the reader is already
 * at or past the target chapter index, initView asks the service for fresh config and swaps in its
 * exitReaderPop bean. As a WebDialogHost, it dismisses on any web error code and supplies the
 * route intent's source node as JSON. The action button works only when the current bean has both
 * a book id and a target chapter id.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.web.WebDialogHost
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonOperationHightlightsPreviewDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class OperationHighlightsPreviewDialog(context: Context) :
    BaseDialogComp<BcommonOperationHightlightsPreviewDialogBinding, OperationDialogVM>(context),
    WebDialogHost {

    private var mOperationBean: OperationBean? = null

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * The error code is ignored; every value dismisses.
     */
    override fun dismissWebDialog(errorCode: Int) {
        dismiss()
    }

    override fun getNestRecyclerView(target: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, target)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getSource(): String {
        // Returns an empty string when there is no route intent or no source node.
        return mViewModel.routeIntent?.sourceNode?.toJson() ?: ""
    }

    override fun initData() {
        mViewModel.routeIntent?.let { mOperationBean = it.operationBean }
        // The back key does not close the dialog but an outside tap does. The close button neither
        // reports dismissal nor calls onClose.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }

        registerClickAction(mViewBinding.tvAction) {
            mOperationBean?.run {
                // If the book id or the target chapter id is missing, the tap does nothing and the
                // dialog stays open.
                this.localCurBookId?.let { bookId ->
                    this.actTypeVo9?.chapterId?.let { chapterId ->
                        toReader(bookId, chapterId, this.localCurBookShortTag)
                        // The dismissal is reported after the reader is started and before the
                        // dialog closes.
                        mOperationBean?.run {
                            MarketingDialogManager.reportDismissed(this)
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initView() {
        mOperationBean?.run {
            MarketingDialogManager.reportExposure(this)
            setViewData(this)

            // A missing target index or current index counts as 0, so when both are missing the
            // comparison is 0 >= 0 and a refresh runs. With current 5 and target 3 it refreshes;
            // with current 2 and target 3 it keeps the bean as shown.
            val jumpChapterIndex = this.actTypeVo9?.chapterIndex ?: 0
            LogUtil.d(
                "OperationVideoDialog", "jumpChapterIndex=${jumpChapterIndex}," +
                        "currentChapterIndex=${this.localCurChapterIndex}"
            )
            if ((this.localCurChapterIndex ?: 0) >= jumpChapterIndex) {
                refreshData()
            }
        }
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /**
     * 刷新预览弹窗数据
     */
    private fun refreshData() {
        // Any missing book id, activity id or current index ends the refresh with no request.
        val localCurBookId = mOperationBean?.localCurBookId ?: return
        val activityId = mOperationBean?.id ?: return
        val localCurChapterIndex = mOperationBean?.localCurChapterIndex ?: return
        val extrasBuilder =
            ShareExtrasBuilder().withReadExit(activityId, localCurBookId, localCurChapterIndex)
        BCommonService.service?.loadOpera1030(extrasBuilder) { configInfoData ->
            configInfoData.exitReaderPop?.run {
                // The local fields are copied from the old bean onto the new one before
                // setViewData replaces mOperationBean. That order keeps the tap handler supplied
                // with a book id and a short tag.
                this.localCurBookId = mOperationBean?.localCurBookId
                this.localCurChapterId = mOperationBean?.localCurChapterId
                this.localCurChapterIndex = mOperationBean?.localCurChapterIndex
                this.localCurBookShortTag = mOperationBean?.localCurBookShortTag
                setViewData(this)
            }
        }
    }

    private fun setViewData(operationBean: OperationBean?) {
        // The passed bean becomes the one that later taps read, even when it is null.
        mOperationBean = operationBean
        mOperationBean?.run {
            // A null image leaves the cover as it was; otherwise the image loads with 4dp rounding
            // and the shelf placeholder as both fallbacks.
            image?.let {
                mViewBinding.ivCover.loadObject(
                    it,
                    DimenUtils.dip2px(4f),
                    R.drawable.dz_default_book_shelf,
                    R.drawable.dz_default_book_shelf
                )
            }
        }
        // Set even when the text is null.
        mViewBinding.tvAction.text = mOperationBean?.buttonTextFirst
    }

    private fun toReader(bookId: String, chapterId: String, shortTag: String?) {
        ReaderMR.router.reader().apply {
            this.bookId = bookId
            this.chapterId = chapterId
            // The route intent's action is passed as the route source; it is null when there is no
            // route intent.
            this.routeSource = mViewModel.routeIntent?.action
            // Together these flags make Android reuse an existing reader activity in the task,
            // clearing the activities above it, rather than stacking a new one.
            this.setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            this.shortTag = shortTag
        }.start()
    }
}
