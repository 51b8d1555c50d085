package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A null cornerVo or any other type leaves the icon showing.
 */
data class CornerVo(var bookId:String,//书id
                    var type: Int,
                    var shortTag: Int? = null): BaseBean()
                                    //角标类型 (0:角标文本为空,1: 热,2: 推,3: 新)
