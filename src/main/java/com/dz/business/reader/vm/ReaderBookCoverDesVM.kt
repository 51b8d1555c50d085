package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BookCoverDescIntent
import com.dz.business.base.vm.PageVM

/** 书籍封面简介弹窗的 VM：简介文字与颜色由路由参数带入 */
class ReaderBookCoverDesVM : PageVM<BookCoverDescIntent>()
