package com.dz.business.track.events.hive

/**
 * 充值页 PV 事件（hive 101），字段同 [HivePVTE]。
 */
class HiveRechargePVTE : HivePVTE()
