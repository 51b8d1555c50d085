package com.dz.business.reader.vm

/**
 * @Description 批量模式按钮相关信息
 */
data class BatchBtnBean(val supportBatch: Boolean, val btnText: String?)
