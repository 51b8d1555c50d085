/*
 * Bottom panel shown while the video shelf is being edited. bindData receives the current
 * selection as the pair's first list and shows its size on the delete button. Taps either hand
 * that list to onItemDelListener or post a request to leave edit state. The pair's Int is not read
 * anywhere here, and the RecyclerView hooks all delegate to RecyclerItemUtils.
 */
package com.dz.business.shelf.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfVideoEditPanelCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

/**
 * @功能 视频修改面板
 * */
class VideoEditPanelComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfVideoEditPanelCompBinding, Pair<List<BaseBean>, Int>?>(
    context, attrs
) {

    /**
     * Set by the owner. It receives the non-empty selection when delete is tapped; while it is
     * null, the tap does nothing.
     */
    var onItemDelListener: ((List<BaseBean>) -> Unit)? = null

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(nest: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, nest)
    }

    override fun onCreateRecyclerViewItem(
        mRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, mRecyclerView, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvExitEdit) {
            // Posts EditBookMode(false) on the exit-edit event; the panel itself changes no state.
            ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
        }
        registerClickAction(mViewBinding.tvDelete) {
            // Works from mData, so the selection is whatever the last bindData delivered. A
            // missing or empty list only shows a toast and never reaches the listener.
            val pair = mData
            if (pair?.first.isNullOrEmpty()) {
                ToastUtil.showIfNotEmpty("请选择需要删除的内容")
            } else {
                pair?.first?.let { onItemDelListener?.invoke(it) }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: Pair<List<BaseBean>, Int>?) {
        super.bindData(data)
        // Null data leaves the button as it was last set. For a list of three items the text
        // becomes 删除所选(3) at full opacity. An empty list shows (0), drops to half opacity and
        // turns clickability off.
        if (data != null) {
            if (data.first.isEmpty()) {
                mViewBinding.tvDelete.text = "删除所选(0)"
                mViewBinding.tvDelete.alpha = 0.5f
                mViewBinding.tvDelete.isClickable = false
            } else {
                mViewBinding.tvDelete.text = "删除所选(${data.first.size})"
                mViewBinding.tvDelete.alpha = 1f
                mViewBinding.tvDelete.isClickable = true
            }
        }
    }
}
