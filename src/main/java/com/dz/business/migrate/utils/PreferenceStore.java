/*
 * Wraps the shared preferences file "ishugui.shareInfo" behind one process-wide instance, with
 * typed getters, setters and key names. getInstance must have opened the file before any accessor
 * runs: it stores the application context and creates prefs and the shared editor once, under
 * double-checked locking. Every write goes through that one editor and is committed with apply().
 * The install time is kept as both an hour and a millisecond value, so a bad millisecond value can
 * be rebuilt from the hour.
 */
package com.dz.business.migrate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dz.foundation.base.module.AppModule;

/**
 * SharedPreferences配置项管理
 */
public class PreferenceStore {

    /**
     * volatile so the unlocked null check in getInstance sees a fully set reference written by
     * another thread.
     */
    public static volatile SharedPreferences prefs;

    /**
     * Shared by every writer. It is assigned before prefs, so once prefs is non-null the editor
     * exists too.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Created eagerly; getInstance returns this same object whatever context is passed.
     */
    public static PreferenceStore instance = new PreferenceStore();

    /**
     * Holds the application context rather than the caller's context, so no screen is kept alive
     * through this static field.
     */
    public static Context appContext;

    public static String onlineCustomerServiceUrl = "online_customer_service_url";

    public static String hasNonSecretPaySwitch = "dz_has_non_secret_pay_switch";

    /**
     * 插屏广告
     */
    public static String insetAdConfig = "dz.inset.ad.config";

    public static String lastShowInsetAdTime = "dz.last.show.inset.ad.time";

    public static String oaidPemValid = "dz_oaid_pem_valid";

    public static String oaidPemSecret = "dz_oaid_pem_secret";

    public static String firstRequestResetChannelTime = "dz_first_reqeust_reset_channel_time";

    public static String ocpcResetChannel = "dz_ocpc_reset_channel";

    public static String ocpcBookInfo = "dz_ocpc_book_info";

    public PreferenceStore() {
    }

    public int getPersonReadPref() {
        // -1 means nothing has been stored yet.
        return getInt("key_person_read_pref", -1);
    }

    /**
     * 获取应用第一次启动时间
     */
    public long getInstallTime() {
        long curTimeInMs = System.currentTimeMillis();

        long time = getLong("dz.app.install.ms", -1);
        // A negative value (never stored) or a value later than the current clock is treated as
        // invalid and rebuilt.
        if (time < 0 || (time > curTimeInMs)) {
            time = resolveInstallTime(curTimeInMs);
        }
        return time;
    }

    public final String userName = "username";

    public final String uploadList = "uploadlist";

    public final String userId = "sp.user.id";

    public final String channelFee = "sp.channel.fee";

    public String ruleDialogShown = "ruleDialog_is_show";

    public String userAction = "user_action";

    public Boolean cachedAgreeFlag = null;

    public boolean ruleDialogChecked = false;

    public final String shelfBookJson = "key_shelf_book_json";
    public final String shelfBookJsonBackup = "key_shelf_book_json_bk";

    public final String sexGuideShowed = "key_sex_guide_showed";

    /**
     * Treats the stored install hour as the source of truth. If the hour lies between 0 and the
     * current hour, a bad millisecond value is replaced by the start of that hour; otherwise both
     * values are reset to now. Example: with now = 7,200,000 ms, curTimeInHour is 2; a stored hour
     * of 1 with no ms saves and returns 3,600,000.
     */
    public long resolveInstallTime(long curTimeInMs) {
        long curTimeInHour = curTimeInMs / (1000 * 60 * 60);
        long hour = getLong("dz.app.install.hour", -1);
        long ms = -1;
        // A missing hour (-1) or an hour later than now both fall through to the reset branch.
        if (hour >= 0 && hour <= curTimeInHour) {
            ms = getLong("dz.app.install.ms", -1);
            // When called from getInstallTime, the stored ms has already failed this same test, so
            // with a valid hour it is normally rebuilt here.
            if (ms < 0 || (ms > curTimeInMs)) {
                ms = hour * (1000 * 60 * 60);
                putLong("dz.app.install.ms", ms);
            }
        } else {
            hour = curTimeInHour;
            ms = curTimeInMs;
            putLong("dz.app.install.hour", hour);
            putLong("dz.app.install.ms", ms);
        }
        return ms;
    }


    /**
     * A null context keeps the appContext stored earlier. At least one call must pass a non-null
     * context before any accessor is used, or prefs stays null.
     */
    public static PreferenceStore getInstance(Context context) {

        if (context != null) {
            appContext = context.getApplicationContext();
        }

        if (prefs == null) {
            synchronized (PreferenceStore.class) {
                // Checked again inside the lock, so two threads that both pass the outer check
                // open the file only once.
                if (prefs == null && appContext != null) {
                    SharedPreferences tPrefs = appContext.getSharedPreferences("ishugui.shareInfo", Context.MODE_PRIVATE);
                    editor = tPrefs.edit();
                    prefs = tPrefs;
                }
            }
        }

        return instance;
    }

    public static PreferenceStore getInstance() {
        // Uses the application held by AppModule, for callers that have no context to pass.
        return getInstance(AppModule.INSTANCE.getApplication());
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", never as null.
        return prefs.getString(key, "");
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }


    /**
     * 是否同意使用协议
     *
     * @return bool
     */
    public boolean isAgreeUseProtocol() {
        return this.getBoolean("is_agree_use_protocol", false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * 获取用户 ID，"null" 或 "NULL" 视为空
     * @return String
     */
    public String getUserId() {
        String storedValue = prefs.getString(userId, "");
        // Only these two exact spellings are cleared; for example, "Null" is returned unchanged.
        if ("null".equals(storedValue) || "NULL".equals(storedValue)) {
            storedValue = "";
        }
        return storedValue;
    }

    /**
     * 获取个性化推荐开关状态
     *
     * @return bool
     */
    public boolean isPersonalizationOpen() {
        return this.getBoolean("dz.open.personalization", false);
    }

    // The older user store's members the older account-deletion page calls (LogoutApplyActivity.logout).
    // Keys other than the ones the callers name are this project's own (assumption).

    public void setPersonalizationOpen(boolean open) {
        setBoolean("dz.open.personalization", open);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public int getAppConf() {
        return getInt("dz.app.conf", 0);
    }

    public void setAppConf(int appConf) {
        editor.putInt("dz.app.conf", appConf).apply();
    }

    public void setHomeTab(int tab) {
        editor.putInt("dz.home.tab", tab).apply();
    }

    public void setSubTab(int tab) {
        editor.putInt("dz.sub.tab", tab).apply();
    }

    public void setNeedRefresh(boolean needRefresh) {
        setBoolean("dz.need.refresh", needRefresh);
    }

    /** Forgets the signed-in user (id and name). */
    public void clearUserInfo() {
        // Both removals go through one apply, so they are written together.
        editor.remove(userId).remove(userName).apply();
    }

    /** Removes every stored entry. */
    public void clear() {
        // This also erases the install-time entries, so the next getInstallTime records the
        // current time as the install time.
        editor.clear().apply();
    }
}
