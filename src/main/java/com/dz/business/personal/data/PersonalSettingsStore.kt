package com.dz.business.personal.data

import com.dz.foundation.base.data.kv.KVGroup

/**
 * 个人中心模块的本地设置：1013 带回的订阅与会员展示状态、1005 带回的登录配置、各权限是否已询问过。
 */
object PersonalSettingsStore : KVGroup {
    override val keyPrefix = "com.dz.business.personal.data.PersonalSettingsStore"

    /** 自动购买下一章（1013 的 subscribe 为 1） */
    var autoPurchase: Boolean by create("autoPurchase", false)

    /** 自动购买的说明（1013 的 auWatchDesc） */
    var subscriptionDate: String by create("subscriptionDate", "")

    /** 订阅入口位置（1013 的 subPlace） */
    var subPlace: Int by create("subPlace", 0)

    /** 会员区是否显示（1013 的 svipShow，1 显示） */
    var vipShowStatus: Int by create("vipShowStatus", 1)

    /** 登录前是否需先勾选隐私协议（1005） */
    var checkPrivacy: Int by create("checkPrivacy", 0)

    /** 是否弹出登录引导（1005） */
    var pop: Int by create("pop", 0)

    /** 是否关闭了闪验一键登录（无配置时不关闭） */
    var oneKeyLoginClosed: Boolean by create("oneKeyLoginClosed", false)

    var permissionAsked: Boolean by create("permissionAsked", false)
    var cameraPermissionAsked: Boolean by create("cameraPermissionAsked", false)
    var storagePermissionAsked: Boolean by create("storagePermissionAsked", false)

    /** 登录页是否显示其他登录方式的开关：1005 的 pop 为 1 时显示 */
    fun getFlag(): Int = pop
}
