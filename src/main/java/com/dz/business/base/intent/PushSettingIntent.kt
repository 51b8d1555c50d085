package com.dz.business.base.intent

import com.dz.foundation.router.RouteIntent

/**
 * 打开系统通知设置
 */
class PushSettingIntent : RouteIntent()
