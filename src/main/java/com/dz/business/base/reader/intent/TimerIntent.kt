package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

//倒计时
class TimerIntent : DialogRouteIntent()
