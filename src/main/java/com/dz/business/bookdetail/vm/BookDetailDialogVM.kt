package com.dz.business.bookdetail.vm

import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * The grade dialog's view model: it only holds the route's intent (the star counts, the score and
 * where the dialog's arrow points), which the dialog reads.
 */
class BookDetailDialogVM : PageVM<BookDetailDialogIntent>()
