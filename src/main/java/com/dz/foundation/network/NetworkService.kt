package com.dz.foundation.network

/**
 * 以 [com.dz.foundation.network.annotation.RequestPath] 声明请求的接口，由 [ServiceFactory] 创建实现。
 */
interface NetworkService : RequestLifecycle
