/*
 * Holds the process's Application in a static field and answers package, version, signature,
 * install-time, resource and process questions through it. getApplication falls back to a
 * reflective lookup when setApplication has not been called, and most helpers go through it.
 * Calling setApplication also starts LocalActivityMgr. Version, install-time, update-time and
 * signature results are cached in static fields after the first successful read. A value counts as
 * cached only when it is above zero or non-empty, so a failed read is retried on the next call.
 */
package com.dz.module.base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dz.foundation.base.utils.Md5Utils;
import com.dz.foundation.base.utils.ProcessNameUtils;

import java.io.File;
import java.util.List;

/**
 * AppHolder 持有 application 进行一些工具的 get 操作，
 * 请在 Application 的 onCreate 里调用 setApplication(this)。
 * 请务必在 Application 中进行初始化。
 */
public class AppHolder {

    private static Application application;

    /**
     * Built lazily by getAppSignNatureMd5; stays null until a read succeeds.
     */
    private static String appSignNature;
    /**
     * memVersionCode and memVersionName are filled together by whichever of getAppVersionCode or
     * getAppVersionName runs first.
     */
    private static int memVersionCode;
    private static String memVersionName = "";
    /**
     * Both times are stored in seconds, not milliseconds; 0 means not read yet.
     */
    private static long firstInstallTime;
    private static long lastUpdateTime;

    /**
     * 获取应用名称。
     */
    public static String getAppName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前 apk 的 sign 映射的 Md5 值。
     *
     * @return sign 映射的 md5 值
     */
    public static String getAppSignNatureMd5() {
        try {
            if (appSignNature == null) {
                // Double-checked: the second null test inside the class lock stops two threads
                // from both building the value.
                synchronized (AppHolder.class) {
                    if (appSignNature == null) {
                        Signature[] signatures = getRawSignature(getApplication());
                        if (signatures == null || signatures.length == 0) {
                            // This early exit returns null, not the empty string that the final
                            // line gives for other failures.
                            return null;
                        }
                        int numSignatures = signatures.length;
                        StringBuilder signatureBuilder = new StringBuilder();
                        // Each signature's digest is joined with a newline between entries, so two
                        // signatures give "d1\nd2". The package name is then prepended and the
                        // whole string hashed again, so the result depends on both the package and
                        // every signature.
                        for (int i = 0; i < numSignatures; i++) {
                            signatureBuilder.append(Md5Utils.getMessageDigest(signatures[i].toByteArray()));
                            if (i != numSignatures - 1) {
                                signatureBuilder.append("\n");
                            }
                        }
                        appSignNature = Md5Utils.getMD5Str(getApplication().getPackageName() + signatureBuilder.toString(), "");
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // A failure inside the block leaves the cache null, so this call returns "" and the next
        // call retries.
        return appSignNature == null ? "" : appSignNature;
    }

    /**
     * 获取应用版本号
     *
     * @param context ctx
     * @return 升级时存储的版本号
     */
    public static int getAppVersionCode(Context context) {
        // A version code of 0 is never cached, so an app reporting 0 is re-queried on every call.
        if (memVersionCode > 0) {
            return memVersionCode;
        }
        try {
            // Reads through the passed context rather than the held Application, so it works
            // before setApplication.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName)) {
                    memVersionName = info.versionName;
                }
                if (info.versionCode > 0) {
                    memVersionCode = info.versionCode;
                }
            }
        } catch (Exception ignored) {
        }
        return memVersionCode;
    }

    /**
     * 获取应用版本名称
     */
    public static String getAppVersionName() {
        // Empty means not cached; a package without a versionName returns "" after each lookup.
        if (!TextUtils.isEmpty(memVersionName)) {
            return memVersionName;
        }

        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);

            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName)) {
                    memVersionName = info.versionName;
                }
                if (info.versionCode > 0) {
                    memVersionCode = info.versionCode;
                }
            }
        } catch (Exception ignored) {
        }
        return memVersionName;
    }

    /**
     * 获取 application 方法，优先使用 set 过来的，如果没有的话，
     * 再进行反射获取，但在 Application 的 onCreate 主动设置。
     *
     * @return 如果都没找到，NULL
     */
    public static Application getApplication() {
        if (null == application) {
            // Stored so the reflective lookup runs only until it first succeeds; a null result is
            // retried on the next call.
            application = getApplicationByReflection();
        }
        return application;
    }

    /**
     * 主动设置 Application，为了避免反射获取失败
     *
     * @param application 设置进来自定义 Application
     */
    public static void setApplication(Application application) {
        AppHolder.application = application;
        LocalActivityMgr.getInstance().init(application);
    }

    /**
     * 通过反射 ActivityThread.currentApplication() 获取 Application
     *
     * @return 返回通过反射获取到的 Application，失败时为 NULL
     */
    private static Application getApplicationByReflection() {
        try {
            // currentApplication is static, so invoke gets a null receiver; any reflective failure
            // is printed and gives null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getCurProcessName(Context context) {
        return ProcessNameUtils.Companion.getProcessName(context);
    }

    public static File getExternalFilesDir(String type) {
        // Passing null as type returns the root of the app-specific external files directory, and
        // the result can be null when shared storage is unavailable.
        return getApplication().getExternalFilesDir(type);
    }

    /**
     * 获取第一次安装时间
     *
     * @return 第一次安装时间
     */
    public static long getFirstInstallTime() {
        if (firstInstallTime > 0) {
            return firstInstallTime;
        }
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // PackageInfo reports milliseconds; dividing by 1000 truncates to whole seconds, e.g.
            // 5,999 ms gives 5.
            firstInstallTime = packageInfo.firstInstallTime / 1000;
            return firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取上次更新时间时间
     *
     * @return 上次更新时间
     */
    public static long getLastUpdateTime() {
        if (lastUpdateTime > 0) {
            return lastUpdateTime;
        }
        // Same caching and seconds conversion as getFirstInstallTime.
        PackageManager packageManager = getApplication().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            lastUpdateTime = packageInfo.lastUpdateTime / 1000;
            return lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取应用 logo Drawable
     */
    public static Drawable getLogo(Context context) {
        Drawable drawable = null;
        PackageManager pm;
        try {
            pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            // Returns null when the package lookup or icon load throws.
            drawable = pm.getApplicationIcon(applicationInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 获取 PackageManager
     */
    public static PackageManager getPackageManager() {
        return getApplication().getPackageManager();
    }

    /**
     * 获取包名
     */
    public static String getPackageName() {
        return getApplication().getPackageName();
    }

    /**
     * 获取签名。
     *
     * @param context 上下文
     * @return 该应用程序的签名（无缓存）。
     */
    public static Signature[] getRawSignature(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES fills packageInfo.signatures, which is otherwise left null.
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }

    /**
     * 获取 Resources
     */
    public static Resources getResources() {
        return getApplication().getResources();
    }

    /**
     * 当前是否在主进程
     */
    public static boolean isMainProcess() {
        try {
            // True only when the process name equals the package name exactly; an error in either
            // lookup counts as not main.
            return TextUtils.equals(getPackageName(), getCurProcessName(getApplication()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 杀死所有正在运行的进程。
     *
     * @param context 上下文
     */
    public static void killAllProcess(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
        if (infoList == null) {
            return;
        }
        // Kills every listed pid, including this one. Once the loop reaches the calling process's
        // own pid, that kill ends the process, and any later entries are left running.
        for (ActivityManager.RunningAppProcessInfo item : infoList) {
            android.os.Process.killProcess(item.pid);
        }
    }

}
