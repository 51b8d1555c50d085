/*
 * Rule response with title, text and status, plus a nested bean holding two text fields; every
 * field starts null.
 */
package com.dz.business.base.data.bean

/**
 * 规则说明（1522）：标题、规则正文、状态，注销时附带提示文案
 */
class RuleBean : BaseBean() {
    var title: String? = null
    var rule: String? = null
    var status: String? = null
    var userInfoVo: UserInfoVo? = null

    class UserInfoVo : BaseBean() {
        var blackWord: String? = null
        var redWord: String? = null
    }
}
