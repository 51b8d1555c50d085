package com.dz.business.reader.network

/** 加载单个章节参数 */
data class LoadOneChapterParamBean(
    // 书籍id
    val bookId: String = "",
    // 章节id
    val chapterId: String? = null,
    // 偏移
    var offset: Int = 0,
    // 是否自动支付
    val autoPay: Boolean? = null,
    // 是否确认支付
    val confirmPay: Boolean? = null,
    // 是否预加载
    val preload: Boolean = false,
    // 是否刷新订单信息
    val refreshOrderInfoRequest: Boolean = false,
    // 已读字数
    val readWords: Int? = null,
)
