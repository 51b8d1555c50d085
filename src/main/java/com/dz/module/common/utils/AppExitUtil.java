/*
 * Tears down the app on exit: drops all message receivers and notifies the module bridge. In SDK
 * mode it then clears only BaseActivity screens; otherwise it clears every activity and ends the
 * process.
 */
package com.dz.module.common.utils;

import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.mc.AppMessageCenter;
import com.dz.module.bridge.ModuleBridge;
import com.dz.module.common.base.BaseActivity;

public class AppExitUtil {

    /**
     * 通知APP完全退出
     */
    public static void exit() {
        AppMessageCenter.getInstance().removeAllReceiver();
        ModuleBridge.getInstance().onAppExit();
        if (AppInfoUtils.isAsSdk()) {
            LocalActivityMgr.getInstance().clearActivityByType(BaseActivity.class);
        } else {
            LocalActivityMgr.getInstance().clearActivity();
            System.exit(0);
        }
    }
}
