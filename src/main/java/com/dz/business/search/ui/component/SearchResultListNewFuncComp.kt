/*
 * Renders a search-result row that has three actions: listen, add to the shelf, and read. The
 * shelf state is the onTheShelf flag on the bound data, and updateShelfStyle turns that flag into
 * the button text and icon. The flag is set to 1 either by a successful shelf callback or by a
 * book-update event whose bid matches the row, and both paths redraw the button afterwards. Once
 * the flag is 1, the shelf button opens the book the same way the read button does. bindData shows
 * the listen button according to ttsEnable and refreshes the shelf style.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.toStringSafe
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.repository.entity.BookEntity
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemNewFuncBinding
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.getContainerActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.dz.business.base.reader.ReaderMR

/**
 * @Description 搜索页面 - 搜索结果列表 新样式  试听和加书架
 */
class SearchResultListNewFuncComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemNewFuncBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Hides the keyboard and clears window focus, then starts the reader audio route; a null
        // bookId becomes empty and shortTag is passed as a string.
        registerClickAction(mViewBinding.tvAudio) {
            //点击试听
            mData?.let { data ->
                KeyboardUtils.hideKeyboard(getContainerActivity())
                getContainerActivity()?.window?.decorView?.clearFocus()
                ReaderMR.router.audio().apply {
                    bookId = data.bookId.nullToEmpty()
                    shortTag = data.shortTag.toStringSafe()
                    chapterId = data.chapterId
                    routeSource = data.sourceNode?.toJson()
                }.start()
            }
        }

        registerClickAction(mViewBinding.tvShelf, 1500L) {
            // If the book is already on the shelf, this behaves like the read button; otherwise it
            // asks the shelf service to sync the book, and the outcome arrives through
            // addBookToShelfCallback.
            mData?.apply {
                KeyboardUtils.hideKeyboard(getContainerActivity())
                if (mData?.onTheShelf == 1) {
                    BookItemUtil.onBookItemClick(
                        originBookId = bookId,
                        shortTag = shortTag,
                        sourceNode = sourceNode
                    )

                } else {
                    // When ShelfService.service returns null, nothing happens and no toast is shown.
                    // Success is handled in AddBookToShelfCallback.
                    ShelfService.service?.syncBookState(
                        bookId.nullToEmpty(),
                        chapterId.nullToEmpty(),
                        sourceNode?.toJson() ?: "",
                        "搜索结果",
                        addBookToShelfCallback
                    )
                }
            }
        }
        // Opens the book through the same BookItemUtil call that the item layout uses, after
        // hiding the keyboard.
        registerClickAction(mViewBinding.tvRead) {
            //点击立即阅读
            mData?.apply {
                KeyboardUtils.hideKeyboard(getContainerActivity())
                BookItemUtil.onBookItemClick(
                    originBookId = bookId,
                    shortTag = shortTag,
                    sourceNode = sourceNode
                )

            }
        }

    }

    override fun initView() {

    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    /**
     * Exposure here only switches RecyclerItemUtils exposure on or off; this row sends no tracking
     * report of its own.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /**
     * onTheShelf equal to 1 shows the checked icon and added text; any other value, including no
     * bound data, shows the add state, with the icon drawn above the text.
     */
    private fun updateShelfStyle() {
        mViewBinding.tvShelf.apply {
            //加书架状态
            if (mData?.onTheShelf == 1) {
                text = "已加书架"
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.search_result_ic_shlef_check),
                    null,
                    null
                )
            } else {
                text = "加入书架"
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.search_result_ic_shlef),
                    null,
                    null
                )
            }
        }
    }

    /**
     * The event is matched to this row by comparing bid with the bound bookId; on a match the flag
     * is set to 1 and the button is redrawn, so adds made elsewhere also update the row.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //订阅加书架结果
        ShelfEvent.getEventRouter().getBookUpdateEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            try {
                if (TextUtils.equals(it?.bid, mData?.bookId)) {
                    mData?.apply {
                        onTheShelf = 1
                    }
                    updateShelfStyle()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On success, shows a toast, sets the flag and redraws the button; on error, only a toast is
     * shown and the row stays in the add state.
     */
    private inner class AddBookToShelfCallback : ShelfLoadCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.showIfNotEmpty("已成功加入书架")
            mData?.apply {
                onTheShelf = 1
            }
            updateShelfStyle()
        }

        override fun onError(e: RequestException) {
            ToastUtil.showIfNotEmpty("加入书架失败，请稍后重试")
        }

        override fun onComplete() {
        }

    }

    /**
     * A single callback instance belongs to each row and is reused across clicks; because it is an
     * inner class, it updates whatever mData is bound when the result arrives.
     */
    private val addBookToShelfCallback = AddBookToShelfCallback()


    /**
     * Runs after the base class binds the data: the listen button is visible only when ttsEnable
     * converts to 1, and the shelf style is refreshed so a reused row shows the new book's flag.
     */
    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.apply {
            mViewBinding.tvAudio.visibility = if (ttsEnable?.toInt() == 1) VISIBLE else GONE
            updateShelfStyle()

        }
    }


}
