/*
 * Exposes packaging settings read from small text files in the assets folder dz_config. The first
 * getter call loads every file there into mapCfg, keyed by file name, with trimmed content. Each
 * getter turns one entry into a typed value, with its own default for a missing or empty file. The
 * extra file holds a brace-wrapped list of key=value pairs that getExtraMap parses and caches;
 * getChannel and getHost read from it. setStyle can override the packaged style at runtime.
 */
package com.dz.module.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.AssetsReadUtil;
import com.dz.module.base.utils.log.LogUtils;

import java.io.IOException;
import java.util.HashMap;

/**
 * 包体生成相关控制
 */
public class PackageControlUtils {
    private final static String TAG = "PackageControlUtils";

    /**
     * dz_config
     */

    private static final String FILE_BUILD_TIME = "app_build_time";

    private static final String FILE_CHANNEL = "channel";

    private static final String FILE_STYLE_LY = "ly_package_style";

    private static final String FILE_QD_CHENNEL_BOOKID = "channel_book";
    private static final String FILE_QD_CHAPTER_ID = "channel_chapter";

    private static final String FILE_SEX = "sex_config";

    private static final String FILE_QD_BOOK_OPEN = "channel_book_open";

    private static final String FILE_STORE_ACTION_MORE = "store_action_more";

    private static final String FILE_PERMISSION_CONFIG = "permission_config";

    // 引导页配置（true 引导页V2版本，false or not-exist：引导页V1版本）
    private static final String FILE_GUIDE_V2 = "guide_v2";

    // 渠道去广告包配置
    private static final String FILE_SADU = "sadu";

    // 其他敬配置
    private static final String FILE_EXTRA = "extra";

    private static final String FILE_AD_CONFIG = "ad_config";

    private static final String FILE_SHOW_USE_PROTOCOL = "showUseProtocol";
    /**
     * dz_config
     */

    /**
     * 存储读取后的文件，key为文件名（不包含dz_config前缀），value为对应的内容
     */
    private static HashMap<String, String> mapCfg = new HashMap<>();

    /**
     * extra
     */
    private static volatile HashMap<String, String> extraMap;
    /**
     * extra
     */

    private static String mGyAppId = "";

    /**
     * 7英寸，单位 in
     */
    private static final double PAD_INCHES = 7;

    private static double mScreenInches = -1;

    /**
     * Parses the app_build_time file as a decimal long; a missing, empty or non-numeric value
     * gives 0.
     */
    public static long getAppBuildTime() {
        String time = getCfg(FILE_BUILD_TIME);
        if (!TextUtils.isEmpty(time)) {
            try {
                return Long.parseLong(time, 10);
            } catch (NumberFormatException e) {
                LogUtils.printStackTrace(e);
            }
        }
        return 0l;
    }

    /**
     * A missing key comes back as "", never null. Loading is lazy and needs the application to
     * exist; until then every key reads "".
     */
    private static String getCfg(String key) {
        // mapCfg stays empty when dz_config has no files, so each call retries the load.
        if (mapCfg.isEmpty()) {
            if (AppHolder.getApplication() != null) {
                tryInit();
            }
        }
        String s = mapCfg.get(key);
        if (s == null) {
            s = "";
        }
        return s;
    }

    /**
     * Reads all files under the class lock and assigns mapCfg only once a new map is fully built.
     */
    private static void tryInit() {
        synchronized (PackageControlUtils.class) {
            try {
                AssetManager am = AppHolder.getApplication().getAssets();
                String[] paths = am.list("dz_config");
                // An empty listing keeps the old map, and so does an IOException.
                if (paths != null && paths.length > 0) {
                    LogUtils.e(TAG, ", 配置信息 (" + paths.length + ")");
                    HashMap<String, String> temp = new HashMap<>();
                    for (String name : paths) {
                        if (!TextUtils.isEmpty(name)) {
                            String content = AssetsReadUtil.readFromAssets("dz_config/" + name);
                            // Empty files are left out, so they read the same as absent ones.
                            if (!TextUtils.isEmpty(content)) {
                                temp.put(name, content.trim());
                            }
                            LogUtils.e(TAG, ", " + name + " = " + content);
                        }
                    }
                    mapCfg = temp;
                }
            } catch (IOException e) {
                LogUtils.printStackTrace(e);
            }
        }
    }

    /**
     * Lookup order is the channel file, then the channel key from extra, then the built-in default
     * K101064.
     */
    public static String getChannel() {
        String chennel = getCfg(FILE_CHANNEL);
        if (TextUtils.isEmpty(chennel)) {
            HashMap<String, String> extraMap = getExtraMap();
            if (extraMap != null) {
                chennel = extraMap.get("channel");
            }
        }
        if (TextUtils.isEmpty(chennel)) {
            chennel = "K101064";

        }
        return chennel;
    }

