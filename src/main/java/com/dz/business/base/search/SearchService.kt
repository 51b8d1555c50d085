package com.dz.business.base.search

import com.dz.platform.common.service.ServiceTag

/**
 * 搜索服务
 */
interface SearchService : ServiceTag
