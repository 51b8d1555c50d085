/*
 * Picks which main tab, "shelf" or "store", to open from the showPage code. getSelectMainTab maps
 * the fixed codes directly. For the last-page code, it looks at AppDataKv.lastLeavePage.
 */
package com.dz.business.base.splash.data

import android.text.TextUtils
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

data class LandingConfig(
    val mark: String?,
    val showPage: Int?,

    val userTacticInfo: UserTacticInfoBean?,

    val action: String?,
) : BaseBean() {
    companion object {
        const val PAGE_TYPE_SHELF = 1
        const val PAGE_TYPE_STORE = 2
        const val PAGE_TYPE_LAST = 3
        const val PAGE_TYPE_DEEPLINK = 4
    }

    /**
     * 根据上次离开的页面选择主页面，阅读器也回到书城
     */
    private fun getSelectMainTabByLastLeavePage(): String {
        val appDataKv = AppDataKv
        // If the user left from the reader, this returns store. A null or unknown lastLeavePage
        // falls back to shelf.
        return when {
            TextUtils.equals(appDataKv.lastLeavePage, "store") -> {
                "store"
            }

            TextUtils.equals(appDataKv.lastLeavePage, "shelf") -> {
                "shelf"
            }

            TextUtils.equals(appDataKv.lastLeavePage, "reader") -> {
                "store"
            }

            else -> {
                "shelf"
            }
        }
    }

    /**
     * 获取需要显示的页面 store / shelf
     */
    fun getSelectMainTab() = when (showPage) {
        PAGE_TYPE_SHELF -> "shelf"
        PAGE_TYPE_STORE -> "store"
        // Code 3 reads lastLeavePage on every call, so the result can change between calls. A null
        // or unlisted showPage gives shelf.
        PAGE_TYPE_LAST -> getSelectMainTabByLastLeavePage()
        PAGE_TYPE_DEEPLINK -> "store"
        else -> "shelf"
    }

}
