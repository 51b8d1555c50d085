/*
 * Lets modules obtain the category fragment and hand a fragment, possibly null, a sex value.
 */
package com.dz.business.base.category

import androidx.fragment.app.Fragment
import com.dz.platform.common.service.ServiceTag

/**
 * 分类模块对外服务：分类页面及切换性别。
 */
interface CategoryService : ServiceTag {

    fun getFragment(): Fragment

    fun attachFragment(fragment: Fragment?, sex: String)
}
