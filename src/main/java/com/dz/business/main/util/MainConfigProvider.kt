/*
 * Declares an optional main-frame service: its implementation is looked up once through
 * DzServiceManager and kept in the companion, and every getter may return null.
 */
package com.dz.business.main.util

import android.graphics.drawable.Drawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 主框架服务接口，实现通过 [DzServiceManager] 获取。
 */
interface MainConfigProvider : ServiceTag {

    fun isEnabled(): Boolean?

    fun getTabIndex(): Int?

    fun getIconColors(): IntArray?

    fun getIconDrawable2(): Drawable?

    companion object {
        // Evaluated once when the companion initializes and never looked up again.
        val instance: MainConfigProvider? =
            DzServiceManager.getService(MainConfigProvider::class.java)
    }
}
