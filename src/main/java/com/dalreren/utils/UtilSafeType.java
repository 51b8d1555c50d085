package com.dalreren.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixsavik.utils.PayLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 国内安全相关
 */
public class UtilSafeType {
    
    /**
     * The order here sets the order of getMarketApps results.
     */
    public static final String[] marketApps = new String[]{
    	"com.xiaomi.market",//小米
    	"com.huawei.appmarket",//华为
    	"com.oppo.market",//Oppo
    	"com.heytap.market",
    	"com.bbk.appstore",//VIVO
    	"com.meizu.mstore",//魅族
    	"com.pp.assistant",
    	"com.aspire.mm",//MM市场
    	"com.lenovo.leos.appstore",//联想
    	"com.baidu.appsearch",//百度
    	"com.qihoo.appstore",//奇虎360
    	"com.tencent.android.qqdownloader",//应用宝
    	"com.wandoujia.phoenix2",//豌豆夹
    	"cn.goapk.market",//安智
    	"com.hiapk.marketpho",//安卓
    };

    public static List<String> getMarketApps(Context context) {
        PayLog.debug("过滤安装的Market包 : ");
        // Returns null, not an empty list, for a null context.
        if (null == context || null == marketApps || 0 == marketApps.length) return null;

        PackageManager pm = context.getPackageManager();
        List<String> installedAppPkgs = new ArrayList<>();

        for (String pkg : marketApps) {
            try {
                // An uninstalled package makes getPackageInfo throw; the catch below logs it and
                // moves on to the next entry.
                PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
                String packgeName = packageInfo.packageName;
                if (null != packgeName) {
                    // The details URI names this app's own package, so a store is kept only if it
                    // can handle a link to this app.
                    Uri uri = Uri.parse("market://details?id=" + context.getApplicationInfo().packageName);
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                    if (!TextUtils.isEmpty(packgeName)) {
                        intent.setPackage(packgeName);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Only a resolvable intent counts; an installed package without a matching
                    // activity is logged and left out.
                    if (intent.resolveActivity(pm) != null) {
                        installedAppPkgs.add(packgeName);
                        PayLog.debug("Installed Market APP    : " + pkg);
                    } else {
                        PayLog.debug("NotMarket Installed APP : " + pkg);
                    }
                } else {
                    PayLog.debug("NullInstalled APP       : " + pkg);
                }
            } catch (Exception e) {
                PayLog.error(e);
                PayLog.debug("NameNotFoundException   : " + pkg);
            }
        }

        PayLog.debug("过滤已安装Market包数： " + installedAppPkgs.size());

        return installedAppPkgs;
    }
}
