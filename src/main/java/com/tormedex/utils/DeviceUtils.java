package com.tormedex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.dz.business.base.utils.BaseConfigUtils;
import com.dz.foundation.base.utils.Md5Utils;
import com.dz.foundation.base.utils.NetworkUtils2;

/**
 * Device values the older protocol sends, read from the device and from what the app already keeps.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The app's device id. */
    public static String getDeviceId(Context context) {
        return BaseConfigUtils.Companion.getDeviceId();
    }

    /** The kind of network: "wifi", "2g".."5g", "mobile", or "" for none. */
    public static String getApn(Context context) {
        int type = NetworkUtils2.INSTANCE.getNetworkType(context);
        switch (type) {
            case 0:
                return "";
            case 1:
                return "wifi";
            case 6:
                return "mobile";
            default:
                return type + "g";
        }
    }

    /** MD5 of the app's signing certificate, "" when the package carries none. */
    public static String getSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return Md5Utils.getMessageDigest(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
