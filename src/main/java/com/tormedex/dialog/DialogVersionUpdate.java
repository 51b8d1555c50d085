/*
 * Shows an app-update prompt built from an UpdateAppBean, then either installs an already
 * downloaded package or downloads it first. init sets the title and text and derives filePath and
 * appFile from the download URL. onConfirm checks that file first and otherwise calls downloadFile
 * when the network is up. The download listener turns progress into confirm-button text; on
 * success it posts runnable on handler, which opens the installer three seconds later. When
 * mustUpdate is "3", cancel and Back exit the app instead of closing the dialog.
 */
package com.tormedex.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.core.content.FileProvider;
import android.view.KeyEvent;

import com.dz.business.base.utils.ExitHelper;
import com.dz.foundation.base.utils.ActivityStackUtil;
import com.dz.foundation.base.utils.FileUtils;
import com.dz.foundation.base.utils.NetworkUtils2;
import com.dz.foundation.network.download.DownloadManager;
import com.dz.platform.common.toast.ToastUtil;

import com.aikan.R;
import com.tormedex.bean.UpdateAppBean;
import com.dz.lib.utils.ALog;


import java.io.File;

import helper.EventTracker;
import stats.StatisticsManager;

import kotlin.Unit;

/**
 * 版本更新
 */

public class DialogVersionUpdate extends CustomDialogNew {

    public UpdateAppBean updateAppBean;
    public File appFile;
    public Activity activity;
    public String filePath;

    public DialogVersionUpdate(UpdateAppBean updateAppBean, Activity activity) {
        super(activity, 6);
        this.activity = activity;
        this.updateAppBean = updateAppBean;
    }

