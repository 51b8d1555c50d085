package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CouponRoleIntent
import com.dz.business.base.vm.PageVM

/** 优惠券规则弹窗的 VM：持有打开弹窗的 [CouponRoleIntent]。 */
class CouponRoleVM : PageVM<CouponRoleIntent>()
