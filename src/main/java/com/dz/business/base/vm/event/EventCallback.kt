package com.dz.business.base.vm.event

/**
 * 事件回调
 */
interface EventCallback
