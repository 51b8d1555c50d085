/*
 * Configures status-bar immersion through the ImmersionBar library for activities and dialog
 * fragments. It also reads the EMUI version system property by reflection to decide whether
 * immersion is wanted. The version string is cached in a static field after the first non-empty
 * read.
 */
package com.dz.module.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.dz.module.base.utils.DeviceInfoUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;

/**
 * 沉浸式状态帮助类  华为特殊处理
 */
public class ImmersiveUtils {
    private static String emuiStringVersion = "";

    public static String getEMUI() {
        // Only a non-empty result is cached, so an empty or failed read is retried on the next
        // call.
        if (!TextUtils.isEmpty(emuiStringVersion)) {
            return emuiStringVersion;
        }
        Class<?> classType;
        try {
            classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", String.class);
            // Calls the static get of SystemProperties by reflection; for a static method the
            // receiver argument is ignored.
            emuiStringVersion = (String) getMethod.invoke(classType, "ro.build.version.emui");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emuiStringVersion;
    }

    public static ImmersionBar init(Activity activity, int backColor, int fragmentId, String tag) {
        // Returns null for this one device model, so callers must handle a null bar. This overload
        // never calls init(), so the caller applies the returned builder.
        if (TextUtils.equals(DeviceInfoUtils.getModel(), "SK3-02")) {
            return null;
        }
        ImmersionBar immersionBarWith = ImmersionBar.with(activity);
        immersionBarWith.statusBarDarkFont(true, 0.2f)
                .statusBarColor(backColor);
        if (!TextUtils.isEmpty(tag)) {
            immersionBarWith.addTag(tag);
        }
        return immersionBarWith;
    }

    public static boolean needImmersionBar() {
        String emui = getEMUI();
        if (emui.contains("EmotionUI_")) {
            // Index 10 is the first character after "EmotionUI_" when the prefix starts the
            // string. For example, "EmotionUI_9.1" yields 9 and returns true, while a leading 0
            // returns false.
            if (emui.length() >= 11) {
                try {
                    String str = emui.substring(10, 11);
                    int parseEmui = Integer.parseInt(str);
                    if (parseEmui < 1) {
                        return false;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return true;
    }

    public static void init(DialogFragment baseDialog, String tag) {
        TextUtils.equals(DeviceInfoUtils.getModel(), "SK3-02");
        ImmersionBar immersionBarWith = ImmersionBar.with(baseDialog);
        immersionBarWith.statusBarDarkFont(true, 0.2f)
                .transparentBar();
        if (!TextUtils.isEmpty(tag)) {
            immersionBarWith.addTag(tag);
        }
        // Unlike the activity overload, this one applies the settings itself and returns nothing.
        immersionBarWith.init();
    }
}
