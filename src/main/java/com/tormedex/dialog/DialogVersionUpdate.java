package com.tormedex.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;

import b3.ActivityUtils;

import com.aikan.R;
import com.tormedex.bean.UpdateAppBean;
import com.tormedex.lib.utils.ALog;

import fa.DownloadListener;
import fa.DownloadManager;
import fa.DownloadTask;

import java.io.File;

import e4.ExitHelper;
import stats.StatisticsManager;
import m9.ToastUtils;
import t4.FileUtils;
import t4.NetworkUtils;
import t4.SpUtils;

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
        SpUtils.putLong(activity, "activity_page", "updata_dialog_value", 1L);

        if (updateAppBean != null) {
            String updateText = updateAppBean.introduction;
            String appVersion = updateAppBean.updateVersion;
            if ("3".equals(updateAppBean.mustUpdate)) {
                setTitle(activity.getResources().getString(R.string.upgrade_version_forced));
            } else {
                String updatePrompt = activity.getResources().getString(R.string.upgrade_version_prompt2);
                setTitle(activity.getResources().getString(R.string.app_name) + appVersion + updatePrompt);
            }

            setContent(updateText.replace("\\n", "\n"));
            String fileName = FileUtils.getFileName(updateAppBean.downloadUrl);
            filePath = FileUtils.getDownloadDir() + fileName;
            appFile = new File(filePath);
            if (FileUtils.isFileExists(filePath) && appFile.length() > 0) {
                setConfirmTxt(getContext().getResources().getString(R.string.upgrade_download));
            }
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if ("3".equals(updateAppBean.mustUpdate)) {
            ExitHelper.finishApp(activity, false);
        } else {
            dismiss();
        }
        StatisticsManager.getInstance().onEvent("kfdsj", "1", null, null, null);
    }

    public Handler handler = new Handler();

    @Override
    public void onConfirm() {
        super.onConfirm();
        if (appFile != null && appFile.exists() && appFile.length() > 0) {
            openFile(appFile);
            dismiss();
            StatisticsManager.getInstance().onEvent("kfdsj", "3", null, null, null);
            return;
        }

        if (NetworkUtils.isNetworkAvailable(activity)) {
            downloadFile();
            StatisticsManager.getInstance().onEvent("kfdsj", "2", null, null, null);
        } else {
            ToastUtils.showToast(R.string.net_work_notuse);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("3".equals(updateAppBean.mustUpdate)) {
                ExitHelper.finishApp(activity, false);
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
            Context context = activity != null ? activity : ActivityUtils.getTopActivity();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", f);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(f);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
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
                if (appFile.exists() && appFile.length() > 0) {
                    if (isShowing()) {
                        openFile(appFile);
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            } catch (Exception ex) {
                ALog.a(ex);
            }
        }
    };

    private void downloadFile() {
        DownloadTask downloadTask = DownloadManager.getInstance().createTask(updateAppBean.downloadUrl);
        downloadTask.setSavePath(filePath, false);
        downloadTask.setRefreshInterval(500);
        downloadTask.setThreadCount(3);
        downloadTask.setUrl(updateAppBean.downloadUrl);

        downloadTask.setListener(new DownloadListener() {
            private int lastProgress;

            @Override
            public void onPending(DownloadTask task, int offset, int totalSize) {
                ALog.f("**********************启动下载pending:**********************");
            }

            @Override
            public void onProgress(DownloadTask task, int offset, int totalSize) {
                int length = totalSize;
                int readLength = offset;
                int progress = readLength * 100 / length;
                ALog.f("**********************下载中progress:**********************" + progress);
                if (lastProgress != progress) {
                    lastProgress = progress;
                    ALog.a("downloadManager: DownloadProgress=%s,FileLength=%s,DownloadLength=%s", progress, length, readLength);
                    setConfirmTxt(lastProgress + "%");
                }
            }

            @Override
            public void onCancelled(DownloadTask task) {
            }

            @Override
            public void onComplete(DownloadTask task) {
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
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                ALog.f("**********************下载中error:**********************" + e.getMessage());
                setConfirmTxt(getContext().getResources().getString(R.string.upgrade_progress_failure));
            }

            @Override
            public void onPaused(DownloadTask task, int offset, int totalSize) {
                ALog.f("**********************下载中paused:**********************");
            }
        });
        downloadTask.start();
    }

    @Override
    public void show() {

        try {
            if (activity == null || activity.isFinishing()) {
                return;
            } else {
                super.show();
                StatisticsManager.getInstance().onEvent("dialog_expo", "", "", "", "DialogVersionUpdate", "", null);
            }
        } catch (Exception e) {
            ALog.a(e);
        }
    }
}
