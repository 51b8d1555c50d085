package com.dz.module.common.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.utils.NavigateUtil;
import com.dz.module.router.DzRouter;
import com.google.gson.Gson;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @decscription: uri scheme和deeplink解析
 */
public class SchemeRouter {
    /**
     * getSupportHostList fills this on first use, and it is kept for the life of the process.
     */
    private static ArrayList<String> hostList;

    public static String buildDeepLink(String action) {
        return buildDeepLink(action, "");
    }

    public static String buildDeepLink(String action, HashMap<String, Object> param) {
        String jsonStr = "";
        if (param != null && param.size() > 0) {
            jsonStr = new Gson().toJson(param);
            try {
                jsonStr = URLEncoder.encode(jsonStr, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return buildDeepLink(action, jsonStr);
    }

    public static String buildDeepLink(String action, String param) {
        // Both values are appended as given, so the caller must encode any param that needs
        // escaping, as the map overload and toDeepLink do.
        return "dz://android?action=" + action + "&param=" + param;
    }

    public static void doUriJump(String uriStr) {
        doUriJump(Uri.parse(uriStr));
    }

    public static void doUriJump(Uri uri) {
        UriInfo uriInfo = parseUri(uri);
        doJump(uriInfo);
    }

    private static void doJump(UriInfo uriInfo) {
        // A goTo that matches none of the cases, such as the empty default, opens nothing.
        switch (uriInfo.getGoTo()) {
            case UriInfo.NATIVE:
                jumpToNativePage(uriInfo);
                break;
            case UriInfo.WEBVIEW:
                jumpToWebView(uriInfo.uri,false);
                break;
            case UriInfo.BROWSER:
                jumpToBrowser(uriInfo.uri);
                break;
            case UriInfo.OTHER_APP:
                jumpToOtherApp(uriInfo.uri);
                break;
        }
    }


    public static UriInfo parseUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        String path = uri.getPath();
        UriInfo uriInfo = new UriInfo();
        uriInfo.scheme = scheme;
        if (TextUtils.equals("dz", scheme) && getSupportHostList().contains(host)) {
            // getQueryParameter decodes the values, so the param read here is plain JSON again. If
            // the URI has no query, extras is null and goTo stays empty, so doJump opens nothing.
            Bundle extras = parseExtras(uri);
            if (extras != null) {
                try {
                    String param = extras.getString("param", "");
                    uriInfo.setParam(UriInfo.NATIVE, extras.getString("action", ""), param);
                    uriInfo.uri = uri.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
            uriInfo.goTo = UriInfo.WEBVIEW;
            uriInfo.uri = uri.toString();
        } else {
            uriInfo.goTo = UriInfo.OTHER_APP;
            uriInfo.uri = uri.toString();
        }
        return uriInfo;
    }

    public static UriInfo parseUri(String uriStr) {
        return parseUri(Uri.parse(uriStr));
    }

    private static ArrayList<String> getSupportHostList() {
        if (hostList == null) {
            hostList = new ArrayList<>();
            hostList.add("android");
            hostList.add(AppHolder.getPackageName());
            hostList.add("android.family");
        }
        return hostList;
    }

    private static void jumpToWebView(String uriStr,boolean isLocalWebview) {
        LogUtils.d("jumpToWebView url:" + uriStr);
        NavigateUtil.jumpToWebView(uriStr, "",false,isLocalWebview);
    }

    private static void jumpToBrowser(String uriStr) {
        Uri content_url = Uri.parse(uriStr);
        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHolder.getApplication().startActivity(intent);
    }

    private static void jumpToOtherApp(String uriStr) {
        try {
            Uri uri = Uri.parse(uriStr);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            AppHolder.getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void jumpToNativePage(UriInfo uriInfo) {
        // Routes by the action string and passes the raw JSON parameter string, not the extras
        // bundle.
        DzRouter.getInstance().build(uriInfo.action).withJsonParams(uriInfo.jsonParam).start();
    }


    private static Bundle parseExtras(Uri uri) {
        LogUtils.d("parseExtras:" + uri.toString());
        Bundle bundle = null;
        // Each query key is stored as a string, and the bundle is created only on the first key,
        // so a URI without a query returns null.
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString(key, value);
        }
        return bundle;
    }

    public static class UriInfo implements Serializable {
        /**
         * 跳转至自建app的页面
         */
        public static final String NATIVE = "native";
        /**
         * 打开自建的webview
         */
        public static final String WEBVIEW = "webView";
        /**
         * 跳转至系统浏览器
         */
        public static final String BROWSER = "browser";
        /**
         * 跳转至其他app
         */
        public static final String OTHER_APP = "other_app";

        public Bundle extras;
        private String goTo = "";
        public String uri;

        public String action = "";

        public String scheme;
        /**
         * scheme所带的参数
         */
        public String jsonParam;

        /**
         * 追加跳转参数，已经存在的参数不会做任何修改
         *
         * @param key   参数key
         * @param value 参数value
         */
        public void appendParam(String key, Object value) {
            try {
                // A null or empty jsonParam starts from an empty object. Invalid JSON throws
                // JSONException before any assignment, which leaves jsonParam unchanged.
                JSONObject oldJson = TextUtils.isEmpty(jsonParam) ? new JSONObject() : new JSONObject(jsonParam);
                // Existing keys win: appending "a" when jsonParam already holds "a" keeps the old
                // value and only re-serialises the object.
                boolean isExit = oldJson.has(key);
                if (!isExit) {
                    oldJson.put(key, value);
                }
                jsonParam = oldJson.toString();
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

        public UriInfo() {
        }


        public String getScheme() {
            return scheme;
        }

        public void setParam(String goTo, String action, String jsonParam) {
            try {
                this.goTo = goTo;
                this.action = action;
                this.jsonParam = jsonParam;
                // extras is derived from the same string, so the two match at this point; a later
                // appendParam changes only jsonParam.
                this.extras = parseAppPageParam(jsonParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private Bundle parseAppPageParam(String paramStr) {
            try {
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(paramStr)) {
                    return bundle;
                }
                JSONObject jsonObject = new JSONObject(paramStr);
                JSONArray names = jsonObject.names();
                if (names != null) {
                    for (int i = 0, length = names.length(); i < length; i++) {
                        String key = names.get(i).toString();
                        // Every value is flattened to its string form, so {"n":1,"o":{"k":2}}
                        // yields "1" and "{"k":2}".
                        String value = jsonObject.optString(key);
                        bundle.putString(key, value);
                    }
                }
                return bundle;
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed string gives null extras rather than an empty bundle.
                return null;
            }
        }

        public String toDeepLink() {
            // A null jsonParam becomes an empty param. The string is URL-encoded here, so
            // buildDeepLink can append it as is, and parseUri on the result decodes it back.
            String param = jsonParam == null ? "" : jsonParam;
            try {
                param = URLEncoder.encode(param, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return SchemeRouter.buildDeepLink(action, param);
        }
    }

}
