/*
 * Shows a user's name and age in a constraint-layout component and forwards taps on its info view
 * to an optional listener. bindData passes the UserInfo to the base class before writing the title
 * text, and the click handler reads mData, so a tap made before any data is bound reaches no
 * listener.
 */
package com.dz.business.demo.ui.component

import android.content.Context
import android.util.AttributeSet
import bean.UserInfo
import com.dz.business.demo.R
import com.dz.business.demo.databinding.DemoCompInfoBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder

class InfoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DemoCompInfoBinding, UserInfo>(context, attrs, defStyleAttr),
    ActionListenerHolder<InfoComp.ActionListener> {

    override var mActionListener: ActionListener? = null

    override fun initView() {
        setBackgroundResource(R.color.common_FFDC6043)
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvInfo) {
            LogUtil.d(uiTag, "doInit isInFragment:${isInFragment()}")
            // A listener and bound data are both required; if either is null, the tap is only
            // logged.
            mActionListener?.let { listener ->
                mData?.let { listener.onTitleClick(it.userName) }
            }
        }
    }

    /**
     * 刷新item
     */
    override fun bindData(data: UserInfo?) {
        // A null UserInfo is ignored, so the previous data and text stay in place.
        data ?: return
        super.bindData(data)
        mViewBinding.tvTitle.setText("用户名：${data.userName} age:${data.age}")
    }


    /**
     * Receives the bound user's name, not the full title text that is shown.
     */
    interface ActionListener : ActionListener2 {
        fun onTitleClick(title: String)
    }
}
