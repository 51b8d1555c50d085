package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.vm.PageVM

/**
 * 优惠券说明弹窗VM: holds the route intent (rule type, title, content) the dialog reads.
 */
class RechargeCouponRuleVM : PageVM<RechargeCouponRuleIntent>()
