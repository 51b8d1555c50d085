/*
 * Resolves the app's channel code and stores the first value under "dz.app.channel", so later
 * calls return that saved code even if the package config changes. getChannel falls back to
 * getDefaultChannel, which falls back to a fixed code when the package config has none.
 */
package com.dz.business.migrate.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dz.business.base.utils.PackageConfig;
import com.dz.foundation.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelUtils {
    public static final List<String> channelList = new ArrayList<>();

    /**
     * 获取默认渠道号
     */
    public static String getDefaultChannel() {
        String defChannel = PackageConfig.INSTANCE.getChannel();
        // isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(defChannel)) {
            return "K201002";
        }
        return defChannel;
    }

    /**
     * 获取应用渠道号
     *
     * @return String
     */
    public static String getChannel(Context context) {
        // Preset so that an exception while reading or writing preferences still returns the fixed
        // fallback code.
        String channel = "K201002";
        try {
            PreferenceStore store = PreferenceStore.getInstance(context);
            String channelConfig = store.getString("dz.app.channel");

            // Only a call that finds the key empty writes it; later calls read the saved value
            // back.
            if (TextUtils.isEmpty(channelConfig)) {
                channelConfig = getDefaultChannel();
                store.putString("dz.app.channel", channelConfig);
            }
            channel = channelConfig;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }

        return channel;
    }

}
