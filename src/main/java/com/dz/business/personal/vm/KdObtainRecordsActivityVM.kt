/*
 * Supplies paged obtain records from page 1 and flags the rows that open a new month group.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdObtainRecordsBean
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.network.PersonalApi

class KdObtainRecordsActivityVM : RefreshLoadMoreVM<KdObtainRecordsBean, RechargeRecordVo>() {
    override fun getStartPage() = 1
    override fun createRequest(): BaseDataRequest<HttpResponseModel<KdObtainRecordsBean>> {
        return PersonalApi.get().getReadingRecords()
    }

    override fun convertItems(data: KdObtainRecordsBean): List<RechargeRecordVo>? {
        // Seeded from the last item already held, so the months A, B, B after a loaded A give
        // showMonth false, true, false. Rows with a null month get false and leave the running
        // month as it is.
        var month = if (items.isNotEmpty()) items.last().month else ""
        data.recordVos?.forEach {
            it.month?.apply {
                it.showMonth = month != this
                month = this
            } ?: run {
                it.showMonth = false
            }
        }
        return data.recordVos
    }
}
