package com.dz.business.base.recharge.data

import com.dz.business.base.bcommon.data.OperationBean

/**
 * 充值挽留弹窗运营位
 */
class RechargeExitRetainBean : OperationBean()
