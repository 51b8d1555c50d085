/*
 * Holds a book's marketing extension, which carries one optional corner tip.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * 书籍营销扩展信息，以 JSON 存于 book_info.marketing_ext
 */
class MarketingExtBean : BaseBean() {
    var cornerTips: CornerTipBean? = null
}
