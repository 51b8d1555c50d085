package com.dz.business.detail.event

import com.dz.business.base.vm.event.PageEventListener

/**
 * 定义事件
 *
 */
interface DetailEvent : PageEventListener
