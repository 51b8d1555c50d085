/*
 * Host contract for a web dialog: a source string and reason-coded dismissal.
 */
package com.dz.business.base.ui.web

/**
 * Web 弹窗宿主能力：提供页面标识与关闭动作。
 */
interface WebDialogHost {
    fun getSource(): String
    fun dismissWebDialog(reason: Int)
}
