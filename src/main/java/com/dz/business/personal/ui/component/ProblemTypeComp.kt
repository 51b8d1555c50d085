/*
 * Shows a selectable list of feedback or report categories plus a free-text description box, and
 * keeps the user's choices in a component view model created in initAttrs. bindData picks the
 * category list, rebuilds one ProblemTypeItemComp cell per entry and resets selection, text,
 * counter and title. Each cell reports toggles back through a listener that adds or removes its
 * text in the view model's selected types. A text watcher mirrors the trimmed description into the
 * same view model, and callers read both results through problemTypeData and problemDec.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.base.vm.createComponentVM
import com.dz.business.personal.R
import com.dz.business.personal.data.ProblemTypeItemData
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBinding
import com.dz.business.personal.vm.ProblemTypeCompVM
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 反馈问题类型组件：bindData 传 0 时展示问题类型，否则展示举报类型
 */
class ProblemTypeComp : UIConstraintComponent<PersonalFbkProblemTypeCompBinding, Int>,
    ActionListenerHolder<ProblemTypeComp.ProblemTypeActionListener> {
    override var mActionListener: ProblemTypeActionListener? = null

    private var mViewModel: ProblemTypeCompVM? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int):super(context, attrs, defStyleAttr)

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = createComponentVM(ProblemTypeCompVM::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.etProblemDec.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The description and the counter both use the trimmed text, so for input "  ab "
                // the view model stores "ab" and the counter is formatted with 2.
                val text = mViewBinding.etProblemDec.text.toString().trim()
                mViewModel?.description = text
                mViewBinding.tvQuantity.text =
                    String.format(context.getString(R.string.personal_quantity), text.length)
            }
        })
    }

    private fun createItemCells(list: List<String>): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            list.forEach {
                add(createListItem(it))
            }
        }
    }

    private fun createListItem(data: String): RecyclerCell<*> {
        return RecyclerCell<ProblemTypeItemData>().apply {
            setCellViewClass(ProblemTypeItemComp::class.java)
            setData(ProblemTypeItemData(data, false))
            setActionListener(object : ProblemTypeItemComp.ProblemTypeItemActionListener {
                override fun onSelectionChanged(item: ProblemTypeItemData?) {
                    item?.let {
                        // Only the item's text is passed on, so the view model's selected list
                        // holds category strings: added on select, removed on deselect.
                        if (it.isSelected) mViewModel?.addSelectedType(it.text)
                        else mViewModel?.removeSelectedType(it.text)
                    }
                }
            })
        }
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        mViewBinding.rvProblemType.removeAllCells()
        // Cleared because every rebuilt cell starts unselected; otherwise types chosen in an
        // earlier bind would still be returned by problemTypeData.
        mViewModel?.selectedTypes?.clear()
        val list = when (data) {
            0 -> mViewModel?.problemTypes
            else -> mViewModel?.reportTypes
        }
        // The chosen list must be non-null; the !! throws if the view model or its list is
        // missing.
        mViewBinding.rvProblemType.addCells(createItemCells(list!!))
        // Clearing the text fires the watcher, which stores an empty description and resets the
        // counter.
        mViewBinding.etProblemDec.text = null
        mViewBinding.etProblemDec.hint =
            context.getString(R.string.personal_briefly_explain_your_problem)
        mViewBinding.tvQuantity.text =
            String.format(context.getString(R.string.personal_quantity), 0)


        val sps =
            SpannableString(
                context.getString(
                    if (data == 0) R.string.personal_problem_type
                    else R.string.personal_problem_complaint_type
                )
            )
        //将*设置为红色
        val st = sps.indexOf("*")
        // The span covers exactly one character starting at the first asterisk, so the title
        // resource must contain one.
        sps.setSpan(
            ForegroundColorSpan(getColor(R.color.common_FFE55749)),
            st,
            st + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvTitle.text = sps
    }

    val problemTypeData: List<String>?
        get() = mViewModel?.selectedTypes

    val problemDec: String?
        get() = mViewModel?.description

    interface ProblemTypeActionListener : ActionListener2 {
    }
}