    /**
     * The parsed map is cached only once parsing succeeds. When the file is missing or not wrapped
     * in braces, extraMap stays null and the next call parses again.
     */
    public static HashMap<String, String> getExtraMap() {
        if (null != extraMap) {
            return extraMap;
        }
        String extraRaw = getCfg(FILE_EXTRA);
        if (!TextUtils.isEmpty(extraRaw) && extraRaw.startsWith("{") && extraRaw.endsWith("}")) {
            // Example: "{channel=K1, host=a.b}" loses its braces and splits on ", " into
            // "channel=K1" and "host=a.b". That yields channel to K1 and host to a.b.
            String json4Extra = extraRaw.substring(1, extraRaw.length() - 1);
            String[] formatedCfgArray = json4Extra.split(", ");
            if ((formatedCfgArray != null) && (formatedCfgArray.length > 0)) {
                HashMap<String, String> temp = new HashMap<>();
                for (int i = 0; i < formatedCfgArray.length; i++) {
                    String[] formatedCfgItem = formatedCfgArray[i].split("=");
                    // Items that split into other than two parts, such as a value containing '=',
                    // are dropped.
                    if (formatedCfgItem.length == 2) {
                        String formatedKey = formatedCfgItem[0];
                        String formatedVal = formatedCfgItem[1];
                        temp.put(formatedKey, formatedVal);
                    }
                }
                // An empty map is cached even when no item was valid.
                extraMap = temp;
            }
        }
        return extraMap;
    }

    public static String getSex() {
        return getCfg(FILE_SEX);
    }


    /**
     * True only for the exact text "true".
     */
    public static boolean isQdBookDirectOpen() {
        String cfg = getCfg(FILE_QD_BOOK_OPEN);
        if (!TextUtils.isEmpty(cfg) && "true".equals(cfg)) {
            return true;
        }
        return false;
    }

    public static String getQdBookId() {
        return getCfg(FILE_QD_CHENNEL_BOOKID);
    }

    public static String getQdChapterId() {
        return getCfg(FILE_QD_CHAPTER_ID);
    }

    /**
     * 是否是需要去广告适配分析的版本
     */
    public static boolean isAdVersion() {
        // Any non-empty value except "false" turns this on.
        String cfg = getCfg(FILE_AD_CONFIG);
        return !TextUtils.isEmpty(cfg) && !"false".equals(cfg);
    }

    public static boolean isGuideV2() {
        String cfg = getCfg(FILE_GUIDE_V2);
        return !TextUtils.isEmpty(cfg) && "true".equals(cfg);
    }

    private static String getStoreMoreLocation() {
        return getCfg(FILE_STORE_ACTION_MORE);
    }

    /**
     * 男生 女生书城的更多  位置是否在底部显示
     * true        底部显示   false      top显示
     */
    public static boolean isStoreMoreBottom() {
        // Only the value "1" puts the entry at the top; a missing file or any other value means
        // the bottom.
        String cfg = getStoreMoreLocation();
        return TextUtils.isEmpty(cfg) || !"1".equals(cfg);
    }

    public static boolean illegalPermission() {
        String cfg = getCfg(FILE_PERMISSION_CONFIG);
        return !TextUtils.isEmpty(cfg) && "true".equals(cfg);
    }

    /**
     * Null when extra could not be parsed or has no host key.
     */
    public static String getHost() {
        HashMap<String, String> map = getExtraMap();
        if (null != map) {
            return map.get("host");
        }
        return null;
    }

    /**
     * "0" when the sadu file is missing or empty, otherwise its raw text.
     */
    public static String getSupportAdFree() {
        String cfg = getCfg(FILE_SADU);
        return TextUtils.isEmpty(cfg) ? "0" : cfg;
    }

    /**
     * Runtime override for the style; once set, only another non-empty value replaces it.
     */
    private static String packageStyleSelf;

    public static void setStyle(String packageStyle) {
        if (!TextUtils.isEmpty(packageStyle)) {
            packageStyleSelf = packageStyle;
        }
    }

    /**
     * The runtime override wins over the ly_package_style file.
     */
    public static String getPackageStyle() {
        if (!TextUtils.isEmpty(packageStyleSelf)) {
            return packageStyleSelf;
        }
        return getCfg(FILE_STYLE_LY);
    }

    /**
     * Defaults to true; only the exact text "false" turns it off.
     */
    public static boolean isShowUseProtocol(){
        String cfg = getCfg(FILE_SHOW_USE_PROTOCOL);
        return TextUtils.isEmpty(cfg)||!"false".equals(cfg);
    }
}
