package com.dz.platform.common.service

/**
 * service的标记，同 [ServiceTag]
 */
typealias IService = ServiceTag
