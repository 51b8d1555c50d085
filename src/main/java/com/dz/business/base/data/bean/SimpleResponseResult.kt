/*
 * Carries one nullable integer status for a simple operation result.
 */
package com.dz.business.base.data.bean

/**
 * 通用操作结果（如 1526 行为上报）
 */
class SimpleResponseResult : BaseBean() {
    var status: Int? = null
}
