/*
 * Module service that runs QQ login authorization and reports through a DzAuthListener.
 */
package com.dz.platform.login.base;

import android.app.Activity;

import com.dz.module.bridge.api.ModuleService;

public interface QQLoginService extends ModuleService {
    boolean loginAuth(Activity activity, String tag, DzAuthListener bdAuthListener);
}
