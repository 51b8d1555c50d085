package com.dz.business.base.data.bean

/**
 * 压测看剧场景接口 对应刺激型节奏
 * */
data class PressureApplicationVo(
    /**
     * 对应不同webImage样式（JSON）
     */
    val imageType: Int?,
    /**
     * 看剧场景 业务策略对应跳转链接
     */
    val jumpUrl: String?,
    /**
     * 后台下发的标识
     */
    val operateId: String?,
    /**
     * 场景值
     */
    val sceneType: Int?,
    /**
     * 排序号
     */
    val sort: Int?,
    /**
     * 接口内容展示（聚合接口）
     */
    val title: String?,
    /**
     * 返回看剧场景的标签和链接
     */
    val userTacticInfo: UserTacticInfoBean?
) : BaseBean()
