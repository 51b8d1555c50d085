/*
 * Service interface for the personal-center module, reached through DzServiceManager. Its two
 * default methods forward to the abstract ones, so an implementation only has to supply
 * saveUserInfo and createFragment.
 */
package com.dz.business.base.personal

import androidx.fragment.app.Fragment
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag
import java.util.function.Supplier

/**
 * 个人中心模块对外服务，PersonalModule 注册其实现。
 */
interface PersonalApi : ServiceTag {

    fun saveUserInfo(userInfo: UserInfo)

    fun createFragment(): Fragment

    /**
     * 主页"我的"标签页取的页面。
     */
    fun getPersonalFragment(): Fragment = createFragment()

    /**
     * 登录过期时接口带回的新用户信息，按登录结果一样保存。
     */
    fun onLoginExpired(userInfo: UserInfo) = saveUserInfo(userInfo)

    companion object {
        // The supplier asks the service manager on every get, so instance reflects whatever is
        // registered at call time and is null when nothing is registered.
        val holder: Supplier<PersonalApi?> = Supplier { DzServiceManager.getService(PersonalApi::class.java) }

        val instance: PersonalApi?
            get() = holder.get()
    }
}
