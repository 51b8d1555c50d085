package com.dz.business.base.shelf

/**
 * 编辑模式状态管理
 */
object EditModeState {
    /**
     * 是否处于编辑模式
     */
    var isEditMode: Boolean = false
}
