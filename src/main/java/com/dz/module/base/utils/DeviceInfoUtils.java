/*
 * Static helpers read device identifiers, screen metrics, package data and system state, mostly
 * through the Application returned by AppHolder.getApplication(). The identifier getters for
 * android id, device id, IMEI and IMSI look in DeviceIdentityStore first and ask the system only
 * when that entry is empty, then write the answer back. The app name, MEID, notification switch,
 * status bar height and screen size are memoized in static fields instead. Most getters catch
 * exceptions and return an empty string, -1, 0 or null rather than throwing.
 */
package com.dz.module.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dz.module.base.utils.sp.DeviceIdentityStore;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 手机设备信息
 */
public class DeviceInfoUtils {

    /**
     * In-memory copy of the android id, checked before the store so repeated calls skip both the
     * store and the system query.
     */
    private static String androidId;

    /**
     * Screen diagonal in inches; -1 means not yet measured, and isPad measures it once and reuses
     * it.
     */
    private static double mScreenInches = -1;
    private static final double PAD_INCHES = 7;

    /**
     * Memoized MEID; it stays empty or null until a query returns something, so getMeid keeps
     * asking the system until then.
     */
    private static String meid = "";

    private DeviceInfoUtils() {
    }

    /**
     * 获取androidId
     */
    public static String getAndroidId() {
        try {
            // Without an Application the method returns "" and caches nothing, so a later call
            // with an Application can still fill the value.
            if (AppHolder.getApplication()==null){
                return "";
            }
            if (!TextUtils.isEmpty(androidId)) return androidId;

            androidId = DeviceIdentityStore.getInstance().androidId().getValue();
            if (!TextUtils.isEmpty(androidId)) return androidId;

            androidId = Settings.System.getString(AppHolder.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

            // Only reached when both the field and the store are empty; saving the value here lets
            // later calls stop at the store check even in a fresh static state.
            DeviceIdentityStore.getInstance().androidId().setValue(androidId);
            return androidId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null until a lookup succeeds; a failed lookup leaves it unset, so the next call tries again.
     */
    private static String appName = null;

    public static String getAppName() {
        if (!TextUtils.isEmpty(appName)) return appName;
        try {
            PackageManager packageManager = AppHolder.getPackageManager();
            //由包管理器来得到包相关信息
            PackageInfo packageInfo = packageManager.getPackageInfo(AppHolder.getPackageName(), 0);
            // The label resource id is resolved through the app Resources; on
            // NameNotFoundException the method returns the unchanged field, null on a first
            // failure.
            int labelRes = packageInfo.applicationInfo.labelRes;//通过包相关信息，获得
            //app名称资源id
            appName = AppHolder.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获得手机的品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Finds the running process whose pid equals this one and returns its name, or null when none
     * matches or the lookup throws; isMainProcess compares it with the package name.
     */
    private String getCurProcessName() {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) AppHolder.getApplication()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager
                    .getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * 获取手机密度
     */
    public static String getDeny(Context context) {
        if (context == null) return "";
        // The DisplayMetrics scale factor as text, e.g. a screen at three times the 160 dpi
        // baseline gives "3.0".
        return "" + context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取deviceId 不换
     *
     * @return 用户唯一表示
     */
    public static String getDeviceId() {
        String deviceId = DeviceIdentityStore.getInstance().deviceId().getValue();
        // The first call with an empty store creates a random UUID and saves it, so later calls
        // return that same string for as long as the store keeps it.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            DeviceIdentityStore.getInstance().deviceId().setValue(deviceId);
        }
        return deviceId;
    }

    /**
     * Looks up, on the TelephonyManager's runtime class, a public method named imeiType that takes
     * an int slot index, calls it with simId and returns its text, or null when it returns null;
     * reflection errors go to the caller.
     */
    private static String getDoubleImei(String imeiType, int simId)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        //使用反射技术来实现多个sim卡之间的切换使用
        TelephonyManager telephonyManager = (TelephonyManager) AppHolder.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return "";
        Class<?> forName = Class.forName(telephonyManager.getClass().getName());
        //反射方法,得到指定名称、以卡槽序号为参数的方法
        Method method = forName.getMethod(imeiType, int.class);
        Object invoke = method.invoke(telephonyManager, simId);
        String result = null;
        if (invoke != null) {
            result = invoke.toString();
        }
        return result;
    }

    public static int getHeightReturnInt() {
        // Height from CompatUtils.getSize, or -1 when there is no Application or no size.
        if (AppHolder.getApplication() == null) return -1;
        Point point = CompatUtils.getSize(AppHolder.getApplication());
        if (point != null) {
            return point.y;
        }
        return -1;
    }

    /**
     * Cached status bar height in pixels; -1 means nothing stored yet.
     */
    private static int statusBarHeight = -1;

    /**
     * 获取Android用户使用的IMEI，一个Android唯一串码
     *
     * @return
     */
    public static String getImei() {
        try {
            String tmDevice = DeviceIdentityStore.getInstance().imei().getValue();
            // The stored value wins; otherwise the system is asked only below API 29 and only with
            // READ_PHONE_STATE granted.
            if (TextUtils.isEmpty(tmDevice)) {
                //TelephonyManager类
                if (Build.VERSION.SDK_INT >= 29) return "";
                if (ContextCompat.checkSelfPermission(AppHolder.getApplication(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED) {
                    return "";
                }
                TelephonyManager telephonyManager = (TelephonyManager) AppHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                tmDevice = telephonyManager.getDeviceId();//备注是IMEI
                // Only a non-empty IMEI is stored, so an empty answer is asked for again on the
                // next call.
                if (!TextUtils.isEmpty(tmDevice)) {
                    DeviceIdentityStore.getInstance().imei().setValue(tmDevice);//缓存
                }
            }
            return tmDevice;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImeiBak() {
        // 获取手机IMEI号码
        if (ContextCompat.checkSelfPermission(AppHolder.getApplication(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED) {
            return "";
        }
        String imei1 = "";
        String imei2 = "";
        try {

            // On API 26 and later the two ids are the IMEI and MEID; before that they are slots 0
            // and 1 read through getDoubleImei.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei1 = getImei();
                imei2 = getMeid();

            } else {
                //通过反射分别读取两个卡槽的设备号
                imei1 = getDoubleImei("getDeviceIdGemini", 0);
                imei2 = getDoubleImei("getDeviceIdGemini", 1);

            }
        } catch (Exception e) {
        }

        String imeiCode = "";

        // Each non-empty id is followed by a comma, e.g. ids A and B give "A,B," and only B gives
        // "B,".
        if (!TextUtils.isEmpty(imei1)) {
            imeiCode = imei1 + ',';
        }

        if (!TextUtils.isEmpty(imei2)) {
            imeiCode = imeiCode + imei2 + ',';
        }
        // When both are empty this falls back to getImei, which may itself return "".
        if (TextUtils.isEmpty(imeiCode)) {
            imeiCode = getImei();
        }
        return imeiCode;
    }

    /**
     * 获取用户IMSI
     */
    @SuppressLint("HardwareIds")
    public static String getImsi() {
        try {
            String imsi = DeviceIdentityStore.getInstance().imsi().getValue();
            if (TextUtils.isEmpty(imsi)) {
                // Unlike getImei, the system answer is written to the store even when it is empty
                // or null, so an empty entry makes later calls ask again.
                if (Build.VERSION.SDK_INT >= 29) return "";
                if (ContextCompat.checkSelfPermission(AppHolder.getApplication(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED) {
                    return "";
                }
                TelephonyManager mTelephonyMgr = (TelephonyManager) AppHolder.getApplication()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                imsi = mTelephonyMgr.getSubscriberId();
                DeviceIdentityStore.getInstance().imsi().setValue(imsi);
            }
            return imsi;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMeid() {
        if (!TextUtils.isEmpty(meid)) return meid;
        try {
            if (Build.VERSION.SDK_INT >= 29) return "";
            if (ContextCompat.checkSelfPermission(AppHolder.getApplication(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED) {
                return "";
            }
            TelephonyManager telephonyManager = ((TelephonyManager) AppHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE));//返回唯一的用户ID;就是这台手机的meid
            if (telephonyManager == null) return "";
            // A null answer leaves meid null; the first check treats null like empty, so the query
            // repeats next time.
            meid = telephonyManager.getMeid();
        } catch (Exception ex) {
        }
        return meid;
    }

    /**
     * 获取元数据
     *
     * @param name
     * @return
     */
    public static String getMetaDataValue(String name) {
        // Reads a string entry from the application's manifest meta-data; returns null when there
        // is no Application, no meta-data, no such key, or any exception.
        String metaDataValue = null;
        try {
            if (AppHolder.getApplication() == null) return null;
            ApplicationInfo info = AppHolder.getApplication().getPackageManager().getApplicationInfo(AppHolder.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                if (info.metaData != null) {
                    metaDataValue = info.metaData.getString(name);
                }
            }
        } catch (Exception e) {

        }
        return metaDataValue;
    }

    /**
     * 获得手机的型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 0 means not read yet, 1 means notifications are enabled and 2 means they are disabled.
     */
    private static int notifySwitch;

    /**
     * 获取通知栏开关状态
     */
    public static int getNotifySwitch() {
        // Any positive value returns early, so the first reading is kept and later changes in
        // settings are not seen.
        if (notifySwitch > 0) return notifySwitch;
        notifySwitch = NotificationManagerCompat.from(AppHolder.getApplication()).areNotificationsEnabled() ? 1 : 2;
        return notifySwitch;
    }


    /**
     * 手机运营商列表
     */
    public static String getOperatorName() {
        String operatorName = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            // Returns "" when the lookup throws, otherwise whatever the system reports.
            operatorName = telephonyManager.getSimOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return operatorName;
    }

    /**
     * 获取os版本号
     *
     * @return 手机操作系统
     */
    public static String getOsVersion() {
        try {
            // SDK level 30, for example, gives "android30".
            return "android" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取android系统版本int值
     *
     * @return
     */
    public static int getOsVersionInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 获取当前app包名
     *
     * @return pack name
     */
    public static String getPackName() {
        if (AppHolder.getApplication() == null) return "";
        try {
            return AppHolder.getApplication().getPackageName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取实际手机逻辑分辨率（开发者模式有关）
     *
     * @return 手机分辨率
     */
    public static String getPixels() {
        try {
            // Width and height of the default display joined by an underscore, e.g. 1080 by 2340
            // gives "1080_2340"; null on failure.
            Display display = ((WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int x = displayMetrics.widthPixels;
            int y = displayMetrics.heightPixels;
            return x + "_" + y;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回的单位是像素
     *
     * @return
     */
    @SuppressLint("NewApi")
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 通过反射读取系统内部 dimen 中的状态栏高度资源，
     * 读取失败或结果不大于0时改用资源标识查询，结果会被缓存。
     *
     * @return
     */
    public static int getStatusBarHeight() {
        try {
            // Only a positive or fallback result is cached. The exception path returns the
            // identifier fallback without caching, so the next call tries again.
            if (statusBarHeight != -1) return statusBarHeight;
            // The internal R$dimen class holds the status bar dimen's resource id as a static int
            // field, which is read as text and parsed back to int.
            Class<?> c = Class.forName("com.android.internal.R$dimen");//得到系统的所有dimen
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int status_bar_height_resId = Integer.parseInt(field.get(obj).toString());
            int statusBarHeight = AppHolder.getApplication().getResources().getDimensionPixelSize(status_bar_height_resId);
            // A zero or negative size falls back to the identifier lookup; its result, even 0, is
            // then cached, and since 0 is not -1 it is returned on later calls.
            if (statusBarHeight <= 0) {
                statusBarHeight = getStatusBarHeightByIdentifier();
            }
            DeviceInfoUtils.statusBarHeight = statusBarHeight;
            return DeviceInfoUtils.statusBarHeight;
        } catch (Exception e) {

        }
        // Reached when reflection fails; this path caches nothing.
        return getStatusBarHeightByIdentifier();
    }

    /**
     * 通过系统资源标识查询状态栏高度
     *
     * @return
     */
    private static int getStatusBarHeightByIdentifier() {
        Application application = AppHolder.getApplication();
        // Returns 0 without an Application or when the android package has no status_bar_height
        // dimen.
        if (application == null) return 0;

        int result = 0;
        int resourceId = AppHolder.getApplication().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = AppHolder.getApplication().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getWidthReturnInt() {
        // Width from CompatUtils.getSize, or -1 when there is no Application or no size.
        if (AppHolder.getApplication() == null) return -1;
        Point point = CompatUtils.getSize(AppHolder.getApplication());
        if (point != null) {
            return point.x;
        }
        return -1;
    }

    /**
     * 是否安装某个APP
     *
     * @param context     上下文
     * @param packageName 包名
     * @return
     */
    public static boolean isAppInstalled(final Context context,
                                         final String packageName) {
        boolean installed = false;
        try {
            // getPackageInfo throws when the package is unknown, so reaching the next line means
            // it was found; any exception yields false.
            context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            installed = true;
        } catch (Exception e) {
        }
        return installed;
    }

    /**
     * 当前页面是否有默认响应程序
     *
     * @param context 上下文
     * @param intent  路径intent
     * @return true 有，false没有
     */
    public static boolean hasPreferredApplication(final Context context,
                                                  final Intent intent) {
        boolean hasPreferredApplication = false;
        try {
            // True only when resolveActivity with MATCH_DEFAULT_ONLY returns an activity that has
            // a package name; exceptions give false.
            ResolveInfo resolveInfo =
                    context.getPackageManager()
                            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null
                    && resolveInfo.activityInfo != null
                    && resolveInfo.activityInfo.packageName != null) {
                hasPreferredApplication = true;
            }
        } catch (Exception e) {
            hasPreferredApplication = false;
        }
        return hasPreferredApplication;
    }

    public static boolean isDisableImmersivePhone() {
        // True only below API 28 and only when Build.MODEL exactly equals an entry in modes.
        if (Build.VERSION.SDK_INT < 28) {
            for (String mode : modes) {
                if (TextUtils.equals(Build.MODEL, mode)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String[] modes = {"vivo Y85A", "MI 8"};

    public static boolean isFullScreen() {
        // Height over width above 1.85, e.g. 2340/1080, about 2.17, is true, while 1920/1080,
        // about 1.78, is false.
        return (float) getHeightReturnInt() / getWidthReturnInt() > 1.85f;
    }

    public static boolean isPad(Context context) {
        if (context == null) return false;
        //横屏与竖屏尺寸可能不同
        //获取屏幕对角线的长度,单位：英寸
        if (mScreenInches < 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Inches per side are pixels over dpi, e.g. 1600/240 and 2560/240 give about 6.67 and
            // 10.67, so the diagonal is about 12.6 and isPad is true.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            mScreenInches = Math.sqrt(x + y);
        }
        return mScreenInches >= PAD_INCHES;
    }

    /**
     * Only a true result short-circuits later calls; false is worked out again each time.
     */
    private boolean hasSoftKeys;

    /**
     * 判断设备是否有虚拟导航栏
     *
     * @return
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        if (hasSoftKeys) {
            return true;
        } else {
            boolean hasNavigationBar = false;
            try {
                Resources rs = context.getResources();
                //通过固定字段名获取, 如果有则直接返回该id
                int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
                if (id > 0) {
                    hasNavigationBar = rs.getBoolean(id);
                }
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                //虚拟键的情况下根据此属性来判断
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Throwable e) {

            } finally {
                // Set in finally so a reflection failure still records the resource-based answer.
                hasSoftKeys = hasNavigationBar;
            }
            return hasSoftKeys;
        }
    }

    /**
     * getActionBarHeight
     *
     * @return int ActionBar高度，取不到时返回状态栏高度
     */
    public int geActionBarHeight() {
        try {
            if (AppHolder.getApplication() == null) return 0;

            TypedValue tv = new TypedValue();
            // The theme's actionBarSize attribute is turned into pixels; if it does not resolve or
            // anything throws, the status bar height is returned instead.
            if (AppHolder.getApplication().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                return TypedValue.complexToDimensionPixelSize(tv.data, AppHolder.getApplication().getResources().getDisplayMetrics());
            }
        } catch (Exception e) {

        }

        return getStatusBarHeight();
    }

    /**
     * Reads ActivityThread's private mActivities map by reflection and returns the first record
     * whose activity text contains the class name of the top activity in the first running task;
     * it returns null when nothing matches or reflection fails.
     */
    public Activity getCurrentActivity() {
        Activity mCurrentActivity = null;
        if (AppHolder.getApplication() == null) return null;
        try {
            Class activityThreadClass;

            try {
                activityThreadClass = Class
                        .forName("android.globalContext.ActivityThread");
            } catch (ClassNotFoundException e) {
                activityThreadClass = Class.forName("android.app.ActivityThread");
            }

            Method method = activityThreadClass.getMethod(
                    "currentActivityThread");
            Object activityThread = method.invoke(null);

            Field fieldActivities = activityThreadClass
                    .getDeclaredField("mActivities");
            fieldActivities.setAccessible(true);

            Map<Object, Object> activities = (Map<Object, Object>) fieldActivities.get(activityThread);
            for (Object activityRecord : activities.entrySet()) {
                if (activityRecord == null || !(activityRecord instanceof Map.Entry)) {
                    continue;
                }
                if (mCurrentActivity == null) {
                    Object record = ((Map.Entry) activityRecord).getValue();
                    Class recodeClass = record.getClass();
                    Field activityField = recodeClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object activity = activityField.get(record);
                    ActivityManager activityManager = (ActivityManager) AppHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                    // Queried again for each record until a match is found; once mCurrentActivity
                    // is set, later entries are skipped.
                    ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
                    String topRunningActivity = runningTaskInfo.topActivity.getClassName();
                    if (activity.toString().contains(topRunningActivity)) {
                        mCurrentActivity = (Activity) activity;
                    }
                }
            }
        } catch (Exception e) {

        }
        return mCurrentActivity;
    }

    public boolean isMainProcess() {
        try {
            // True when this process's name equals the package name; a null process name gives
            // false.
            return TextUtils.equals(getPackName(), getCurProcessName());
        } catch (Exception e) {
            return false;
        }

    }
}
