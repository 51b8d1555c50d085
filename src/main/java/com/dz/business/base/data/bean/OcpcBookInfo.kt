package com.dz.business.base.data.bean

/**
 * 工厂根据入参结果组装好的前端基础模型
 */
data class OcpcBookInfo(
    var readNumTips: String? = null,// 阅读数量提示语
    var tag: String? = null,// 标签
    var title: String? = null,// 标题;如果表头有值，用表头替代
    var subTitle: String? = null,

    var bookType: Int? = 1,// 书籍类型 , 短剧=4
) : BaseBookInfo()