    @Override
    public void init() {
        super.init();
        setCanceledOnTouchOutside(false);
        EventTracker.onEvent(activity, "activity_page", "updata_dialog_value", 1L);

        if (updateAppBean != null) {
            String updateText = updateAppBean.introduction;
            String appVersion = updateAppBean.updateVersion;
            // The value "3" picks the forced title; any other value, including null, builds the
            // title from app name, version and prompt text.
            if ("3".equals(updateAppBean.mustUpdate)) {
                setTitle(activity.getResources().getString(R.string.upgrade_version_forced));
            } else {
                String updatePrompt = activity.getResources().getString(R.string.upgrade_version_prompt2);
                setTitle(activity.getResources().getString(R.string.app_name) + appVersion + updatePrompt);
            }

            // Turns literal backslash-n pairs in the introduction into real line breaks.
            setContent(updateText.replace("\\n", "\n"));
            // The local name is the URL's last path segment, so a URL ending in /pkg/update.apk
            // saves to the storage path plus /update.apk.
            String fileName = Uri.parse(updateAppBean.downloadUrl).getLastPathSegment();
            filePath = FileUtils.Companion.getStoragePath() + File.separator + fileName;
            appFile = new File(filePath);
            // A non-empty file from an earlier download relabels the confirm button, and onConfirm
            // will then install it without downloading again.
            if (appFile.exists() && appFile.length() > 0) {
                setConfirmTxt(getContext().getResources().getString(R.string.upgrade_download));
            }
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if ("3".equals(updateAppBean.mustUpdate)) {
            ExitHelper.Companion.exitApp();
        } else {
            dismiss();
        }
        StatisticsManager.getInstance().logEvent("kfdsj", "1", null, null, null);
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the dialog.
     */
    public Handler handler = new Handler();

    @Override
    public void onConfirm() {
        super.onConfirm();
        // With a non-empty file already on disk, this opens the installer and logs "3". Otherwise
        // a started download is logged as "2", and with no network only a toast is shown.
        if (appFile != null && appFile.exists() && appFile.length() > 0) {
            openFile(appFile);
            dismiss();
            StatisticsManager.getInstance().logEvent("kfdsj", "3", null, null, null);
            return;
        }

        if (NetworkUtils2.INSTANCE.isNetworkAvailable(activity)) {
            downloadFile();
            StatisticsManager.getInstance().logEvent("kfdsj", "2", null, null, null);
        } else {
            ToastUtil.showResource(R.string.net_work_notuse);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Back is consumed here, so it never reaches the default handling; forced updates exit the
        // app and others just close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("3".equals(updateAppBean.mustUpdate)) {
                ExitHelper.Companion.exitApp();
            } else {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void openFile(File f) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = activity != null ? activity : ActivityStackUtil.INSTANCE.getTopActivity();
            Uri uri;
            // From Android N on, file URIs cannot be handed to other apps, so a FileProvider
            // content URI is used instead. Its authority, the package name plus ".fileprovider",
            // must match a provider declared in the manifest, and the read grant lets the
            // installer open the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", f);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(f);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            // Reached only if startActivity did not throw; on any exception the dialog stays open.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (handler == null) {
                    return;
                }
                // Runs three seconds after a successful download. It installs only while the
                // dialog is still shown, and closes the dialog when the file is missing or empty.
                if (appFile.exists() && appFile.length() > 0) {
                    if (isShowing()) {
                        openFile(appFile);
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            } catch (Exception ex) {
                ALog.printException(ex);
            }
        }
    };

    private void downloadFile() {
        // The update package is fetched by the app's own downloader, keyed by its address.
        DownloadManager.getInstance().addListener(updateAppBean.downloadUrl, new kotlin.jvm.functions.Function1<DownloadManager.DownloadInfo, Unit>() {
            private int lastProgress;

            @Override
            public Unit invoke(DownloadManager.DownloadInfo task) {
                if (task.getState() == DownloadManager.STATE_WAITING) {
                    ALog.d("**********************启动下载pending:**********************");
                } else if (task.getState() == DownloadManager.STATE_DOWNLOADING && task.getTotalBytes() > 0) {
                    // Multiplying in long before dividing keeps the percentage right for large
                    // files: 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25,
                    // shown as "25%".
                    long length = task.getTotalBytes();
                    long readLength = task.getDownloadedBytes();
                    int progress = (int) (readLength * 100 / length);
                    ALog.d("**********************下载中progress:**********************" + progress);
                    // The label is rewritten only when the whole percentage changes, not on every
                    // callback.
                    if (lastProgress != progress) {
                        lastProgress = progress;
                        ALog.d(String.format("downloadManager: DownloadProgress=%s,FileLength=%s,DownloadLength=%s", progress, length, readLength));
                        setConfirmTxt(lastProgress + "%");
                    }
                } else if (task.getState() == DownloadManager.STATE_SUCCESS) {
                    // Ticks about once a second for 3.1 s, and millisUntilFinished / 1000 shows
                    // roughly 3, 2, 1 before the runnable fires at 3 s.
                    new CountDownTimer(3100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setConfirmTxt(millisUntilFinished / 1000 + activity.getResources().getString(R.string.upgrade_progress_end));
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                    handler.postDelayed(runnable, 3000);
                } else if (task.getState() == DownloadManager.STATE_FAILED) {
                    ALog.d("**********************下载中error:**********************" + task.getError().getMessage());
                    setConfirmTxt(getContext().getResources().getString(R.string.upgrade_progress_failure));
                }
                return Unit.INSTANCE;
            }
        });
        // The listener is registered first. Then the URL is passed as both the key and the source,
        // with the file written to filePath.
        DownloadManager.getInstance().startDownload(updateAppBean.downloadUrl, updateAppBean.downloadUrl, filePath, 0);
    }

    @Override
    public void show() {

        try {
            // A finishing or missing activity makes show a no-op, and the exposure event is
            // reported only after super.show returns.
            if (activity == null || activity.isFinishing()) {
                return;
            } else {
                super.show();
                StatisticsManager.getInstance().reportEvent("dialog_expo", "", "", "", "DialogVersionUpdate", "", null);
            }
        } catch (Exception e) {
            ALog.printException(e);
        }
    }
}
