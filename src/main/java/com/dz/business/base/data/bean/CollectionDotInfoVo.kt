package com.dz.business.base.data.bean

/**
 * 合集打点信息：合集名称、类型、id、id 名称与位置
 */
data class CollectionDotInfoVo(
    var collName: String? = null,
    var collType: String? = null,
    var collId: String? = null,
    var collIdName: String? = null,
    var collPos: String? = null
) : BaseBean()
