package com.dz.business.personal.data

/** One choice on the bind-or-merge page: its texts and the bind type sent with 1003. */
class AccountSelectorInfo(val title: String?, val subTitle: String?, val type: Int?)
