/*
 * Hands the teenager host its two pages; each call builds a new fragment, so no instance is shared
 * between callers.
 */
package com.dz.business.teenager.utils

import androidx.fragment.app.Fragment
import com.dz.business.base.teenager.TeenagerFragmentService
import com.dz.business.teenager.ui.page.TeenagerModeFragment
import com.dz.business.teenager.ui.page.TeenagerShelfFragment

/**
 * 青少年模式页的两个标签：受限书架和“我的”（关闭青少年模式）。
 */
class TeenagerFragmentServiceImpl : TeenagerFragmentService {
    override fun getShelfFragment(): Fragment = TeenagerShelfFragment()

    override fun getPersonalFragment(): Fragment = TeenagerModeFragment()
}
