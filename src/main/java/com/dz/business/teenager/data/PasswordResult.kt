package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

/** The answer to a password set or check: status 1 is success, else msg says why. */
data class PasswordResult(val status: Int? = null, val msg: String? = null) : BaseBean()
