/*
 * Module lifecycle hooks for tracking. On create it registers TrackApiImpl as the UserService
 * implementation and installs the activity and click listeners. Tracker itself starts only after
 * the user agrees to the protocol, and a refusal leaves it uninitialized.
 */
package com.dz.business.track

import com.dz.business.base.api.UserService
import com.dz.business.track.data.TrackInfo
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

class TrackModule: LibModule() {

    override fun onCreate() {
        DzServiceManager.register(UserService::class.java, TrackApiImpl::class.java)

        // 注册生命周期回调
        TrackInfo.registerActivityListener()
        // 注册点击事件监听器
        ElementClickUtils.registerClickListener()
    }

    override fun onAgreeProtocol(agree: Boolean) {
        if (agree) {
            Tracker.init()
        }
    }

    override fun onAppExit() {

    }

}
