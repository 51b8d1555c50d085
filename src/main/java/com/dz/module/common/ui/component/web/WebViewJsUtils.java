/*
 * Builds JavaScript calls and runs them inside a WebView on the main thread. callWebViewJsMethod
 * quotes and escapes each argument into a "javascript:" call string, then callWebViewJsUri moves
 * to the main thread if needed and evaluateJavascript runs it with the KitKat API or falls back to
 * loadUrl. callWebViewByJs skips that path and posts a plain loadUrl to the main task.
 */
package com.dz.module.common.ui.component.web;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WebViewJsUtils {

    /**
     * Only activity and js are checked, and the activity is otherwise unused; the load is posted
     * to the main task even when already on it, so it runs later rather than at once. Errors while
     * posting are printed and swallowed.
     */
    public static void callWebViewByJs(final Activity activity, final WebView webView, final String js) {
        try {
            if (activity == null || TextUtils.isEmpty(js))
                return;
            TaskManager.single().mainTask(new TaskWorker() {
                @Override
                public void doTask(SchedulerAssistant assistant) {
                    webView.loadUrl(js);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, js);
                }
            });

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Each argument is escaped, wrapped in single quotes and joined by commas: method foo with a
     * and it's gives javascript:foo('a','it\'s'), and no params give javascript:foo(). A null
     * argument becomes the text null inside quotes because escapeJsString returns null.
     */
    public static void callWebViewJsMethod(WebView webView, String method, String... params) {
        if (webView == null || TextUtils.isEmpty(method))
            return;
        String p = "";
        if (params != null && params.length > 0) {
            p = "'" + escapeJsString(params[0]) + "'";
            for (int i = 1; i < params.length; i++) {
                p += ",'";
                p += escapeJsString(params[i]);
                p += "'";
            }
        }
        String url = "javascript:" + method + "(" + p + ")";
        WebViewJsUtils.callWebViewJsUri(webView, url);
    }


    private static void callWebViewJsUri(final WebView webView, final String js) {
        try {
            if (webView == null || TextUtils.isEmpty(js))
                return;
            // WebView methods must run on the UI thread, so calls from other threads are posted
            // through TaskManager.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                TaskManager.single().mainTask(new TaskWorker() {
                    @Override
                    public void doTask(SchedulerAssistant assistant) {
                        evaluateJavascript(webView, js);
                    }
                });
            } else {
                evaluateJavascript(webView, js);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static void evaluateJavascript(WebView webView, String js) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The page's return value is ignored. The javascript: prefix still runs here because
            // JavaScript reads it as a statement label.
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
            LogUtils.d("evaluateJavascript:" + js);
        } else {
            webView.loadUrl(js);
            SensorsDataAutoTrackHelper.loadUrl2(webView, js);
            LogUtils.d("evaluateJavascript:loadUrl:" + js);
        }
    }

    private static String loadJs(String methodName, String... params) {
        String p = "";
        if (params != null && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                if (i == 0) {
                    p = "'" + params[i] + "'";
                } else {
                    p += ",'";
                    p += params[i];
                    p += "'";
                }
            }
        }
        return "javascript:" + methodName + "(" + p + ")";
    }

    /**
     * Escapes characters that would end or break a quoted JS string: backslash, both quotes, CR,
     * LF, and U+2028/U+2029, which older JavaScript treats as line ends. Example: a'b followed by
     * a newline becomes a\'b\n. The extra 16 capacity leaves room for escapes.
     */
    private static String escapeJsString(String s) {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
