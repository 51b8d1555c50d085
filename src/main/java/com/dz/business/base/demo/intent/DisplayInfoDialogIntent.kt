package com.dz.business.base.demo.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 设备显示信息弹窗
 */
class DisplayInfoDialogIntent : DialogRouteIntent()
