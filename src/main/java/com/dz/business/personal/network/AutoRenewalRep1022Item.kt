/*
 * One element of AutoRenewalRep1022.infos: four nullable strings, each null when the data leaves
 * it out.
 */
package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

data class AutoRenewalRep1022Item(val buttonTxt:String? = null,
                                  val subTitle:String? = null,
                                  val title:String? = null,
                                  val type:String? = null,
) : BaseBean()
