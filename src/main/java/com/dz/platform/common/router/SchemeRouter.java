/*
 * Turns deep-link strings and Uris into navigation. parseUri sorts a Uri into one of three kinds.
 * A whitelisted scheme with a whitelisted authority becomes a native route built from its action
 * and param query values. Any other scheme that is not http or https goes to another app, and http
 * or https links go to the in-app web view. dispatch then acts on that kind: native routes go
 * through Router, and web pages are wrapped as a "web" deep link and routed again. Both whitelists
 * are built lazily in shared static fields, and several public methods are plain aliases of
 * routeUrl, handleUri or getActionFromUrl.
 */
package com.dz.platform.common.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.JsonUtils2;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.Router;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scheme解析
 * dz://android?action=XXXXXXXX&param=jsonencode
 */
public class SchemeRouter {
    /**
     * Stays null until getSchemeWhitelist fills it; assigning a list before that first call
     * replaces the defaults.
     */
    public static ArrayList<String> schemeWhitelist;

    public static void handleUri(Uri uri) {
        dispatch(parseUri(uri));
    }

    /**
     * Stays null until getAuthorityWhitelist fills it; assigning a list before that first call
     * replaces the defaults.
     */
    public static ArrayList<String> authorityWhitelist;

    /**
     * 构建路由跳转的Scheme
     */
    public static String buildDeepLink(String action, HashMap<String, Object> params) {
        // With no params the link ends in an empty "param=" value.
        String paramJson = "";
        if (params != null && params.size() > 0) {
            paramJson = JsonUtils2.toJson(params);
            try {
                paramJson = URLEncoder.encode(paramJson, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return createDeepLink(action, paramJson);
    }

    /**
     * 打开浏览器
     */
    public static void openBrowser(String jsonParam) {
        // The argument is used as a full URL, not as JSON. NEW_TASK is needed because the start
        // call goes through the Application context.
        Uri uri = Uri.parse(jsonParam);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppModule.INSTANCE.getApplication().startActivity(intent);
    }

    /**
     * 转换成路由Intent
     */
    public static RouteIntent toRouteIntent(UriInfo uriInfo) {
        // Builds the intent from the action name and JSON params without starting it.
        return Router.getInstance().createIntent(uriInfo.action).withJsonParams(uriInfo.jsonParam);
    }

    /**
     * 获取额外参数
     */
    public static Bundle parseExtras(Uri uri) {
        LogUtil.INSTANCE.log("SchemeRouter", "parseExtras:" + uri.toString());
        // Each query parameter becomes a string extra holding its decoded first value. When the
        // Uri has no query parameters the result is null rather than an empty Bundle, and parseUri
        // then leaves the UriInfo unfilled.
        Set<String> names = uri.getQueryParameterNames();
        Iterator<String> iterator = names.iterator();
        Bundle extraMap = null;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            String value = uri.getQueryParameter(key);
            if (extraMap == null) {
                extraMap = new Bundle();
            }
            extraMap.putString(key, value);
        }
        return extraMap;
    }

    public static ArrayList<String> getAuthorityWhitelist() {
        if (authorityWhitelist == null) {
            authorityWhitelist = new ArrayList<>();
            // The "android" authority matches links built by createDeepLink, and the app's package
            // name is also accepted.
            authorityWhitelist.add("android");
            authorityWhitelist.add("app.client");
            authorityWhitelist.add(AppModule.INSTANCE.getPackageName());
            authorityWhitelist.add("android.family");
        }
        return authorityWhitelist;
    }

    /**
     * 解析Uri的信息
     */
    public static UriInfo parseUriInfo(String uriString) {
        // Returns null when parsing throws, and the exception is dropped.
        UriInfo uriInfo = null;
        try {
            Uri uri = Uri.parse(uriString);
            uriInfo = parseUri(uri);
        }  catch (Exception e) {
        }
        return uriInfo;
    }

    public static ArrayList<String> getSchemeWhitelist() {
        if (schemeWhitelist == null) {
            schemeWhitelist = new ArrayList<>();
            schemeWhitelist.add("dz");
            // Adds the package name with its dots removed as a second scheme, e.g.
            // "com.example.app" gives "comexampleapp".
            schemeWhitelist.add(AppModule.INSTANCE.getPackageName().replace(".", ""));
        }
        return schemeWhitelist;
    }

    /**
     * Unlike toRouteIntent, this starts the route at once.
     */
    public static void startNativeRoute(UriInfo uriInfo) {
        Router.getInstance().createIntent(uriInfo.action)
                .withJsonParams(uriInfo.jsonParam)
                .start();
    }

    /**
     * 打开WebView
     */
    public static void openWebView(String url, boolean isFullPage) {
        LogUtil.INSTANCE.log("SchemeRouter", "jumpToWebView url:" + url);

        // The url is wrapped as a "web" deep link and passed back through routeUrl. parseUri then
        // classifies it as a native route with action "web" and the url inside the param JSON, so
        // it does not come back here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", url);
        routeUrl(buildDeepLink("web", params));
    }

    public static String createDeepLink(String action, String paramJson) {
        // The action and paramJson are inserted as given, so paramJson must already be
        // URL-encoded, as buildDeepLink does.
        return "dz://android?action=" + action + "&param=" + paramJson;
    }

    /**
     * 根据DeepLink的类型执行相应的路由任务
     */
    public static void dispatch(UriInfo uriInfo) {
        // goTo stays "" for a whitelisted link without query parameters, which matches no case, so
        // nothing happens. parseUri itself never sets BROWSER; that value appears only if a caller
        // sets it through setGoTo.
        String goToType = UriInfo.getGoToFrom(uriInfo);
        switch (goToType) {
            case UriInfo.BROWSER:
                openBrowser(uriInfo.uri);
                break;
            case UriInfo.NATIVE:
                startNativeRoute(uriInfo);
                break;
            case UriInfo.WEBVIEW:
                openWebView(uriInfo.uri, false);
                break;
            case UriInfo.OTHER_APP:
                openOtherApp(uriInfo.uri);
                break;
        }
    }

    /**
     * 打开其他APP
     */
    public static void openOtherApp(String uriString) {
        // Failures such as no app handling the scheme are printed and dropped.
        try {
            Uri uri = Uri.parse(uriString);
            Intent i = new Intent();
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_VIEW);
            i.setData(uri);
            AppModule.INSTANCE.getApplication().startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Scheme主体封装对象 */
    public static class UriInfo implements Serializable {
        /** 以APP内部或者浏览器的方式打开 */
        public static final String NATIVE = "native";
        public static final String WEBVIEW = "webView";
        public static final String BROWSER = "browser";
        public static final String OTHER_APP = "other_app";
        /** Intent的Extra参数 */
        public Bundle extras;
        /**
         * Holds the whole original link string; it stays null for a whitelisted link that has no
         * query parameters.
         */
        public String uri;
        /** 协议类型：native, others */
        private String goTo = "";
        /** Intent的跳转参数 */
        public String action = "";
        public String jsonParam;
        public String scheme;

        /**
         * goTo is private, so these static accessors are the way to read or set it from outside an
         * instance.
         */
        public static void setGoTo(UriInfo uriInfo, String goTo) {
            uriInfo.goTo = goTo;
        }

        public static String getGoToFrom(UriInfo uriInfo) {
            return uriInfo.goTo;
        }

        /**
         * 解析appPage跳转过来的参数，通过key/value的形式
         */
        private Bundle parseAppPageParam(String param) {
            // Each top-level JSON key becomes a string extra, and optString keeps nested values as
            // their JSON text, e.g. {"id":7,"o":{"a":1}} gives "id"→"7" and "o"→"{\"a\":1}". Empty
            // input gives an empty Bundle, and malformed JSON gives null.
            try {
                Bundle extras = new Bundle();
                if (!TextUtils.isEmpty(param)) {
                    JSONObject jsonObject = new JSONObject(param);
                    JSONArray nameArray = jsonObject.names();
                    if (nameArray != null) {
                        for (int i = 0, len = nameArray.length(); i < len; i++) {
                            String key = nameArray.get(i).toString();
                            String value = jsonObject.optString(key);
                            extras.putString(key, value);
                        }
                    }
                }
                return extras;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void appendParam(String key, Object value) {
            try {
                // jsonParam must hold a JSON object. An existing key is never overwritten, and if
                // the text is not valid JSON the exception is printed and jsonParam stays as it
                // was. extras is not rebuilt here.
                JSONObject jsonObject = new JSONObject(jsonParam);
                if (!jsonObject.has(key)) {
                    jsonObject.put(key, value);
                }
                jsonParam = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getAction() {
            return action;
        }

        public Bundle getExtras() {
            return extras;
        }

        public String getGoTo() {
            return goTo;
        }

        public String getScheme() {
            return scheme;
        }

        public void setParam(String goTo, String action, String jsonParam) {
            try {
                this.goTo = goTo;
                this.action = action;
                this.jsonParam = jsonParam;
                // extras is derived from the new jsonParam, so it changes along with it.
                extras = parseAppPageParam(jsonParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public String toDeepLink() {
            return createDeepLink(action, jsonParam);
        }
    }

    public static UriInfo parseUri(Uri uri) {
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        UriInfo uriInfo = new UriInfo();
        uriInfo.scheme = scheme;
        if (getSchemeWhitelist().contains(scheme) && getAuthorityWhitelist().contains(authority)) {
            Bundle bundle = parseExtras(uri);
            if (bundle != null) {
                try {
                    // A missing action or param defaults to "".
                    uriInfo.setParam("native", bundle.getString("action", ""), bundle.getString("param", ""));
                    uriInfo.uri = uri.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (!TextUtils.equals("http", scheme) && !TextUtils.equals("https", scheme)) {
            UriInfo.setGoTo(uriInfo, UriInfo.OTHER_APP);
            uriInfo.uri = uri.toString();
        } else {
            UriInfo.setGoTo(uriInfo, UriInfo.WEBVIEW);
            uriInfo.uri = uri.toString();
        }
        return uriInfo;
    }

    /**
     * 根据 踢Url解析出Action参数
     */
    public static String getActionFromUrl(String uriString) {
        Uri uri = Uri.parse(uriString);
        // getQueryParameter returns the decoded first value and throws
        // UnsupportedOperationException for a non-hierarchical Uri such as "mailto:x"; a missing
        // action becomes "".
        String action = uri.getQueryParameter("action");
        if (action == null) {
            action = "";
        }
        return action;
    }

    /** 同 {@link #getActionFromUrl} */
    public static String getActionFromDeepLink(String uriString) {
        return getActionFromUrl(uriString);
    }

    public static String getActionName(String uriString) {
        return getActionFromUrl(uriString);
    }

    public static String parseAction(String uriString) {
        return getActionFromUrl(uriString);
    }

    /** 同 {@link #routeUrl} */
    public static void route(String url) {
        routeUrl(url);
    }

    public static void goScheme(String url) {
        routeUrl(url);
    }

    public static void open(String url) {
        routeUrl(url);
    }

    /** 同 {@link #handleUri} */
    public static void doUriJump(Uri uri) {
        handleUri(uri);
    }

    public static void routeUrl(String url) {
        // Null or empty urls are ignored.
        if (TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        handleUri(uri);
    }
}
