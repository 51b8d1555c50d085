/*
 * Renders search history as tappable tags and passes a clear-all request to its owner. bindData
 * inflates one TextView per keyword into flTag, and tapping a tag posts that keyword as a keyword
 * event. An empty or null list hides the whole block instead. The delete button opens a
 * confirmation dialog, and only confirming calls clearHistory on mActionListener, which the holder
 * must set for clearing to do anything.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import com.dz.business.base.BBaseMR
import com.dz.business.base.search.SearchEvent
import com.dz.business.search.R
import com.dz.business.search.databinding.SearchHomeHistoryCompBinding
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.util.LinkedList

class SearchHomeHistoryComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchHomeHistoryCompBinding, LinkedList<String>>(
    context, attrs, defStyleAttr
), ActionListenerHolder<SearchHomeHistoryComp.ActionListener2> {

    /**
     * Stays null until set from outside; while it is null, confirming the dialog does nothing.
     */
    override var mActionListener: ActionListener2? = null

    private fun showAlert() {
        val intent = BBaseMR.get().commonAlertDialog()
        intent.title = "确定删除所有搜索历史？"
        // The listener is read when the user confirms, not when the dialog opens.
        intent.onSure {
            mActionListener?.clearHistory()
        }.start()
    }

    override fun bindData(data: LinkedList<String>?) {
        super.bindData(data)

        if (!data.isNullOrEmpty()) {

            // Old tags are removed so a rebind shows only the new keywords; on an empty list the
            // old tags are kept but hidden along with llItem.
            mViewBinding.flTag.removeAllViews()
            data?.forEach { str: String ->
                val textView = LayoutInflater.from(context).inflate(
                    R.layout.search_history_textview, null
                ) as TextView
                // Each lambda captures its own str, so tapping the third tag posts the third
                // keyword.
                registerClickAction(textView) {
                    SearchEvent.getEventRouter().getKeywordEvent()
                        .postEvent(str)
                }
                textView.text = str
                mViewBinding.flTag.addView(textView)
            }
            mViewBinding.llItem.visibility = View.VISIBLE
        } else {
            mViewBinding.llItem.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llDelete) {
            ClickStatUtils.reportEvent(findActivity())
            showAlert()
        }
    }

    override fun initView() {
    }

    /**
     * Adds the clear action that the confirmation dialog triggers to the shared listener type.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        fun clearHistory()
    }
}
