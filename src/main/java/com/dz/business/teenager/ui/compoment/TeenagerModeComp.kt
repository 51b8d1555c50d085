/*
 * A panel whose model is created in initData and then supplies the policy text shown in initView.
 * Taps on the back icon and the action button go to a callback the host sets. bindData copies the
 * data's title into both the title and the action button.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.vm.createComponentVM
import com.dz.business.teenager.data.TeenagerModeData
import com.dz.business.teenager.databinding.TeenagerModeCompBinding
import com.dz.business.teenager.vm.TeenagerModeCompVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The teenager-mode panel: title, the agreements' links, and one button that enters the mode or,
 * on the teenager page, closes it.
 */
class TeenagerModeComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerModeCompBinding, TeenagerModeData>(context, attr, defStyleAttr) {

    /**
     * Only onBackClick has no default body, so an implementer must handle back but may ignore
     * enter and close.
     */
    interface ModeActionCallback {
        fun onEnterClick() {}
        fun onBackClick()
        fun onCloseClick() {}
    }

    private var mViewModel: TeenagerModeCompVM? = null
    private var mActionListener: ModeActionCallback? = null

    fun setMActionListener(listener: ModeActionCallback) {
        mActionListener = listener
    }

    fun hideBack() {
        mViewBinding.ivBack.visibility = View.GONE
    }

    override fun initData() {
        mViewModel = createComponentVM(TeenagerModeCompVM::class.java)
    }

    override fun initView() {
        // Without this movement method, link spans in the policy text would not respond to taps.
        mViewBinding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        mViewModel?.let { mViewBinding.tvPolicy.text = it.getPolicyText(context) }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivBack) { mActionListener?.onBackClick() }
        registerClickAction(mViewBinding.tvAction) {
            // Null data counts as not in teenager mode, so the tap goes to onEnterClick.
            if (mData?.isTeenagerMode == true) mActionListener?.onCloseClick() else mActionListener?.onEnterClick()
        }
    }

    override fun bindData(data: TeenagerModeData?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvAction.text = it.title
        }
    }
}
