package com.dz.business.splash.data

/**
 * 1006-推送平台-上报数据
 */
data class PushUploadData(var status: Int? = null)
