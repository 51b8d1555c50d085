/*
 * Declares the personal-center service contract, with a companion that looks up the implementation
 * from DzServiceManager once, when the companion is first initialized, and then returns that
 * cached, possibly null, result.
 */
package com.dz.business.personal

import androidx.fragment.app.Fragment
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 个人中心服务提供
 */
interface PersonalService : ServiceTag {
    companion object Holder {
        private val service = DzServiceManager.getService(PersonalService::class.java)
        val getService: PersonalService?
            get() {
                return service
            }
    }
    /**
     * 创建个人中心页面。
     */
    fun createFragment(): Fragment?
}
