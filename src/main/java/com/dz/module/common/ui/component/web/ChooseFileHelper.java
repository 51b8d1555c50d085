/*
 * Runs a system file picker for a WebView and returns the result to whichever page callback is
 * waiting. onShowFileChooser stores the array callback and opens the intent from the chooser
 * parameters, falling back to a generic GET_CONTENT intent; the openFileChooser overloads store
 * the single-Uri callback and use the generic intent. The host activity must forward its
 * onActivityResult calls here, where the request code is matched, the picked Uri is delivered and
 * the callbacks are cleared. Each new request first answers any earlier waiting callback with
 * nothing chosen.
 */
package com.dz.module.common.ui.component.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a page of the web component pick a file: opens the system picker from the activity and
 * hands the chosen file (or nothing, when cancelled) back to the page's callback.
 */
public class ChooseFileHelper {
    /**
     * Request code that the activity must forward to onActivityResult; results with other codes
     * are ignored there.
     */
    public static final int REQUEST_CHOOSE_FILE = 0x4f1;
    private final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMsg;

    public ChooseFileHelper(Activity activity) {
        this.activity = activity;
    }

    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams) {
        cancelPending();
        this.filePathCallback = filePathCallback;
        // With no params, or no intent from them, the generic any-type picker is used instead.
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
        start(intent != null ? intent : contentIntent(null));
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, null);
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        cancelPending();
        this.uploadMsg = uploadMsg;
        start(contentIntent(acceptType));
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg, acceptType);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_FILE) {
            return;
        }
        // RESULT_OK with data gives the picked Uri; a cancel, missing data or a call from
        // cancelPending gives null, so the array callback then gets null rather than an empty
        // array.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
            filePathCallback = null;
        }
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(uri);
            uploadMsg = null;
        }
    }

    private static Intent contentIntent(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // An empty or null accept type widens the picker to every MIME type.
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        return intent;
    }

    private void start(Intent intent) {
        if (activity == null) {
            // Without an activity no picker can open, so the stored callback is answered at once
            // with nothing chosen.
            onActivityResult(REQUEST_CHOOSE_FILE, Activity.RESULT_CANCELED, null);
            return;
        }
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CHOOSE_FILE);
    }

    /** A picker still open for an earlier request ends with nothing chosen. */
    private void cancelPending() {
        onActivityResult(REQUEST_CHOOSE_FILE, Activity.RESULT_CANCELED, null);
    }
}
