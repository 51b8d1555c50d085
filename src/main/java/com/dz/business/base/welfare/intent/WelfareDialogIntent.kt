package com.dz.business.base.welfare.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 福利弹窗（领取成功、加书架、添加小组件、开启推送）
 *
 * @property from 领取来源：0 福利任务，1 签到
 */
class WelfareDialogIntent : DialogRouteIntent() {
    var award: Int = 0
    var from: Int = 0
}
