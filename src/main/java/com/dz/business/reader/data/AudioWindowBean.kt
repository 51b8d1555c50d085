package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 *  听书窗口数据bean
 */
data class AudioWindowBean(val cover: String):BaseBean()
