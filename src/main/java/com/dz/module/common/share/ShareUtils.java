/*
 * Resolves a WeChat share app id from the running app's package name. When an id is found, the
 * share is forwarded to the ShareService obtained through ModuleBridge. The package-to-id map is
 * filled lazily from wechatShareArray by the first lookup that finds the map empty.
 * isSupportWeChateShare runs the same lookup, so callers can check it before offering sharing.
 */
package com.dz.module.common.share;

import android.app.Activity;
import android.text.TextUtils;

import com.dz.module.base.utils.DeviceInfoUtils;
import com.dz.module.bridge.ModuleBridge;
import com.dz.module.common.utils.ToastManager;
import com.dz.platform.share.base.ShareService;
import com.dz.platform.share.base.bean.ShareBean;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 分享类
 * </pre>
 */

public class ShareUtils {
    private final static String TAG = "ShareUtils";
    private static final HashMap<String, String> wechateShareMap = new HashMap<>();
    private static final HashMap<String, String> qqShareMap = new HashMap<>();

    private static final String[][] wechatShareArray = {
            {"com.lanvivio.xgxs", "WECHAT_APP_ID_PLACEHOLDER_1"},
            {"com.lanvivio.yueluread", "WECHAT_APP_ID_PLACEHOLDER_2"}
    };

    private static final String[][] qqShareArray = {
            {"com.aikan", "QQ_APP_ID_PLACEHOLDER"},
    };

    /**
     * An unknown package gets null from the map, and TextUtils.isEmpty treats that the same as the
     * empty string returned after an exception. If init was already called with other rules, the
     * map isn't empty, so wechatShareArray is never loaded.
     */
    private static String getWechateAppId(String packName) {
        try {
            final HashMap<String, String> map = wechateShareMap;
            if (map.isEmpty()) {
                init(wechatShareArray);
            }
            return map.get(packName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWechateShareAppId() {
        String packName = DeviceInfoUtils.getPackName();
        return getWechateAppId(packName);
    }

    /**
     * 将包名与微信分享AppId的对应关系加入映射表
     */
    public static synchronized void init(String[][] mapRules) {
        // A row is skipped if it is null, is not exactly two entries long, or has an empty package
        // or id. A repeated package keeps the last id seen. Every row goes into wechateShareMap,
        // whichever array is passed in.
        for (String[] value : mapRules) {
            try {
                if (value != null && 2 == value.length && !TextUtils.isEmpty(value[0])
                        && !TextUtils.isEmpty(value[1])) {
                    wechateShareMap.put(value[0], value[1]);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isSupportWeChateShare() {
        String packName = DeviceInfoUtils.getPackName();
        String appId = getWechateAppId(packName);
        return !TextUtils.isEmpty(appId);
    }

    public static void wechatShare(Activity activity, ShareBean bean) {
        final String appId = getWechateShareAppId();
        // When this package has no id, no share is attempted and a "feature coming soon" toast is
        // shown instead.
        if (!TextUtils.isEmpty(appId)) {
            ModuleBridge.getModuleService(ShareService.class).wxShare(activity, appId, bean);
        } else {
            ToastManager.showToast("分享功能正在争取中，敬请期待");
        }
    }
}
