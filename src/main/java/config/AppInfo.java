package config;

import android.os.Build;
import android.util.DisplayMetrics;

import com.dz.business.base.data.AppDataKv;
import com.dz.business.base.network.DomainManager;
import com.dz.business.base.utils.BaseConfigUtils;
import com.dz.business.base.utils.PackageConfig;
import com.dz.foundation.base.module.AppModule;

/**
 * The older protocol's client values (the "pub" part of each call), read from what the app already
 * holds: its host setting, user, channel, device and package. Values the app has no counterpart for
 * stay empty, and the optional ones are then left out of "pub" by the callers.
 */
public final class AppInfo {

    /** Path of the older protocol's single call address on the app's host. */
    public static final String CALL_PATH = "/call";

    public static String oaid = AppDataKv.INSTANCE.getOaid();
    public static String signInTime = "";
    public static String lastSignInTime = "";
    public static String deviceId = BaseConfigUtils.Companion.getDeviceId();

    private AppInfo() {
    }

    /** The call address on the app's own host, as the app forms its own addresses ({@code DomainManager.getBaseDomain()}). */
    public static String serverUrl() {
        return DomainManager.INSTANCE.getBaseDomain() + CALL_PATH;
    }

    public static String userId() {
        return AppDataKv.INSTANCE.getUserId();
    }

    public static String apiVersion() {
        return AppModule.INSTANCE.getAppVersionName();
    }

    public static String channelCode() {
        return PackageConfig.INSTANCE.getChannel();
    }

    public static String channelFee() {
        return channelCode();
    }

    public static String appCode() {
        return pname();
    }

    public static String pname() {
        return AppModule.INSTANCE.getApplication().getPackageName();
    }

    public static String model() {
        return Build.MODEL;
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Screen size as width*height in pixels. */
    public static String screen() {
        DisplayMetrics dm = AppModule.INSTANCE.getApplication().getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String utdid() {
        return AppDataKv.INSTANCE.getUtdid();
    }

    public static String p() {
        return "";
    }

    public static String uId() {
        return "";
    }

    public static String clientAgent() {
        return "";
    }

    public static String subPline() {
        return "";
    }

    public static String mid() {
        return "";
    }

    public static String ims() {
        return "";
    }

    public static String lpp() {
        return "";
    }

    public static String acCode() {
        return "";
    }

    public static String rCode() {
        return "";
    }

    public static String imsi() {
        return "";
    }

    public static String imei() {
        return "";
    }
}
