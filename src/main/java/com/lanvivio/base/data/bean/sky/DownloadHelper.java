/*
 * Holds an ad app's details, written only through Builder because the class has no public setters
 * for them, plus two callback slots set after building. confirm and cancel pass the user's choice
 * on to the confirm callback and do nothing when none is set. The callback must be attached before
 * the choice is relayed, or the choice is lost. The action listener is only stored and handed back
 * here.
 */
package com.lanvivio.base.data.bean.sky;

import android.view.View;

/**
 * The app-download side of a feed ad whose click downloads an app: the app's details, the SDK's
 * download controls (confirm callback) and the host's own click handling (action listener).
 */
public class DownloadHelper {

    /**
     * The SDK's download controls for the app of the ad.
     */
    public interface DownloadConfirmCallBack {
        long getDownloadCount();

        void pauseDownload();

        void resumeDownload();

        void onCancel();

        void onConfirm();
    }

    /**
     * Handles a click on the ad instead of the SDK (custom download policy).
     */
    public interface DownloadActionListener {
        void onClick(View v);
    }

    /**
     * These fields have getters only; Builder is the one place that writes them.
     */
    private String appName;
    private String appVersion;
    private long appSize;
    private String publisher;
    private String privacy_link;
    private String permission_link;
    private String packageName;
    private String productLog;
    /**
     * Null until set; confirm and cancel check it before each call.
     */
    private DownloadConfirmCallBack downloadConfirmCallBack;
    private DownloadActionListener downloadActionListener;

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getAppSize() {
        return appSize;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPrivacy_link() {
        return privacy_link;
    }

    public String getPermission_link() {
        return permission_link;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductLog() {
        return productLog;
    }

    public DownloadConfirmCallBack getDownloadConfirmCallBack() {
        return downloadConfirmCallBack;
    }

    public void setDownloadConfirmCallBack(DownloadConfirmCallBack downloadConfirmCallBack) {
        this.downloadConfirmCallBack = downloadConfirmCallBack;
    }

    /**
     * The user agreed to the download: the SDK goes on with it.
     */
    public void confirm() {
        // Without a callback the confirmation is dropped silently, not queued.
        if (downloadConfirmCallBack != null) {
            downloadConfirmCallBack.onConfirm();
        }
    }

    /**
     * The user declined the download.
     */
    public void cancel() {
        // Like confirm: a null callback makes cancel do nothing.
        if (downloadConfirmCallBack != null) {
            downloadConfirmCallBack.onCancel();
        }
    }

    public DownloadActionListener getDownloadActionListener() {
        return downloadActionListener;
    }

    /**
     * Stored as given, and a null value clears it; nothing in this class calls it.
     */
    public void setDownloadActionListener(DownloadActionListener downloadActionListener) {
        this.downloadActionListener = downloadActionListener;
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance, not a copy.
         */
        private final DownloadHelper helper = new DownloadHelper();

        public Builder setAppName(String appName) {
            helper.appName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            helper.appVersion = appVersion;
            return this;
        }

        public Builder setAppSize(long appSize) {
            helper.appSize = appSize;
            return this;
        }

        public Builder setPublisher(String publisher) {
            helper.publisher = publisher;
            return this;
        }

        /**
         * Builder setter names keep the underscore form of the fields they fill.
         */
        public Builder setPrivacy_link(String privacyLink) {
            helper.privacy_link = privacyLink;
            return this;
        }

        public Builder setPermission_link(String permissionLink) {
            helper.permission_link = permissionLink;
            return this;
        }

        public Builder setPackageName(String packageName) {
            helper.packageName = packageName;
            return this;
        }

        public Builder setProductLog(String productLog) {
            helper.productLog = productLog;
            return this;
        }

        /**
         * Returns the shared instance each time. Two build calls give the same object, and setter
         * calls after build still change it.
         */
        public DownloadHelper build() {
            return helper;
        }
    }
}
