package com.dz.platform.share.impl

import android.app.Activity
import com.dz.platform.share.base.ShareBean
import com.dz.platform.share.base.ShareCallback
import com.dz.platform.share.base.ShareService
import com.dz.platform.share.impl.wx.WxShareHelper

class ShareServiceImpl : ShareService {


    override fun share(activity: Activity, shareBean: ShareBean, callback: ShareCallback) {
        // Every share goes to WxShareHelper, with shareBean.platform passed through unchanged.
        WxShareHelper.share(activity, shareBean.platform, shareBean, callback)
    }
}
