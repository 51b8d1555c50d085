package com.dz.foundation.network

/**
 * 请求所绑定的生命流程
 */
interface RequestLifecycle {
}
