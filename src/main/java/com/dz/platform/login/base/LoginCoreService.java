/*
 * Module service that starts WeChat or QQ login authorization from an activity and reports the
 * outcome through a DzAuthListener.
 */
package com.dz.platform.login.base;

import android.app.Activity;

import com.dz.module.bridge.api.ModuleService;

public interface LoginCoreService extends ModuleService {
    boolean wxLoginAuth(Activity activity, String state, DzAuthListener bdAuthListener);

    boolean qqLoginAuth(Activity activity, String tag, DzAuthListener bdAuthListener);
}
