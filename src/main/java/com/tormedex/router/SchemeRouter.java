/*
 * Routes app links: parseUri turns a URI into a UriInfo whose goTo names a destination, and
 * dispatchUriInfo opens it as a native page, an in-app web view, an external app or the system
 * browser. The usual entry is openUrl, which parses the string and passes it through openUri to
 * dispatch, logging any exception instead of throwing. buildSchemeUri and createViewIntent work
 * the other way: they build dz links that carry an action and a URL-encoded JSON param, and
 * parseUri later reads such a link back as a native route with that JSON unpacked into extras.
 * Every method is static and no state is kept between calls.
 */
package com.tormedex.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.google.gson.Gson;

import helper.ExternalAppHandler;
import helper.ScreenUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import app.AppInfo;

import navigator.PageNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeRouter {

    /**
     * createViewIntent
     *
     * @param action action
     * @param params params
     * @return Intent
     */
    public static Intent createViewIntent(String action, HashMap<String, String> params) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a non-activity context, and CLEAR_TOP clears
        // activities above an existing instance of the target.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = buildSchemeUri(action, params);
        if (uri != null) {
            viewIntent.setData(uri);
        }
        return viewIntent;
    }

    /**
     * openUri
     *
     * @param activity activity
     * @param uri      uri
     */
    public static void openUri(Activity activity, Uri uri) {
        // The uri must not be null, because parseUri reads from it directly.
        if (activity == null) {
            return;
        }
        UriInfo info = parseUri(uri);
        // For native routes info.extras holds the unpacked param JSON, not the raw query
        // parameters.
        dispatchUriInfo(activity, info, info.extras);
    }

    /**
     * open native page
     *
     * @param activity
     * @param info
     * @param extras
     */
    public static void openNativePage(Activity activity, UriInfo info, Bundle extras) {
        // info.appPage is the page or action name that parseUri chose.
        PageNavigator.navigate(activity, info.appPage, extras);
    }

    /**
     * openUrl
     *
     * @param activity activity
     * @param url      url
     */
    public static void openUrl(Activity activity, String url) {
        if (activity == null) {
            return;
        }
        // Any exception from parsing or dispatch, including a failed activity start, is only
        // logged.
        try {
            openUri(activity, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse given uri
     *
     * @param uri uri
     * @return UriInfo
     */
    public static UriInfo parseUri(Uri uri) {
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        UriInfo uriInfo = new UriInfo();
        uriInfo.scheme = scheme;
        // The authority this app uses for its own dz links, the same one buildSchemeUri writes.
        String appAuthority = ScreenUtils.getAppAuthority(AppInfo.getContext());
        if (!TextUtils.equals("dz", scheme) || (!TextUtils.equals(appAuthority, authority)
                && !TextUtils.equals("android", authority) && !TextUtils.equals("android.family", authority))) {
            // http and https open in the in-app web view; any other scheme, or a dz link with a
            // foreign authority, goes to another app with its query parameters as extras.
            if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
                //H5
                uriInfo.goTo = UriInfo.WEBVIEW;
                uriInfo.uri = uri.toString();
            } else {
                uriInfo.goTo = UriInfo.OTHER_APP;
                uriInfo.extras = parseExtras(uri);
                uriInfo.uri = uri.toString();
            }
        } else {
            Bundle bundle = parseExtras(uri);
            // With no query parameters bundle is null, so goTo stays empty and dispatch opens
            // nothing.
            if (bundle != null) {
                try {
                    String page = bundle.getString("page", "");
                    String action = bundle.getString("action", "");
                    // getQueryParameter has already decoded the value once.
                    String param = bundle.getString("param", "");
                    // page takes priority over action, so ?action=a&page=b routes to b, and the
                    // JSON in param becomes the extras.
                    uriInfo.setParam(UriInfo.NATIVE, TextUtils.isEmpty(page) ? action : page, param);
                    uriInfo.uri = uri.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return uriInfo;
    }

    /**
     * Returns whether the given uri opens a native page or another app.
     */
    public static boolean isNativeOrAppUri(String uri) {
        // True for native and other-app links; false for http(s) links and for any string whose
        // parsing throws.
        try {
            UriInfo uriInfo = parseUri(Uri.parse(uri));
            if (UriInfo.NATIVE.equals(uriInfo.getGoTo()) || UriInfo.OTHER_APP.equals(uriInfo.getGoTo())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * openInBrowser
     *
     * @param url url
     */
    public static void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike openInOtherApp, a failure to start here propagates to the caller.
        AppInfo.getContext().startActivity(intent);
    }

    /**
     * openInOtherApp
     *
     * @param url url
     */
    public static void openInOtherApp(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            AppInfo.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * parseExtras
     *
     * @param uri uri
     * @return Bundle
     */
    public static Bundle parseExtras(Uri uri) {
        ALog.print("uri", "parseExtras:" + uri.toString());
        // getQueryParameterNames throws for opaque URIs such as mailto: links, and this method
        // does not catch that.
        Set<String> nameSet = uri.getQueryParameterNames();
        Bundle extras = null;
        for (String name : nameSet) {
            // Values arrive already decoded, and for a repeated name only the first value is kept.
            String value = uri.getQueryParameter(name);
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString(name, value);
        }
        // Returns null, not an empty Bundle, when the URI has no query.
        return extras;
    }

    /**
     * dispatchUriInfo
     *
     * @param activity activity
     * @param info     info
     * @param bundle   bundle
     */
    public static void dispatchUriInfo(Activity activity, UriInfo info, Bundle bundle) {
        // An empty goTo falls to default and nothing opens; bundle is used only for native pages.
        switch (info.goTo) {
            case UriInfo.OTHER_APP:
                // ExternalAppHandler gets the first chance, and otherwise a plain ACTION_VIEW
                // intent is tried.
                if (!tryOpenExternal(info)) {
                    openInOtherApp(info.uri);
                }
                break;
            case UriInfo.NATIVE:
                openNativePage(activity, info, bundle);
                break;
            case UriInfo.WEBVIEW:
                openWebView(activity, info.uri, false);
                break;
            case UriInfo.BROWSER:
                openInBrowser(info.uri);
                break;
            default:
                break;
        }

    }

    /**
     * 提供页面title
     *
     * @param activity activity
     * @param url      url
     * @return page title
     */
    public static String getPageTitle(Activity activity, String url) {
        try {
            UriInfo info = parseUri(Uri.parse(url));
            // Web view and browser get fixed labels and native pages get the navigator's title;
            // other apps and parse failures fall through to an empty string.
            switch (info.goTo) {
                case UriInfo.WEBVIEW:
                    return "H5活动页";
                case UriInfo.BROWSER:
                    return "系统浏览器";
                case UriInfo.NATIVE:
                    return PageNavigator.getTitle(activity, info.appPage, info.extras);
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * tryOpenExternal
     *
     * @param info UriInfo
     * @return boolean
     */
    public static boolean tryOpenExternal(UriInfo info) {
        // handle runs only when canHandle accepts the uri, and the return value tells dispatch
        // whether to fall back.
        boolean handled = ExternalAppHandler.canHandle(info.uri);
        if (handled) {
            ExternalAppHandler.handle(info);
        }
        return handled;
    }

    /**
     * Open the given url in dedicate webview.
     *
     * @param activity        activity
     * @param targetUrl       targetUrl
     * @param matchHostAndUrl matchHostAndUrl
     */
    public static void openWebView(Activity activity, String targetUrl, boolean matchHostAndUrl) {
        // The calling activity's simple class name is passed along with the URL.
        CenterDetailActivity.show(activity, targetUrl, activity.getClass().getSimpleName());
    }

    /**
     * buildSchemeUri
     *
     * @param action action
     * @param params params
     * @return Uri
     */
    public static Uri buildSchemeUri(String action, HashMap<String, String> params) {
        // The action is appended as it is, without encoding.
        String uri = "dz://" + ScreenUtils.getAppAuthority(AppInfo.getContext()) + "?" + "action=" + action;
        // Null or empty params give a link with only the action. For example, action open with
        // params {id=1} gives ?action=open&param=%7B%22id%22%3A%221%22%7D, which parseUri reads
        // back as appPage open with extras id=1.
        if (params != null && params.size() > 0) {
            Gson gson = new Gson();
            String param = gson.toJson(params);
            if (!TextUtils.isEmpty(param)) {
                try {
                    // Encoding keeps the JSON's braces, quotes and colons from breaking the query
                    // string.
                    uri = uri + "&param=" + URLEncoder.encode(param, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return Uri.parse(uri);
    }

    public static class UriInfo implements Serializable {

        public static final String NATIVE = "native";
        public static final String BROWSER = "browser";
        public static final String WEBVIEW = "webView";
        public static final String OTHER_APP = "other_app";

        public String scheme;
        public String uri;
        /**
         * goTo and appPage are set by parseUri or setParam; goTo stays empty for a dz link of this
         * app that has no query.
         */
        private String goTo = "";
        private String appPage = "";
        public Bundle extras;


        /**
         * parseAppPageParam
         *
         * @param appPageParamJo appPageParamJo
         * @return Bundle
         */
        private Bundle parseAppPageParam(String appPageParamJo) {
            try {
                Bundle bundle = new Bundle();
                // An empty or null string yields an empty Bundle, and malformed JSON is logged and
                // yields null.
                if (TextUtils.isEmpty(appPageParamJo)) {
                    return bundle;
                }
                JSONObject json = new JSONObject(appPageParamJo);
                JSONArray names = json.names();
                int length = names.length();
                for (int i = 0; i < length; i++) {
                    String key = names.get(i).toString();
                    // Every value is stored as a string, so numbers and nested objects arrive in
                    // their JSON text form.
                    bundle.putString(key, json.optString(key));
                }
                return bundle;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * getAppPage
         *
         * @return String
         */
        public String getAppPage() {
            return appPage;
        }

        /**
         * getExtras
         *
         * @return Bundle
         */
        public Bundle getExtras() {
            return extras;
        }

        /**
         * getGoTo
         *
         * @return String
         */
        public String getGoTo() {
            return goTo;
        }

        /**
         * getScheme
         *
         * @return String
         */
        public String getScheme() {
            return scheme;
        }

        /**
         * setParam
         *
         * @param goTo        goTo
         * @param appPage     appPage
         * @param appPageData appPageData
         */
        public void setParam(String goTo, String appPage, String appPageData) {
            try {
                // goTo and appPage are assigned before parsing, so they keep their new values even
                // when parsing fails.
                this.goTo = goTo;
                this.appPage = appPage;
                extras = parseAppPageParam(appPageData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
