/*
 * Supplies category fragments through CategoryService and passes a sex value to an existing one.
 */
package com.dz.business.category

import androidx.fragment.app.Fragment
import com.dz.business.base.category.CategoryService
import com.dz.business.category.ui.CategoryFragment

class CategoryFragmentProvider : CategoryService {
    /**
     * Does nothing when the fragment is null or not a CategoryFragment.
     */
    override fun attachFragment(fragment: Fragment?, sex: String) {
        (fragment as? CategoryFragment)?.updateSex(sex)
    }

    override fun getFragment(): Fragment {
        return CategoryFragment()
    }
}
