/*
 * Implements PersonalApi: user info is saved through UserInfoUtil, and createFragment returns the
 * PersonalService fragment when one is available and non-null, otherwise a new PersonalFragment.
 */
package com.dz.business.personal

import androidx.fragment.app.Fragment
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalApi
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.util.UserInfoUtil

class PersonalServiceImpl : PersonalApi {
    override fun saveUserInfo(userInfo: UserInfo) {
        UserInfoUtil.saveUserInfo(userInfo)
    }

    override fun createFragment(): Fragment {
        return PersonalService.Holder.getService?.createFragment() ?: PersonalFragment()
    }
}
