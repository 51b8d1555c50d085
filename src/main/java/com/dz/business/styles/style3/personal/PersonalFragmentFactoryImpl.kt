/*
 * Supplies the personal center screen by returning a new PersonalFragmentStyle3 on each call.
 */
package com.dz.business.styles.style3.personal

import androidx.fragment.app.Fragment
import com.dz.business.personal.PersonalService

/**
 * 创建个人中心 Fragment
 */
class PersonalFragmentFactoryImpl : PersonalService {

    override fun createFragment(): Fragment {
        return PersonalFragmentStyle3()
    }
}
