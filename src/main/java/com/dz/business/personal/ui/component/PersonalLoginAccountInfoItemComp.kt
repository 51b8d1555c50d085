/*
 * Shows one account row. The title is the name, falling back to the user id, and the subtitle
 * joins the id and the phone number.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/** 绑定账号页的一个账号：昵称与用户 ID、手机号。 */
class PersonalLoginAccountInfoItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountInfoBinding, ExchangeUserInfoVos>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: ExchangeUserInfoVos?) {
        super.bindData(data)
        // With a null name the user id is shown instead. With null data the title is null.
        mViewBinding.tvTitle.text = data?.name ?: data?.userId
        // Missing parts are dropped before joining with two spaces. For example, id 42 with no
        // phone gives ID:42, and with a phone it gives the id, two spaces, then the number.
        mViewBinding.tvSubtitle.text = listOfNotNull(data?.userId?.let { "ID:$it" }, data?.phone).joinToString("  ")
    }
}
