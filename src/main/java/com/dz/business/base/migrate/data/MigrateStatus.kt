package com.dz.business.base.migrate.data

/**
 * <pre>
 *     desc   : 迁移工具目录信息
 * </pre>
 */
class MigrateStatus {
    var path: String? = null //子盘路径
    var label: String = "" //路径别称
    /**
     * The size defaults to 0 and the label to an empty string, never null.
     */
    var size: Long = 0 //路径大小
    var ready: Boolean = false //是否在迁移白名单中
}
