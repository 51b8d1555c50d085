package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Privacy-policy update notice in the home dialog payload (1112): 1 in isShow queues the dialog.
 */
data class PrivacyProtocolBean(
    var isShow: Int?
) : BaseBean()
