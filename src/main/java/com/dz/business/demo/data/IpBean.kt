package com.dz.business.demo.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One entry of the open-data IP query's answer; the demo page shows it as text.
 */
class IpBean : BaseBean()
