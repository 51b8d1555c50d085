/*
 * Renders one selectable category chip whose selected state lives both on the text view and in its
 * ProblemTypeItemData. A click flips the text view's selection, copies it into the data object,
 * tells the listener and then restyles. bindData applies the same styling from the data's stored
 * flag. Styling changes only the text colour and the 1dp outline, while the fill stays one fixed
 * colour.
 */
package com.dz.business.personal.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.R
import com.dz.business.personal.data.ProblemTypeItemData
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBinding
import com.dz.business.personal.util.DelegatingStyleProvider
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.setShapeBgColor
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ProblemTypeItemComp : UIConstraintComponent<PersonalFbkProblemTypeItemCompBinding, ProblemTypeItemData>,
    ActionListenerHolder<ProblemTypeItemComp.ProblemTypeItemActionListener> {
    override var mActionListener: ProblemTypeItemActionListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int):super(context, attrs, defStyleAttr)

    @SuppressLint("ResourceType")
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            mViewBinding.tvType.isSelected = !mViewBinding.tvType.isSelected
            // The data object is updated before the listener runs, so the listener sees the new
            // isSelected value.
            mData?.isSelected = mViewBinding.tvType.isSelected
            mActionListener?.onSelectionChanged(mData)
            setTextViewBg(mData?.isSelected!!)
        }
    }

    private fun setTextViewBg(isSelcted: Boolean) {
        if (isSelcted) {
            // shadowColor goes through getString just like the fallback, so it must be a color
            // resource id. When it is null, the fallback colour is used for both the text and the
            // outline.
            val shadowBg = DelegatingStyleProvider.shadowColor ?: R.color.common_FFDF6144_FFB45244
            refreshTextView(shadowBg,shadowBg)
        } else {
            refreshTextView(R.color.common_FF555555_FF8A8A8A,R.color.common_FFF8F8F8_FF2E2E2E)
        }
    }

    @SuppressLint("ResourceType")
    private fun refreshTextView(textColor:Int,bgColor:Int){
        // Each color resource is read as its string form and turned back into an int by
        // Color.parseColor; the lint suppression covers reading a color through getString.
        mViewBinding.tvType.setTextColor(Color.parseColor(context.resources.getString(textColor)))
        mViewBinding.tvType.setShapeBgColor(
            Color.parseColor(context.resources.getString(R.color.common_FFF2F2F2_FF2E2E2E)),
            DimenUtils.dp(6f),
            strokeWidth = DimenUtils.dp(1f),
            strokeColor = Color.parseColor(context.resources.getString(bgColor))
        )
    }

    override fun bindData(data: ProblemTypeItemData?) {
        super.bindData(data)
        mViewBinding.tvType.text = mData?.text
        // The data must be non-null here; the !! throws otherwise.
        mViewBinding.tvType.isSelected = mData?.isSelected!!
        setTextViewBg(mData?.isSelected!!)
    }

    interface ProblemTypeItemActionListener : ActionListener2 {
        fun onSelectionChanged(item: ProblemTypeItemData?)
    }
}
