/*
 * Pages through recharge order records starting at page 1 and marks each record that begins a new
 * month by setting showMonth on it.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.data.RechargeRecords
import com.dz.business.personal.network.PersonalApi

class RechargeRecordsVM : RefreshLoadMoreVM<RechargeRecords, OrderRecordVo>() {

    override fun getStartPage() = 1

    override fun createRequest(): BaseDataRequest<HttpResponseModel<RechargeRecords>> {
        return PersonalApi.get().getVipInfo()
    }

    override fun convertItems(data: RechargeRecords): List<OrderRecordVo>? {
        // Compares against the month of the last item already loaded, so a page that continues the
        // same month starts without a new mark. Example: loaded items end in month A and the new
        // page holds A, A, B, which gives false, false, true. Records with no month get false and
        // leave the compared month unchanged.
        var compareTime = if (items.isEmpty()) {
            ""
        } else {
            items.last().month
        }
        data.orderRecordVos?.forEach { recordVo ->
            val month = recordVo.month
            if (month != null) {
                recordVo.showMonth = compareTime != month
                compareTime = month
            } else {
                recordVo.showMonth = false
            }
        }
        return data.orderRecordVos
    }
}
