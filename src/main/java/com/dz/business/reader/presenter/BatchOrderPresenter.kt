/*
 * Fetches batch-order pricing for the current book and chapter, then opens the batch order page
 * with that data. onBatchOrderClick reads the book id and current chapter id from the view model
 * and hands them to requestBatchOrder. On success, onBatchOrderSuccess fills in the book name and
 * passes the data to openBatchOrderPage; on error, onBatchOrderError shows a toast. The page is
 * handed batchOrderCallback, which refreshes book info when an order result comes back and then
 * loads the returned chapter, unless read-aloud is active on a non-empty document. The loading
 * mask is driven through viewModel.statusComponent.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.OrderRouteCallback
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * 批量订阅入口封装。
 * 1) 负责请求批量价格并拼装参数触发订阅页面；
 * 2) 统一管理 loading 状态与错误提示；
 * 3) 订阅页回调后刷新本地书籍状态并加载章节。
 */
class BatchOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, mViewBinding) {
    /**
     * 负责下单成功后的回跳与状态同步。
     */
    private class BatchOrderChapterCallback(
        private val viewModel: ReaderVM,
        private val viewBinding: ReaderActivityBinding,
    ) : OrderRouteCallback {
        /**
         * 收到下单结果后的回调处理方法。
         *
         * @param chapterId 需要加载的章节 ID
         */
        override fun onOrderResult(chapterId: String) {
            //刷新本地数据
            viewModel.refreshBookInfo()
            //当前文档有内容且正在朗读时，不重新加载章节
            if ((viewBinding.readerLayout.currentDocInfo.charCount != 0) && TtsPlayer.instance.isActive()) {
                // Both conditions must hold to skip loading. With charCount 0 the chapter loads
                // even while read-aloud is active, and with read-aloud inactive it loads whatever
                // the content. refreshBookInfo has already run in every case.
                return
            }
            viewModel.loadChapter(
                chapterId = chapterId
            )
        }
    }

    /**
     * One callback instance per presenter, reused by every page opened from openBatchOrderPage. It
     * holds the view model and binding rather than the activity.
     */
    private val batchOrderCallback: BatchOrderChapterCallback =
        BatchOrderChapterCallback(mViewModel, mViewBinding)

    /**
     * 触发批量订阅网络请求。
     * - 请求开始显示 loading，结束后隐藏
     * - 失败时弹出 toast
     */
    private fun requestBatchOrder(bookId: String, chapterId: String) {
        ReaderApi2.get().getBatchOrder().setBatchOrderParams(bookId, chapterId)
            .onFinish { showBatchOrderLoading() }
            .onResult { response -> onBatchOrderSuccess(response) }
            .onError { ex -> onBatchOrderError(ex) }
            .onStart { onBatchOrderFinally() }
            .execute()
    }

    /**
     * 成功拿到数据后写入书名并跳转批量订阅页面。
     */
    private fun onBatchOrderSuccess(response: HttpResponseModel<BatchOrderBean>) {
        // When data is null, nothing further happens in this method: no book name is set and no
        // page opens.
        response.data?.apply {
            // The name is read from the live data when the response arrives. It becomes null if no
            // book value is loaded yet.
            bookName = viewModel.bookLiveData().value?.book_name
            openBatchOrderPage(this)
        }
    }

    /**
     * 捕获网络异常并 toast 提示。
     */
    private fun onBatchOrderError(error: RequestException) {
        // Only the exception message is shown. The helper's name says it skips empty messages.
        ToastUtil.showIfNotEmpty(error.message)
    }

    /**
     * 显示延迟 loading。
     */
    private fun showBatchOrderLoading() {
        viewModel.statusComponent.delayed().dispatch()
    }

    /**
     * 请求结束后恢复隐藏状态，确保遮罩不会残留。
     */
    private fun onBatchOrderFinally() {
        viewModel.statusComponent.asHidden().dispatch()
    }

    private fun openBatchOrderPage(bean: BatchOrderBean) {
        val intent = ReaderMR.router.batchOrder().apply {
            // The activity's uiId serves both as the page id and as the callback registration id
            // below, which ties the order result back to this reader screen.
            this.activityPageId = readerActivity.uiId
            this.data = bean
            this.bookId = viewModel.bookId
            // The chapter id is read again here, at response time. It can differ from the one sent
            // with the request if the reader moved on in between.
            this.chapterId = viewModel.getCurrentChapterId()
            this.bookSource = viewModel.getBookRouteSource()
            setRouteCallback(
                id = readerActivity.uiId,
                callback = batchOrderCallback
            )
        }
        intent.start()
    }

    /**
     * 用户点击批量解锁时触发。
     */
    fun onBatchOrderClick() {
        val bookId = viewModel.bookId
        // A missing current chapter becomes an empty string, so the request is still built.
        val chapterId = viewModel.getCurrentChapterId().orEmpty()
        requestBatchOrder(
            bookId = bookId,
            chapterId = chapterId
        )
    }

}
