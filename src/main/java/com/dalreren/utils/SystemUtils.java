/*
 * Static helpers for device, app and file information. Several values check a SharedPreferences
 * cache through PreferenceUtils before falling back to the system: version name, channel code and
 * build revision. The revision is copied from the svninfo.txt asset once per process by
 * svnInfoReset. Other helpers wrap ConnectivityManager, PackageManager, display metrics, regex
 * checks, file reading and writing, and a reflective dispatch of a MsgResult to an update(int,
 * Map) method. Many of them log and swallow exceptions and return false, null or an empty value
 * instead.
 */
package com.dalreren.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.dz.lib.utils.q_2;
import com.dalreren.bean.MsgResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 系统工具类：
 * 获取App版本号、
 */

public class SystemUtils {

    public final static String TAG = "SystemUtils: ";
    public static void Log(String msg) {
        PayLog.d(TAG + msg);
    }

    /**
     * 判断网络是否连通
     */
    public static boolean checkNet(Context context) {
        // Returns true on the first network whose state is CONNECTED; a missing service, no
        // networks or any exception gives false.
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 字节流的关闭方法
     */
    public static void closeStream(Closeable... io) {
        // Null arrays and null entries are skipped, and a failing close is only logged, so the
        // remaining streams still get closed.
        if (io != null) {
            for (Closeable closeable : io) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        PayLog.printStackTrace(e);
                    }
                }
            }
        }
    }

    /**
     * Convert dip to pixel
     */
    public static int dip2px(Context context, float f) {
        // Scales by display density and truncates toward zero, e.g. 3.3 dp at density 1.5 is 4.95
        // and becomes 4.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (f * density);
    }

    public static String getAppVersionName(Context context) {
        // A value stored by setAppVersionName wins over the package's own versionName.
        String verName = PreferenceUtils.getPrefString(context, "req.version.name", "");
        if (!TextUtils.isEmpty(verName)) {
            return verName;
        }

        try {
            String packageName = context.getPackageName();
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            verName = packInfo.versionName;
            if (null != verName && verName.length() > 0) {
                return verName;
            }
            // A null or empty versionName comes back as "".
            return "";
        } catch (Exception e) {
            PayLog.e("VersionInfo: Exception", e);
        }
        // Reached only after an exception; returns the preference value, which is null or empty at
        // this point.
        return verName;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getChannelCode(Context context) {
        // The stored code wins; the manifest value from readChannel is not written back, so it is
        // read again on each call until setChannelCode stores one.
        String channelCode = PreferenceUtils.getPrefString(context, "channelCode", "");
        if (TextUtils.isEmpty(channelCode)) {
            channelCode = readChannel(context);
        }
        return channelCode;
    }

    private static String getCurProcessName(Context context) {
        return q_2.mfxsdq(context);
    }

    private static Executor defExecutor;

    public static Executor getDefExecutor() {
        if (defExecutor == null) {
            // A fixed pool of five threads, created on the first call and reused afterwards.
            defExecutor = Executors.newFixedThreadPool(5);
        }
        return defExecutor;
    }

    public static String getFormatDate(String format) {
        // A new formatter is built per call, using the default locale and time zone.
        SimpleDateFormat formater = new SimpleDateFormat(format);
        Date currentTime = new Date();
        return formater.format(currentTime);
    }

    public static String getHeight(Context context) {
        // "window" is the WindowManager service; the display height in pixels is returned as a
        // decimal string.
        return (((WindowManager) context.getSystemService("window")).getDefaultDisplay().getHeight()) + "";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        try {
            // Yields e.g. "android29" for API level 29.
            return "android" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackName(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.packageName;
        } catch (Exception e) {
            PayLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Set once svnInfoReset has run, whether or not the asset could be read, so the asset is
     * parsed at most once while the flag stays true.
     */
    public static boolean svnInfoInitFlag = false;

    public static String getSvnRevision(Context context) {
        // Loads the asset into preferences on first use; without a Revision line the default
        // "_un_known_" is returned.
        svnInfoReset(context);
        return PreferenceUtils.getPrefString(context, "svn.info.revision", "_un_known_");
    }

    public static String getWidth(Context context) {
        return (((WindowManager) context.getSystemService("window")).getDefaultDisplay().getWidth()) + "";
    }

    public static boolean hasSmsApp(Context context) {
        String smsToUri = "smsto:123";
        Intent callIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(smsToUri));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(callIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            // True only when the SENDTO intent resolves to an activity that names a package.
            if (resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否匹配正则表达式
     */
    public static boolean isMachRegex(String src, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(src);
        // find accepts a match anywhere in src, not only across the whole string; the pattern is
        // compiled again on each call.
        return matcher.find();
    }

    /**
     * 是否 是 主进程
     */
    public static boolean isMainProcess(Context context) {
        try {
            // Equal names mean the current process is the one named after the package; any
            // exception counts as not main.
            if (TextUtils.equals(getPackName(context), getCurProcessName(context))) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 判断输入是否为手机号
     */
    public static boolean isPhone(String str) {
        // Because of find, a longer string containing a 1 followed by ten more digits also passes.
        return isMachRegex(str, "1[0-9]{10}");
    }

    private static String readChannel(Context context) {
        String channelCode = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    // 直接获取string类型的
                    channelCode = bundle.getString("UMENG_CHANNEL");
                    if (channelCode != null) {
                        return channelCode;
                    }

                    //因为有些渠道的 UMENG_CHANNEL 值 是int 。所以这里也兼容下
                    int intChannel = bundle.getInt("UMENG_CHANNEL", -1);
                    if (-1 != intChannel) {//有值
                        return String.valueOf(intChannel);
                    }
                    channelCode = "K201002";//默认值
                }
            }
        } catch (Exception e) {
            PayLog.printStackTrace(e);
        }
        // Null when there is no metaData or the lookup throws.
        return channelCode;
    }

    /**
     * 读取文件内容
     */
    private static byte[] readFileByte(File file) throws IOException {
        ByteArrayOutputStream bao = null;
        InputStream inputStream = null;
        try {
            // A directory or a missing path raises FileNotFoundException before any stream is
            // opened.
            if (!file.exists() || !file.isFile()) {
                throw new FileNotFoundException("文件不存在");
            }
            bao = new ByteArrayOutputStream();
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                bao.write(buffer, 0, len);
            }
            return bao.toByteArray();
        } finally {
            // Runs on success and on failure; closeStream skips whichever stream is still null.
            SystemUtils.closeStream(bao, inputStream);
        }
    }

    /**
     * 读取文件内容string
     */
    public static String readFileStr(File file) throws IOException {
        // Decodes with the platform default charset.
        return new String(readFileByte(file));
    }

    /**
     * 写入缓存的 版本
     */
    public static void setAppVersionName(Context context, String versionName) {
        PreferenceUtils.setPrefString(context, "req.version.name", versionName);
    }

    public static void setChannelCode(Context context, String channelCode) {
        PreferenceUtils.setPrefString(context, "channelCode", channelCode);
    }

    /**
     * Synchronized so concurrent first callers parse the asset once; the flag is set before
     * reading, so a missing or unreadable asset is not retried.
     */
    private static synchronized void svnInfoReset(Context context) {
        if (svnInfoInitFlag) {
            return;
        }
        svnInfoInitFlag = true;

        InputStream is = null;
        try {
            is = context.getAssets().open("svninfo.txt");
            InputStreamReader reader = new InputStreamReader(is, "UTF-8");
            String line = null;
            BufferedReader bufferedReader = new BufferedReader(reader);
            while ((line = bufferedReader.readLine()) != null) {
                // Only lines with exactly one colon are used, e.g. "Revision: 1234" stores "1234";
                // a value that itself contains a colon is skipped.
                String[] splite = line.split(":");
                if (2 != splite.length) {
                    continue;
                }

                String key = splite[0];
                String value = splite[1];
                if (null == key || null == value) {
                    continue;
                }
                key = key.trim();
                value = value.trim();
                if ("Revision".equals(key)) {
                    PreferenceUtils.setPrefString(context, "svn.info.revision", value);
                    continue;
                }
                if ("Last Changed Rev".equals(key)) {
                    // The Last Changed Rev value is stored under the svn.info.relative.url key.
                    PreferenceUtils.setPrefString(context, "svn.info.relative.url", value);
                    continue;
                }
            } // End While
        } catch (java.io.FileNotFoundException e0) {
            PayLog.d("DZ SVN INFO FILE NOT EXIST!");
        } catch (Exception e) {
            PayLog.printStackTrace(e);
        } finally {
            SystemUtils.closeStream(is);
        }
    }

    /**
     * Dispatches only when the result's class name equals MsgResult exactly, so subclasses are
     * ignored.
     */
    public static void update(Serializable objectWrite, MsgResult result) {
        try {
            if (result != null && result.getClass().getName().equals(MsgResult.class.getName())) {

                Class<?> objParentClass = objectWrite.getClass();
                // If objectWrite is not itself a DzNetStatusObserver, its direct superclass is
                // searched; getDeclaredMethod finds only methods declared on that one class.
                if (!"DzNetStatusObserver".equals(objParentClass.getSimpleName())) {
                    objParentClass = objParentClass.getSuperclass();
                }
                Method updateMethod = objParentClass.getDeclaredMethod("update", int.class, Map.class);
                // Reflection errors, including a missing update(int, Map), are printed and
                // swallowed.
                updateMethod.invoke(objectWrite, result.what, result.map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeFile(String name, byte[] data) throws IOException {
        File file = new File(name);

        File fileDir = file.getParentFile();
        // Missing parent directories are created first, and an IOException is thrown if that
        // fails.
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                throw new IOException("parent dir can not create");
            }
        }
        // Opens without append, so an existing file is overwritten; the stream is closed even if
        // the write fails.
        FileOutputStream outputStream = new FileOutputStream(file);
        try {
            outputStream.write(data);
            outputStream.flush();
        } finally {
            outputStream.close();
        }
    }
}
