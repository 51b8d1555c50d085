/*
 * A dialog that loads a URL into a web component and keeps its window hidden until loading is far
 * enough along. show and loadUrl store the URL and post showOnPage to the main thread. initView
 * then makes the web view transparent and full height, and starts loading. onStart sizes the
 * window to the screen height minus the status bar and hides it unless the progress threshold was
 * already reached. The progress listener records that threshold and shows the dialog on a main
 * task. A load error dismisses the dialog and shows a toast only when the network is unavailable.
 */
package com.dz.module.common.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.dz.module.base.utils.DeviceInfoUtils;
import com.dz.foundation.base.utils.NetworkUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;
import com.dz.module.common.R;
import com.dz.module.common.base.UiPage;
import com.dz.module.common.databinding.CommonDialogWebviewBinding;
import com.dz.module.common.ui.component.web.WebViewComponent;
import com.dz.module.common.utils.ToastManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 显示一个webview
public class WebViewDialog extends BaseDialogFragment<CommonDialogWebviewBinding> {
    private String url;
    /**
     * Becomes true once progress reaches 60 and stays true, so later onStart calls do not hide the
     * dialog again.
     */
    private boolean reachedShowProgress;

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = mContentViewBinding.cptWebview.getWebView().getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mContentViewBinding.cptWebview.getWebView().setLayoutParams(layoutParams);
        // Clearing both the colour and the background alpha lets the page show over the dialog
        // without an opaque backing.
        mContentViewBinding.cptWebview.getWebView().setBackgroundColor(0);
        mContentViewBinding.cptWebview.getWebView().getBackground().setAlpha(0);
        mContentViewBinding.cptWebview.setShowProgressBar(false);
        mContentViewBinding.cptWebview.startLoadUrl(this.url, false);
        mContentViewBinding.cptWebview.getWebManager().setWebViewDialog(this);
        mContentViewBinding.cptWebview.setOnWebViewLoadListener(new WebViewComponent.OnWebViewLoadListener() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                LogUtils.d("onProgressChanged:" +progress);
                // Acts only while the decor view is hidden, so progress updates after the dialog
                // is visible do nothing.
                if (getDialog() != null && getDialog().getWindow().getDecorView().getVisibility() != View.VISIBLE) {
                    // For example, progress 45 leaves the dialog hidden and progress 60 or above
                    // shows it.
                    if (progress >= 60) {
                        reachedShowProgress = true;
                        TaskManager.single().mainTask(new TaskWorker() {
                            @Override
                            public void doTask(SchedulerAssistant assistant) {
                                // Checked again inside the task because the dialog may have been
                                // dismissed before the task runs.
                                if (getDialog() != null) {
                                    getDialog().show();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error closes the dialog, whether or not it was ever shown.
                dismiss();
                if (!NetworkUtils.isNetworkAvailable(view.getContext())) {
                    ToastManager.showToast("网络不可用，请检查网络设置");
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPageFinished() {

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.common_dialog_webview);
    }

    @Override
    public void initData() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns at once; the dialog is shown later by the posted main task.
     */
    public static WebViewDialog show(UiPage uiContainer, String url) {
        WebViewDialog dialog = new WebViewDialog();
        dialog.loadUrl(uiContainer, url);
        return dialog;
    }

    public void loadUrl(final UiPage uiContainer, String url) {
        this.url = url;
        // Showing is posted to the main task rather than done inline, so loadUrl can be called
        // from any thread.
        TaskManager.single().mainTask(new TaskWorker() {
            @Override
            public void doTask(SchedulerAssistant assistant) {
                showOnPage(uiContainer);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int toolBarHeight = DeviceInfoUtils.getStatusBarHeight();
        int screenHeight = DeviceInfoUtils.getScreenHeight();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 2340-pixel screen with an 80-pixel status bar gives a 2260-pixel window.
        layoutParams.height = screenHeight - toolBarHeight;
        window.setAttributes(layoutParams);
        // The dialog stays hidden until onProgressChanged shows it at 60 percent progress.
        if (!reachedShowProgress) {
            getDialog().hide();
        }
    }

}
