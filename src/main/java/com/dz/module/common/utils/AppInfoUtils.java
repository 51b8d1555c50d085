/*
 * Resolves the app's channel from preferences. A saved channel code wins; otherwise the channel
 * recorded at first install is used, which is read once from the package and then cached. The SDK
 * check and channel switching build on that lookup.
 */
package com.dz.module.common.utils;

import android.text.TextUtils;

import com.dz.module.base.utils.sp.SpDataItem;
import com.dz.module.common.data.local.sp.CommonSpHolder;

public class AppInfoUtils {

    /**
     * 手动随意切换渠道
     *
     * @param isForce 是否强制切换渠道
     */
    public static void changeAppChannel(String channel, boolean isForce) {
        // An empty channel is ignored, so this method never clears a stored value.
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        SpDataItem<String> channelCode = CommonSpHolder.getInstance().channelCode();
        // Without force, a channel that is already stored is kept; with force it is overwritten.
        if (!isForce) {
            if (!TextUtils.isEmpty(channelCode.getValue())) {
                return;
            }
        }
        CommonSpHolder.getInstance().channelCode().setValue(channel);
    }


    public static String getAppChannel() {
        String channel = CommonSpHolder.getInstance().channelCode().getValue();
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return getFirstInstallApkChannel();
    }

    /**
     * 获取第一次安装apk的渠道
     */
    public static String getFirstInstallApkChannel() {
        SpDataItem<String> channelNative = CommonSpHolder.getInstance().channelNative();
        String channel = channelNative.getValue();
        // The first call with nothing stored reads the package channel and persists it, so later
        // calls skip the package lookup.
        if (TextUtils.isEmpty(channel)) {
            channel = PackageControlUtils.getChannel();
            channelNative.setValue(channel);
        }
        return channel;
    }


    /**
     * 当前apk 渠道是否为 sdk
     */
    public static boolean isAsSdk() {
        String appChannel = getAppChannel();
        // SDK mode is tied to one fixed channel string. Changing the channel through
        // changeAppChannel therefore also changes this result and the exit path in AppExitUtil.
        return TextUtils.equals("coolpadbrowse001", appChannel);
    }

    /**
     * 是否是免费渠道
     */
    public static boolean isFreeChannel() {
        return true;
    }
}
