/*
 * Prompt about adding shortcuts, whose text init fills from string resources and the app name.
 * initData stores the ROM type from RomUtils. On confirm the dialog closes and, for type 2, tries
 * to open the launcher activity of a fixed package. For any other type, or when that package has
 * no launcher activity or the activity fails to start, it opens this app's details page in system
 * settings. Cancel only closes the dialog.
 */
package com.tormedex.dialog;

import com.tormedex.AppContextHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.aikan.R;

import util.RomUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 快捷方式添加弹窗引导
 *
 */

public class DialogShortcutTips extends CustomDialogNew {

    /**
     * ROM type read in initData; 2 selects the package-launch path in onConfirm.
     */
    private int type;

    private Context mContext;

    public DialogShortcutTips(Context context) {
        super(context, R.style.dialog_menu);
        this.mContext = context;
    }

    /**
     * 打开手机管理
     *
     * @param packageName packageName
     */
    private void doStartApplicationWithPackageName(Context context, String packageName) {
        // If the package is not installed, the lookup throws, packageinfo stays null and the
        // method returns with no fallback.
        PackageInfo packageinfo = null;
        try {
            // 获取指定包名的包信息
            packageinfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 查找给定包名 的所有activity
        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        Iterator<ResolveInfo> resolveinfoIterator = null;
        if (resolveinfoList != null) {
            resolveinfoIterator = resolveinfoList.iterator();
        }
        // No launcher activity in that package: fall back to this app's settings page.
        if (resolveinfoIterator == null || !resolveinfoIterator.hasNext()) {
            goIntentSetting();
            return;
        }
        // Only the first match is started.
        ResolveInfo resolveinfo = resolveinfoIterator.next();
        if (resolveinfo != null) {
            String pkgName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(pkgName, className);
            intent.setComponent(cn);
            // A failure to start it also falls back to the settings page.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                goIntentSetting();
                e.printStackTrace();
            }
        }
    }

    /**
     * 去设置界面
     */
    private void goIntentSetting() {
        // Details screen for this app's own package.
        Uri localUri = Uri.parse("package:" + getContext().getPackageName());
        Intent localIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, localUri);
        // NEW_TASK lets the start succeed even when mContext is not an Activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void init() {
        super.init();
        String content = "" + getContext().getString(R.string.str_add_shortcut_tips);
        // The app name fills the format argument of the tips string.
        content = String.format(content, AppContextHolder.getAppName(getContext()));
        titleView.setText(getContext().getResources().getString(R.string.str_try_add_shortcut));
        setContent(content);
    }

    @Override
    public void initData() {
        type = RomUtils.getRomType();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        dismiss();
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        dismiss();
        // The dialog is already dismissed here, before either external screen is opened.
        if (type == 2) {
            doStartApplicationWithPackageName(mContext, "com.coloros.safecenter");
        } else {
            goIntentSetting();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
