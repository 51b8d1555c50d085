/*
 * Parameter holder for the rating dialog. The five star counts start at zero, allPeopleGrade
 * starts as an empty string, and comScore stays null unless set.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * Description: 评分弹窗意图参数类，用于存储评分弹窗页面需要的参数信息。
 */
class BookDetailDialogIntent : DialogRouteIntent() {
    var oneStarNum: Int = 0
    var twoStarNum: Int = 0
    var threeStarNum: Int = 0
    var fourStarNum: Int = 0
    var fiveStarNum: Int = 0
    var allPeopleGrade = "" // 全民评分。
    var x = 0
    var y = 0
    var comScore: String?= null

}
