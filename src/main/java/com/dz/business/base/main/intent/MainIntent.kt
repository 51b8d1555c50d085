package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

/**
 * <pre>
 *     desc   : 首页协议
 * </pre>
 */
class MainIntent : RouteIntent() {
    /**
     * 选中的首页Tab
     */
    var selectedTab: String = TAB_SHELF
    /**
     * Null means no deep link is set.
     */
    var forwardDeepLink: String? = null

    var sex: String? = null

    /**
     * The values selectedTab takes. The default is TAB_SHELF.
     */
    companion object {
        //首页Tab
        const val TAB_SHELF = "shelf" //书架
        const val TAB_CATEGORY = "category" //分类
        const val TAB_STORE = "store" //书城
        const val TAB_PERSONAL = "personal" //我的
        const val TAB_VIDEO = "home_video" //首页 / 视频
        const val TAB_VIP = "vip" //vip
    }
}
