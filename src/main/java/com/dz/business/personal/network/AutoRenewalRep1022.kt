package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

//续费信息
data class AutoRenewalRep1022(val status:Int? = null,
                              val msg:String? = null,
                              val infos:List<AutoRenewalRep1022Item>? = null
) : BaseBean()
