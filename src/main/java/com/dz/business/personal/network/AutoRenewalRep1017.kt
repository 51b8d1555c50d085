package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

//续费信息
data class AutoRenewalRep1017(val status:Int? = null,
                              val msg:String? = null
) : BaseBean()
