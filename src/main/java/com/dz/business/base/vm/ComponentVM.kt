package com.dz.business.base.vm

/**
 * 组件级 VM，由 [createComponentVM] 创建并带上所在页面的 id。
 */
open class ComponentVM : BaseVM()
