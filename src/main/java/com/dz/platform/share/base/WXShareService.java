/*
 * Module service that shares one ShareBean to WeChat from an activity.
 */
package com.dz.platform.share.base;

import android.app.Activity;

import com.dz.platform.share.base.bean.ShareBean;

public interface WXShareService extends ShareSdkService {
    void wxShare(Activity activity, String tag, ShareBean shareBean);
}
