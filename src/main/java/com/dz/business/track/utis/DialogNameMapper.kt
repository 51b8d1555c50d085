/*
 * Maps six fixed tags to display names with one when expression; matching is exact and
 * case-sensitive, and any other tag is returned unchanged.
 */
package com.dz.business.track.utis

/**
 * 弹窗名字映射工具类
 * 用于将弹窗tag转换为中文名字
 */
object DialogNameMapper {

    /**
     * 根据弹窗tag获取中文名字
     * @param tag 弹窗标识
     * @return 中文名字，如果没有映射则返回tag本身
     */
    fun getDialogName(tag: String): String {
        return when (tag) {
            "reader" -> "阅读器"
            "update_app_dialog" -> "版本升级弹窗"
            "teenager_mode_dialog" -> "青少年弹窗"
            "privacy_policy_update" -> "隐私协议更新弹窗"
            "ocpc_book_dialog" -> "补偿归因弹窗"
            "push_permission_dialog" -> "push权限打开通知弹窗"
            else -> tag
        }
    }
}
