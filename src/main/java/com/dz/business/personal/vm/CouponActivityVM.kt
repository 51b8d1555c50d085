/*
 * Keeps the coupon page's rule data: loadRule sends one request and, when the response carries
 * data, stores it in rule for the page to read afterwards.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent

class CouponActivityVM : PageVM<RouteIntent>() {
    val types = listOf(1, 2, 3)

    var rule: RuleBean? = null
        private set

    fun loadRule() {
        PersonalApi.get().getRechargeTasks().withTypeAndUserInfo(1, 0)
            .onResult { onRuleResponse(it) }
            .onStart { }
            .execute()
    }

    private fun onRuleResponse(response: HttpResponseModel<RuleBean>) {
        // A response with null data leaves any previously loaded rule in place.
        response.data?.apply {
            this@CouponActivityVM.rule = this
        }
    }
}
