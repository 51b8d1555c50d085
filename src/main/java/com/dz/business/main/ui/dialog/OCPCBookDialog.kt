/*
 * Presents a non-cancelable dialog for one OcpcBookInfo taken from the view model's routeIntent.
 * initView applies themed colors and drawables where the config delegates supply them, fills in
 * the book fields and then calls OCPCManager.notifyListenerPrimary. The close icon reports cancel
 * to OCPCManager and dismisses. The continue button calls onJump, builds one attribution JSON,
 * adds the book to the shelf, opens it through OcpcBookLauncher and then dismisses. Shelf results
 * go to callbacks that ignore both success and error.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.main.R
import com.dz.business.main.databinding.MainOcpcBookDialogBinding
import com.dz.business.main.util.DialogConfigDelegate
import com.dz.business.main.util.OcpcBookLauncher
import com.dz.business.main.vm.OCPCBookDialogVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

/**
 * @description OCPC书籍弹窗
 */
class OCPCBookDialog(context: Context) :
    BaseDialogComp<MainOcpcBookDialogBinding, OCPCBookDialogVM>(context) {
    /**
     * With cancel disabled, the dismiss() calls in this class come from the close icon and the
     * continue flow.
     */
    override fun initData() {
        dialogSetting.setCancelable(false)
    }

    /**
     * Each theme step below overrides the layout only when its delegate returns a value; a null
     * keeps the layout's default.
     */
    override fun initView() {
        // ===== 1) 背景
        val bgColor = DialogConfigDelegate.getIconDrawable2()
        if (bgColor != null) {
            mViewBinding.rlContainer.setBackground(bgColor)
        }
        // ===== 2) 文本色
        val textColor = DialogConfigDelegate.getTabIndex()
        // getTabIndex is used here as a color resource id and resolved through getColor for both
        // the role text and the reader-count text.
        if (textColor != null) {
            mViewBinding.tvRole.setTextColor(getColor(textColor))
            mViewBinding.tvPersonNum.setTextColor(getColor(textColor))
        }
        val textIcon = DialogConfigDelegate.getIconColors()
        // The icons are set only when exactly two ids are given: index 0 goes to the left of the
        // count text and index 1 to the right; any other size leaves the text unchanged.
        if  (textIcon != null && textIcon.size == 2) {
            // ===== 3) 人数左右 icon
            mViewBinding.tvPersonNum.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, textIcon[0]), null,
                ContextCompat.getDrawable(context, textIcon[1]), null)
        }
        // ===== 4) 继续阅读按钮
        val down = 22f.dp
        // The same 22 dp radius is passed for all four corners of the button background.
        val buttonDrawable = ThemeDrawableDelegate.commonPositiveBtnDrawable(down, down, down, down)
        if (buttonDrawable != null) {
            mViewBinding.tvContinue.setBackground(buttonDrawable)
        }
        // ===== 5) 继续阅读按钮文本色
        val buttonTextColor = ThemeDrawableDelegate.configTopY
        // configTopY supplies the button text color here; null keeps the layout color.
        if (buttonTextColor != null) {
            mViewBinding.tvContinue.setTextColor(buttonTextColor)
        }
        val intent = mViewModel.routeIntent
        val ocpcBookInfo = intent?.bookInfo
        // If routeIntent or its bookInfo is null, none of the book fields below are set and the
        // layout's own texts remain.
        if (ocpcBookInfo != null) {
            mViewBinding.ivBook.loadRoundImg(
                url = ocpcBookInfo.coverWap,
                radius = 2.dp,
                placeHolder = R.drawable.dz_default_attribution_book,
                error = R.drawable.dz_default_attribution_book
            )
            mViewBinding.tvName.text = ocpcBookInfo.bookName
            // isEmpty covers both a null and an empty roleName, and either one hides the role
            // label.
            if (!TextUtils.isEmpty(ocpcBookInfo.roleName)) {
                mViewBinding.tvRole.visibility = VISIBLE
                mViewBinding.tvRole.text = ocpcBookInfo.roleName
            } else {
                mViewBinding.tvRole.visibility = GONE
            }
            mViewBinding.tvPersonNum.text = ocpcBookInfo.readNumTips
            // These fallbacks apply only to null; an empty title or subTitle is shown as empty.
            mViewBinding.tvTitle.text = ocpcBookInfo.title ?: "你刚刚看过的书"
            mViewBinding.tvContinue.text = ocpcBookInfo.subTitle ?: "继续阅读"
        }

        // Called at the end of initView, after the book fields are bound, whether or not bookInfo
        // was present.
        OCPCManager.notifyListenerPrimary()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Only the close path calls notifyListenerCancel, and it does so before dismissing.
            OCPCManager.notifyListenerCancel()
            dismiss()
        }
        registerClickAction(mViewBinding.tvContinue) {
            gotoRead()
        }
    }

    private fun gotoRead() {
        // onJump runs before the bookInfo check, so it is invoked even when there is no book to
        // open.
        mViewModel.routeIntent?.onJump()
        //加入书架，然后打开书籍
        val intent = mViewModel.routeIntent
        // Without bookInfo the method returns here, and the dialog stays open.
        val  ocpcBookInfo = intent?.bookInfo?: return
        // 构建归因
        val source = getBookSource(ocpcBookInfo.bookId ?: "", ocpcBookInfo.bookName ?: "")
        // 添加到书架
        addBookToShelf(ocpcBookInfo.bookId ?: "", source, ocpcBookInfo.bookType)
        // 打开书籍
        openOcpcBook(ocpcBookInfo, source)
        // Dismissed last, after both the shelf call and the launch have been made.
        dismiss()
    }

    /**
     * 构建书籍归因。
     *
     * 该方法用于构建一个表示书籍来源的JSON字符串。
     *
     * @param bookId 书籍的唯一标识符。
     * @param bookName 书籍的名称。
     * @return 返回一个表示书籍归因的JSON字符串。
     */
    private fun getBookSource(bookId: String, bookName: String): String {
        // A missing bookId or bookName arrives here as an empty string, so the JSON still carries
        // both content fields.
        return SourceNode().apply {
            origin = "ocpc"
            channelId = "delay"
            channelName = "延迟归因"
            contentId = bookId // 设置内容ID
            contentName = bookName // 设置内容名称
        }.toJson()
    }

    /**
     * 添加书籍到书架。
     *
     * @param bookId 书籍ID。
     * @param source 书籍归因。
     * @param bookType 书籍类型。
     */
    private fun addBookToShelf(
        bookId: String, source: String?, bookType: Int?
    ) {
        // 根据书籍类型决定调用不同的API
        if (bookType != 4) {
            // 调用添加书籍到书架的API
            val shelfComp = ShelfService.service
            // Any bookType other than 4, including null, syncs by id; type 4 goes through
            // queryBooks. If the service is null, nothing is added and nothing is reported.
            shelfComp?.syncBookState(
                bookId, "",
                source ?: "",
                "ocpc弹窗加入",
                BookShelfCallback()
            )
        } else {
            // 调用查询书籍ID的API
            ShelfService.service?.queryBooks(
                bookId,
                source ?: "",
                "ocpc弹窗加入",
                BookIdShelfCallback()
            )
        }
    }

    /**
     * Nested (not inner) callback with empty bodies: the result of queryBooks is ignored and never
     * reaches the dialog.
     */
    class BookIdShelfCallback : ShelfService.Callback2() {
        /**
         * 书籍请求成功时调用，不做处理。
         *
         * @param bookId 书籍的唯一标识符。
         */
        override fun onSuccess(bookId: String) {
        }

        /**
         * 当请求出现错误时调用，不做处理。
         * @param e 请求异常对象。
         * @param msg 错误信息。
         */
        override fun onError(e: RequestException?, msg: String) {
        }
    }

    /**
     * Callback for syncBookState. Error, success and completion are all ignored, and gotoRead does
     * not wait on them, so the book opens whatever the shelf result.
     */
    class BookShelfCallback : ShelfLoadCallback() {
        override fun onError(e: RequestException) {
        }

        /**
         * 当书籍请求成功时调用的方法，不做处理。
         *
         * @param bookInfo 书籍的详细信息实体类。
         */
        override fun onSuccess(bookInfo: BookEntity) {
        }

        override fun onComplete() {
        }
    }

    //打开书籍
    private fun openOcpcBook(ocpcBookInfo: OcpcBookInfo, source: String) {
        // The launcher receives the same attribution JSON that was passed to the shelf call.
        OcpcBookLauncher.launch(ocpcBookInfo, source)
    }

    /**
     * Bottom slide-in and slide-out animations are used when the dialog is shown and dismissed.
     */
    override val enterAnim: Int
        get() = R.anim.common_bottom_in

    override val exitAnim: Int
        get() = R.anim.common_bottom_out

    //以下封装别修改----------------------------------------------------------------- start

    override fun decideExposeView() {
        // The recycler exposure and layout hooks below all delegate to RecyclerItemUtils, with the
        // dialog as the item.
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(nestRecyclerView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, nestRecyclerView)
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

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        nestRecyclerView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, nestRecyclerView)
    }

    override fun onExpose(exposeEnable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposeEnable)
    }
//以下封装别修改----------------------------------------------------------------- end
}
