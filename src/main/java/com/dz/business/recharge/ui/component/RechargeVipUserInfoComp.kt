/*
 * Fills the VIP page header with the avatar, nickname and subtitle from a RechargeVipBean, and
 * controls a rule link. The link stays hidden from initView until setVipRuleData receives a rule
 * whose rule text is non-empty. Tapping the link opens the recharge coupon rule screen with that
 * rule's title and content. The rule is stored apart from the bound bean, so bindData and
 * setVipRuleData can run in either order.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBinding
import com.dz.foundation.imageloader.GlideUtils
import com.dz.foundation.imageloader.ImageRule
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员页顶部：用户头像、昵称、会员状态文案，以及会员规则（1522 type 3）入口。
 */
class RechargeVipUserInfoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipUserInfoCompBinding, RechargeVipBean>(context, attrs, defStyleAttr) {

    private var ruleBean: RuleBean? = null

    override fun initData() {
    }

    override fun initView() {
        // Hidden until setVipRuleData decides otherwise.
        mViewBinding.tvRule.visibility = GONE
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvRule) {
            // Before any rule is set, a tap does nothing.
            val rule = ruleBean ?: return@registerClickAction
            RechargeMR.get().rechargeCouponRule().apply {
                type = 3
                title = rule.title ?: ""
                content = rule.rule ?: ""
            }.start()
        }
    }

    override fun bindData(data: RechargeVipBean?) {
        super.bindData(data)
        // A null bean leaves the avatar and texts as they were.
        data ?: return
        GlideUtils.loadImage(
            context, data.avatar, mViewBinding.ivHead, 0,
            R.drawable.recharge_comment_head_default, ImageRule.Default, null
        )
        // NullSafeUtil turns a missing nickname or subtitle into empty text rather than showing
        // null.
        mViewBinding.tvName.text = NullSafeUtil.nullToEmpty(data.nickName)
        mViewBinding.tvSubTitle.text = NullSafeUtil.nullToEmpty(data.subtitle)
    }

    /**
     * 会员规则：有规则时显示规则入口，点开规则弹窗。
     */
    fun setVipRuleData(rule: RuleBean) {
        ruleBean = rule
        mViewBinding.tvRule.text = NullSafeUtil.nullToEmpty(rule.title)
        // Visibility depends on the rule text, not on the title, so a rule with content but no
        // title shows a link with empty text.
        mViewBinding.tvRule.visibility = if (rule.rule.isNullOrEmpty()) GONE else VISIBLE
    }
}
