package com.dz.business.base.bookdetail

import com.dz.platform.common.service.ServiceTag

/**
 * Description: 书籍详情模块服务接口类。
 */
interface BookDetailService:ServiceTag {
}
