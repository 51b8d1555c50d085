package com.dz.business.track.events.hive

/**
 * 支持写入来源（source）字段的 Hive 事件实现此接口。
 *
 * 来源字段由 [HiveSourceUtil.applySourceJson] 解析并写入。
 */
interface HiveSource<T : HiveTE>
