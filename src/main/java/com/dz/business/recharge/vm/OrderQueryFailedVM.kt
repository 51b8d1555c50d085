package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent
import com.dz.business.base.vm.PageVM

/**
 * 订单查询失败弹窗VM: holds the route intent (content, button texts, callback) the dialog reads.
 */
class OrderQueryFailedVM : PageVM<RechargeOrderQueryFailedIntent>()
