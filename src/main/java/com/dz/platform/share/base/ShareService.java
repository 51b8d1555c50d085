package com.dz.platform.share.base;

import android.app.Activity;

import com.dz.module.bridge.api.ModuleService;
import com.dz.platform.share.base.bean.ShareBean;

/**
 * Both channels in one service; WXShareService offers the WeChat half alone.
 */
public interface ShareService extends ModuleService {
    void wxShare(Activity activity, String tag, ShareBean shareBean);

    void qqShare(Activity activity, String tag, ShareBean shareBean);
}
