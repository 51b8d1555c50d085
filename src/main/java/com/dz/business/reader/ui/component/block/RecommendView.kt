/*
 * Callback contract, extending ActionListener2, for showing recommended books and a rank list and
 * for handling a click on a recommended book.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.reader.data.RankVo
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.foundation.ui.view.custom.ActionListener2

interface RecommendView : ActionListener2 {
    fun onRecommendBookClick(recommendBook: RecommendBookInfo)
    fun showRecommendBooks(recommendBookInfo: RecommendBookInfo)
    fun showRankList(data: RankVo)
}
