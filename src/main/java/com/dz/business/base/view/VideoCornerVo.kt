/*
 * Corner badge data with a nullable title and type, extending BaseBean.
 */
package com.dz.business.base.view

import com.dz.business.base.data.bean.BaseBean

data class VideoCornerVo(
    val title: String?,
    /**
     * 角标类型
     */
    val type: String?,
) : BaseBean()
