package com.dz.business.base.data.bean

/**
 * 本地push配置
 *
 * @param intervalTime push 间隔时间（分钟）
 * @param jumpType 1 福利页，2 最近阅读的书
 */
data class LocalPushInfoData(
    val titleName: String,
    val content: String,
    val id: Int,
    val delayTime: Long? = null,
    val jobId: String? = null,
    val jumpType: Int? = null,
    val bookId: String? = null,
    val intervalTime: Int? = null,
) : BaseBean()
