/*
 * Holds the end-of-book page data: whether to show pull-up recommendations and how many, the
 * display texts, the user's tactic tag and the recommended books.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * 阅读尾页返回数据类
 *
 * */
data class ReadEndResponse(
    var isPushMore: Int? = 0, // 是否显示后拉推荐
    var pushMoreNum: Int? = 0, //一次性推荐多少本书
    var pushMoreText: String? = "", //尾页支持后拉文案
    var recommendBookTitle: String? = "", //尾页推荐给您的书籍头部提示文案
    var serialText: String? = "",
    var userTacticInfo: UserTacticInfoBean ?= null, // 用户子策略标签
    var operateId: String? = null,
    var titlePlaceHolder : String? = null, // 书籍tab名称
    val readEndBooks: MutableList<ReadEndBooksBean>? = null,
    val goBookStoreUrl: String? = null, // 跳转书库页面地址(排行榜跳转地址)
) : BaseBean() {
    /**
     * These four properties live in the class body, so the generated equals, hashCode, copy and
     * toString ignore them.
     */
    var index = 0

    var bookStatus : Int? = 0

    var bookId:String = ""

    var bookName:String = ""

}
