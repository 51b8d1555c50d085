/*
 * Provides the selection footer for record deletion, with a selected-count label and a delete
 * button. bindData takes a pair of a list label and the selected ids, shows the count and dims the
 * button when nothing is chosen. A tap only notifies mActionListener, and the host then reads the
 * ids back through getDeleteBookIds.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReadRecordDeleteComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordDeleteCompBinding, Pair<String, List<String>>>(
    context, attrs,
    defStyleAttr
), ActionListenerHolder<ReadRecordDeleteComp.DeleteActionListener> {

    /**
     * The callback passes no ids, so the implementer fetches them with getDeleteBookIds.
     */
    interface DeleteActionListener : ActionListener2 {
        fun onDelete()
    }

    override var mActionListener: DeleteActionListener? = null

    fun getDeleteBookIds(): List<String> {
        // Returns an empty list before any bind or after binding null.
        return mData?.second ?: emptyList()
    }

    override fun initListener() {
        // This still fires with no selection, because the 0.5 alpha only dims the button and does
        // not disable it.
        registerClickAction(mViewBinding.tvDelete) {
            mActionListener?.onDelete()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        val primaryColor2 = ShelfSkinProxy.primaryColor2
        // Without a skin color the layout's own text colors stay.
        primaryColor2?.let {
            mViewBinding.tvCheck.setTextColor(getColor(it))
            mViewBinding.tvDelete.setTextColor(getColor(it))
        }
    }

    override fun bindData(data: Pair<String, List<String>>?) {
        super.bindData(data)
        data?.let {
            // With two ids the label shows a count of 2 and the button is at full opacity; with
            // zero ids the label is hidden.
            if (it.second.size > 0) {
                mViewBinding.tvCheck.visibility = VISIBLE
                mViewBinding.tvCheck.text =
                    if (data.first == "阅读记录") "已选择 ${data.second.size} 本书" else "已选择 ${data.second.size} 部短剧"
                mViewBinding.tvDelete.alpha = 1.0f
            } else {
                mViewBinding.tvCheck.visibility = GONE
                mViewBinding.tvDelete.alpha = 0.5f
            }
        } ?: let {
            mViewBinding.tvCheck.visibility = GONE
            mViewBinding.tvDelete.alpha = 0.5f
        }
    }
}
