package com.tormedex.sonic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.dz.lib.utils.ALog;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import dns.HostDnsResolver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Interface implementation of SonicRuntime.
 * Sdk calls the method and implements related functions.
 *
 */
public class HostSonicRuntime extends SonicRuntime {

    public HostSonicRuntime(Context context) {
        super(context);
    }

    /**
     * Return whether the current network is available
     *
     * @return always true
     */
    @Override
    public boolean isNetworkValid() {
        // The network is reported as available whatever its real state.
        return true;
    }

    /**
     * Treats every url as a Sonic url.
     *
     * @param url url
     * @return always true
     */
    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    /**
     * get the current user account.
     *
     * @return String
     */
    @Override
    public String getCurrentUserAccount() {
        // This is a fixed value, so it is the same for every user of the app.
        return "dz-sonic";
    }

    /**
     * Get the custom request header parameter of WebView. UA
     *
     * @return return string
     */
    @Override
    public String getUserAgent() {
        // No custom user agent is supplied; the result is an empty string.
        return "";
    }

    /**
     * getCookie
     *
     * @param url url
     * @return string
     */
    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }


    /**
     * setCookie
     *
     * @param url       url
     * @param cookieStr cookieStr
     * @return boolean
     */
    @Override
    public boolean setCookie(String url, List<String> cookieStr) {
        // Nothing is written and false is returned when url is empty or the list is null or empty.
        // Otherwise each entry is set on its own and true is returned.
        if (!TextUtils.isEmpty(url) && cookieStr != null && cookieStr.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookieStr) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }
        return false;
    }

    /**
     * Toasts are not shown.
     */
    @Override
    public void showToast(CharSequence text, int duration) {

    }

    /**
     * Runs the task on a new thread; the delay is ignored.
     *
     * @param task  task
     * @param delay delay
     */
    @Override
    public void postTaskToThread(Runnable task, long delay) {
        // Every task gets a new thread with no pooling, so tasks may run at the same time and
        // finish in any order.
        Thread thread = new Thread(task, "SonicThread");
        thread.start();
    }

    /**
     * notifyError
     *
     * @param client client
     * @param url    url
     * @param errorCode errorCode
     */
    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
    }

    /**
     * getHost Direct Address
     *
     * @param url url
     * @return String
     */
    @Override
    public String getHostDirectAddress(String url) {
        // Null is returned for an empty or malformed url, when the resolver yields null, or when
        // resolution throws. Exceptions are logged, never rethrown.
        String address = null;
        try {
            if (!TextUtils.isEmpty(url)) {
                URL localURL = new URL(url);
                String localhost = localURL.getHost();
                address = HostDnsResolver.getInstance().resolve(localhost);
            }
        } catch (Exception e) {
            ALog.printException(e);
        }
        return address;
    }

    /**
     * Return to the local Sonic cache path.
     *
     * @return return to the cache path.
     */
    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

    /**
     * Create WebResourceResponse for offline web resources
     *
     * @param mimeType     mimeType
     * @param encoding     encoding
     * @param data         data
     * @param headers      headers
     * @return return WebResourceResponse
     */

    @SuppressWarnings("deprecation")
    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse result = null;
        int currentVersion = Build.VERSION.SDK_INT;
        // Response headers are applied only on API 21 and later. On earlier levels the headers map
        // goes unused.
        if (currentVersion >= Build.VERSION_CODES.HONEYCOMB) {
            result = new WebResourceResponse(mimeType, encoding, data);
        }
        if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0 or later.
            result.setResponseHeaders(headers);
        }
        return result;
    }

    /**
     * log
     *
     * @param tag  tag
     * @param level level
     * @param msg   msg
     */
    @Override
    public void log(String tag, int level, String msg) {

        // Every level ends in the same print call, so the level does not change the output.
        switch (level) {
            case Log.ERROR:
                ALog.print(tag, msg);
                break;
            case Log.INFO:
                ALog.print(tag, msg);
                break;
            default:
                ALog.print(tag, msg);
                break;
        }
    }

}
