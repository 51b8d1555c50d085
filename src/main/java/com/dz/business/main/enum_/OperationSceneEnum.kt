package com.dz.business.main.enum_

/**
 * 说明：运营场景枚举
 */
enum class OperationSceneEnum {
    // 初始化
    INIT,

    // 重启
    RESTART
}
