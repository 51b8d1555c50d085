package com.dz.platform.common.service

/**
 * service的标记
 */
interface ServiceTag
