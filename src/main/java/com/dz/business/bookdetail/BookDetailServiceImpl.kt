/*
 * Empty ServiceTag class that the book detail module registers for BookDetailService.
 */
package com.dz.business.bookdetail

import com.dz.platform.common.service.ServiceTag

class BookDetailServiceImpl : ServiceTag
