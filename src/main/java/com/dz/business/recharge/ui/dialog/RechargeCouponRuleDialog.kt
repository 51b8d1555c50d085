/*
 * Shows a coupon rule dialog whose title and scrollable text come from the route intent. When the
 * intent gives no content, it asks the server for the rule by the intent's type. On a successful
 * response with data, it overwrites the title and text. The close icon dismisses it.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBinding
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.recharge.vm.RechargeCouponRuleVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag

class RechargeCouponRuleDialog(context: Context) :
    BaseDialogComp<RechargeCouponRuleDialogBinding, RechargeCouponRuleVM>(context) {

    /**
     * Passed as the first argument of withTypeAndUserInfo; stays 0 when there is no route intent.
     */
    private var mType = 0
    private var mTitle = ""
    private var mContent = ""

    override fun initData() {
        onExpose(false)
        mViewModel.routeIntent?.let {
            mType = it.type
            mTitle = it.title
            mContent = it.content
        }
        // Only empty content triggers the request; content given in the intent is shown without a
        // network call.
        if (TextUtils.isEmpty(mContent)) {
            doRuleRequest()
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgCouponRuleClose) {
            dismiss()
        }
    }

    override fun initView() {
        mViewBinding.tvCouponRuleTitle.text = mTitle
        mViewBinding.tvCouponRuleContent.text = mContent + "\n"
        // Lets the text view scroll long rule text inside its own bounds.
        mViewBinding.tvCouponRuleContent.movementMethod = ScrollingMovementMethod()
    }

    override fun onBackPress(): Boolean = true

    fun doRuleRequest() {
        RechargeApi.holder().queryRecord()
            .withTag(uiId)
            .withTypeAndUserInfo(mType, 0)
            .onStart {
            }.onResult {
                // Failures and null data leave the title and text that initView set.
                if (it.isSuccess) {
                    if (it.data != null) {
                        mViewBinding.tvCouponRuleTitle.text = it.data!!.title
                        mViewBinding.tvCouponRuleContent.text = it.data!!.rule
                    }
                }
            }.onError {
            }.onFinish {
            }.execute()
    }
}
