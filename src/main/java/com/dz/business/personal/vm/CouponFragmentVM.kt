/*
 * Supplies paged coupons to RefreshLoadMoreVM: each page request is built from the current type,
 * pages start at 1, and the bean's userStuckList is returned as the page items unchanged.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.network.PersonalApi

class CouponFragmentVM : RefreshLoadMoreVM<CouponBean, CouponVo>() {
    /**
     * Read every time createRequest runs, so it should be set before a load.
     */
    var type = 0

    companion object {}

    override fun getStartPage() = 1

    override fun createRequest(): BaseDataRequest<HttpResponseModel<CouponBean>> {
        return PersonalApi.get().getReadingStats().setType(type)
    }

    override fun convertItems(data: CouponBean): List<CouponVo>? {
        return data.userStuckList
    }
}
