package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.search.data.CornerVo

/**
 * searchType and type use separate code sets. Only title and searchType can be reassigned.
 */
data class SearchInfoVo(
    var title: String?,//搜索框的默认词或者单个搜索词的具体内容
    var searchType: Int, //{5：tab搜索框，1：书籍类型 2：作者，3：角色，4：热门搜索词}
    val type: Int? = null,//书籍类型 1：以作品名搜索 2：以作者名搜索 3：以主角名搜索 4：以关键词搜索
    val copywriting: String? = null,//上方浮标的文案
    val cornerVo: CornerVo? = null,//角标展示数据项（角标类型等）
    val action: String? = null,
) : BaseBean()
