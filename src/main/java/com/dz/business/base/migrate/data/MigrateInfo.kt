package com.dz.business.base.migrate.data

/**
 * <pre>
 *     desc   : 迁移工具可传递数据信息
 * </pre>
 */
class MigrateInfo {
    /**
     * Every field starts as null, so readers must handle unset values.
     */
    var enabled: Boolean? = null //是否启动迁移工具
    var startTime: Long? = null //迁移工具的开始时间 ms
    var checked: Boolean? = null //迁移工具选择数据信息 跳过迁移/开始迁移 true 开始迁移
    var code: String? = null //迁移切换账户并同步信息
    var name: String? = null //迁移切换用户昵称
    var count: Int? = null //同步书籍个数

}
