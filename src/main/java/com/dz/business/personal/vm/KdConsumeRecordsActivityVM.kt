/*
 * Supplies paged consume records from page 1 and flags each row that starts a new month.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import com.dz.business.personal.network.PersonalApi

class KdConsumeRecordsActivityVM :
    RefreshLoadMoreVM<KdConsumeRecordsBean, ConsumeRecordVo>() {
    override fun getStartPage() = 1

    override fun createRequest(): BaseDataRequest<HttpResponseModel<KdConsumeRecordsBean>> {
        return PersonalApi.get().kdConsumeRecords()
    }

    override fun convertItems(data: KdConsumeRecordsBean): List<ConsumeRecordVo>? {
        // Continues from the last loaded month, so a page going on in the same month repeats no
        // header: last month A and new months A, A, B give showMonth false, false, true. A null
        // month gets false and keeps the running month.
        var month = if (items.isNotEmpty()) items.last().month else ""
        data.consumeRecordVos?.forEach {
            it.month?.apply {
                it.showMonth = month != this
                month = this
            } ?: run {
                it.showMonth = false
            }
        }
        return data.consumeRecordVos
    }
}
