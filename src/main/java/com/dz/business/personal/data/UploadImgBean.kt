package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 上传图片的结果：上传后各文件的地址。
 */
data class UploadImgBean(val addresses: List<String>? = null) : BaseBean()
