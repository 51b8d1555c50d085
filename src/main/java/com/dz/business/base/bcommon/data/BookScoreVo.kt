package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 图书评分评论信息
 */
data class BookScoreVo(val isShowDetail: Int? = null,//是否显示空评论
                    var comScore: String? = null,//	string	评分
                    var commentTips: String? = null,//评论引导文案
                    val fiveStarNum: Int? = null,//5分数量
                    val fourStarNum: Int? = null,//4分数量
                    val threeStarNum: Int? = null,//3分数量
                    val twoStarNum: Int? = null,//2分数量
                    val oneStarNum: Int? = null//1分数量
): BaseBean(){
}
