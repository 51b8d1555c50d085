/*
 * Holds the module hooks for the video feature. On creation it registers VideoServiceImpl as the
 * VideoService implementation. The player is initialised only after the user agrees to the privacy
 * protocol, and app exit does nothing.
 */
package com.dz.business.video

import com.dz.business.base.video.VideoService
import com.dz.business.video.utils.VideoPlayerUtil
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

/**
 * @File : VideoModule
 * @Description : 业务模块(VideoModule)
 */
class VideoModule : LibModule() {

    override fun onCreate() {
        //服务注册
        DzServiceManager.instance.register(VideoService::class.java, VideoServiceImpl::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
        if (agree) {
            //同意隐私协议，可以执行初始化操作。
            VideoPlayerUtil.initPlayer(application)
        }
    }

    override fun onAppExit() {
        //APP退出时，需要处理的操作。
    }
}
