/*
 * Builds UploadHostBean records that describe the advertiser behind an ad object: app name,
 * package name, title, target URL, video and image URLs, interaction type and request id. The GDT,
 * TT, BaiDu and KS classes take an SDK ad object and use splitPath to walk a comma-separated chain
 * of field names through ReflectUtils. At the end of that chain they read plain string fields, a
 * JSONObject, or a JSON string that they then parse. MH instead fills a bean from values it is
 * given. Reading is best effort: each step catches its own exceptions, so a failed read leaves
 * those bean fields at their defaults instead of stopping the caller.
 */
package com.lanvivio.base.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanvivio.common.util.DzLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 抓取广告主信息
 */
public class AdAppNameHelper {
    /**
     * Values stored in UploadHostBean.interactionType. A new bean starts at INTERACTION_UNKNOWN,
     * and extractors that cannot tell the type leave it there.
     */
    public static final int INTERACTION_UNKNOWN = 0;
    public static final int INTERACTION_LANDPAGE = 1;
    public static final int INTERACTION_DOWNLOAD = 2;
    public static final int INTERACTION_DEEPLINK = 3;

    /**
     * Product-type code for feed ads: 50 when express, otherwise 10. The same productType
     * parameter is also passed as 20 for reward, 30 for splash and 50 for draw ads.
     */
    public static int getFeedType(boolean isExpress) {
        return isExpress ? 50 : 10;
    }

    /**
     * Plain holder for the extracted advertiser data. Every field is public, and the extractors
     * fill fields one at a time, so any field can remain null or empty when its read fails.
     */
    public static class UploadHostBean {
        public String appName;
        public String title;
        public String packageName;
        /**
         * Starts as an empty list so extractors can call add without a null check. MH.obtainFeed
         * replaces it with the list it receives.
         */
        public List<String> images = new ArrayList<>();
        public String requestId;
        public String videoUrl;
        public int interactionType = INTERACTION_UNKNOWN;//1、落地页 2、下载, 3深度链接 0未知
        //落地页时 url表示落地页地址
        //下载时 url表示下载地址
        //深度链接时：url表示深度链接地址 packageName表示包名
        public String url;

        /**
         * Returns true only when url, appName, packageName and title are all empty. Images,
         * videoUrl and requestId are ignored, so a bean holding only a video URL still counts as
         * invalid. The TT code uses this result to decide whether to try the next field path.
         */
        public boolean inValid() {
            return TextUtils.isEmpty(url)
                    && TextUtils.isEmpty(appName)
                    && TextUtils.isEmpty(packageName)
                    && TextUtils.isEmpty(title);
        }

        @Override
        public String toString() {
            return "UploadHostBean{" +
                    "appName=" + appName +
                    ", title=" + title +
                    ", packageName=" + packageName +
                    ", requestId=" + requestId +
                    ", videoUrl=" + videoUrl +
                    ", interactionType=" + interactionType +
                    ", url=" + url +
                    ", images=" + images +
                    '}';
        }
    }

    public static class MH {

        /**
         * 构建广告信息
         *
         * @param imgs        图片地址
         * @param packageName 包名
         * @param appName     应用名称
         * @param title       标题
         * @param videoUrl    视频下载地址
         * @param url         落地页地址
         * @param cType       交互点击类型 0
         * @param requestId   请求RequestId
         */
        public static UploadHostBean obtainFeed(List<String> imgs,
                                                String packageName,
                                                String appName,
                                                String title,
                                                String videoUrl,
                                                String url,
                                                int cType, String requestId) {
            // Copies the arguments straight into a new bean. cType 0 maps to INTERACTION_LANDPAGE
            // and any other value maps to INTERACTION_DOWNLOAD, so for example cType 1 and cType 7
            // both give a download bean.
            AdAppNameHelper.UploadHostBean bean = new AdAppNameHelper.UploadHostBean();
            bean.images = imgs;
            bean.packageName = packageName;
            bean.appName = appName;
            bean.title = title;
            bean.videoUrl = videoUrl;
            bean.url = url;
            bean.interactionType = cType == 0 ? INTERACTION_LANDPAGE : INTERACTION_DOWNLOAD;
            bean.requestId = requestId;
            return bean;
        }
    }

    /**
     * Each public method picks a field chain for its ad form and hands it to gdtObtainAdKeys,
     * which reads a JSONObject from field "L" and a URL string from field "l".
     */
    public static class GDT {

        /**
         * Returns null when the map has no "request_id" entry. When the map is null or the value
         * is not a String, the exception is caught, logged, and null is returned.
         */
        private static String getRequestId(Map<String, Object> map) {
            try {
                return (String) map.get("request_id");
            } catch (Exception e) {
                DzLog.d("AdAppNameHelper", "gdt getRequestId fail:" + e.getMessage());
            }
            return null;
        }

        public static UploadHostBean gdtObtainReward(Object object, Map<String, Object> map, String path) {
            ReflectUtils reflectUtils = splitPath(object, "a,a,o");
            return gdtObtainAdKeys(reflectUtils, map, 20, path);
        }

        public static UploadHostBean gdtObtainSplash(Object object, Map<String, Object> map, String path) {
            ReflectUtils reflectUtils = splitPath(object, "a,a,a,v");
            return gdtObtainAdKeys(reflectUtils, map, 30, path);
        }

        public static UploadHostBean gdtObtainFeed(Object object, Map<String, Object> map, String path, boolean isExpress) {
            ReflectUtils reflectUtils = splitPath(object, "a,M,a");
            return gdtObtainAdKeys(reflectUtils, map, getFeedType(isExpress), path);
        }

        public static UploadHostBean gdtObtainDraw(Object object, Map<String, Object> map, String path) {
            ReflectUtils reflectUtils = splitPath(object, "f,b");
            return gdtObtainAdKeys(reflectUtils, map, 50, path);
        }

        /**
         * Every step up to the interaction type shares one try block, so a failure at any step
         * skips all later steps. For example, when "ext" is missing, extObj is null, and
         * packageName, appName, title, videoUrl and url all stay unset. If splitPath returned
         * null, the first fieldOn call throws and the bean keeps only its defaults.
         */
        private static UploadHostBean gdtObtainAdKeys(ReflectUtils reflectUtils, Map<String, Object> map, int productType, String path) {
            UploadHostBean bean = new UploadHostBean();
            try {
                // The field must hold a JSONObject; any other type makes the cast throw, and the
                // whole read is skipped.
                Object jsonFitfy = reflectUtils.fieldOn("L").get();
                JSONObject json = (JSONObject) jsonFitfy;

                //素材1
                bean.images.add(json.optString("img"));
                bean.images.add(json.optString("img2"));

                //APP信息
                JSONObject extObj = json.optJSONObject("ext");
                // Package and app name come from the nested "ext" object, while title and video
                // come from the top-level JSON through the keys declared at the end of this class.
                bean.packageName = extObj.optString(Ipackagename);
                bean.appName = extObj.optString(Iappname);

                //文案信息 素材视频地址
                bean.title = json.optString(Itxt);
                bean.videoUrl = json.optString(Ivideo);

                // This read has its own try, so a missing or non-string "l" field leaves url null
                // but still lets the interaction type be set.
                try {
                    //跳转地址
                    bean.url = (String) reflectUtils.fieldOn("l").get();
                } catch (Exception e) {
                }
                // A non-empty app name is taken to mean a download ad; any other case stays
                // unknown. The landing-page and deep-link types are never set here.
                bean.interactionType = TextUtils.isEmpty(bean.appName) ? INTERACTION_UNKNOWN : INTERACTION_DOWNLOAD;

                DzLog.d("AdAppNameHelper", "gdtObtainAdKeys:" + bean);
            } catch (Exception e) {
                DzLog.e("AdAppNameHelper", "gdtObtainAdKeys fail:" + e.getMessage());
            }
            // Runs outside the try block, so the request id is filled even when every earlier read
            // failed.
            bean.requestId = getRequestId(map);
            return bean;
        }

        /**
         * JSON keys: appname and packagename are read from the "ext" object, and txt and video
         * from the top-level object.
         */
        static final String Iappname = "appname";
        static final String Ipackagename = "packagename";
        static final String Ivideo = "video";
        static final String Itxt = "txt";

    }

    /**
     * Each public method maps one or more field chains to a field-name table, either getTTMap1 or
     * getTTMap2, and lets getTTUploadHostBean try each chain until one gives a usable bean.
     */
    public static class TT {
        /**
         * Role keys into the field-name tables. VIDEO_URL and IMG_URL map to multi-hop
         * comma-separated chains; the other keys map to single field names.
         */
        private static final String APP_NAME = "APP_NAME";//应用名字
        private static final String TITLE = "TITLE";//广告文案
        private static final String URL = "URL";//跳转URL
        private static final String DP_LINK_URL = "DP_LINK_URL";//深度链接
        private static final String JSON_NODE = "JSON_NODE";//json
        private static final String DOWNLOAD_INFO_NODE = "DOWNLOAD_INFO_NODE";//一级跳转 download_info
        private static final String VIDEO_URL = "VIDEO_URL";//视频地址
        private static final String IMG_URL = "IMG_URL";//图片地址

        public static UploadHostBean ttObtainSplash(Object target, Map<String, Object> map, String path) {

            Map<String, Map<String, String>> mpFirst = new HashMap<>();
            mpFirst.put("cj,qy,cj", getTTMap2());
            mpFirst.put("cj,xj,g", getTTMap1());
            return getTTUploadHostBean(target, mpFirst, map);
        }

        public static UploadHostBean ttObtainInterstitial(Object target, Map<String, Object> map, String path, boolean isExpress) {
            Map<String, Map<String, String>> mpFirst = new HashMap<>();
            mpFirst.put("cj,wf", getTTMap1());
            mpFirst.put("cj,s", getTTMap2());

            return getTTUploadHostBean(target, mpFirst, map);
        }

        /**
         * Express reward ads try only the "i,wf" chain with table 1. Non-express reward ads try
         * two chains, each paired with its own table.
         */
        public static UploadHostBean ttObtainReward(Object target, Map<String, Object> map, String path, boolean isExpress) {
            Map<String, Map<String, String>> mpFirst = new HashMap<>();
            if (isExpress) {
                mpFirst.put("i,wf", getTTMap1());
            } else {
                mpFirst.put("cj,mn", getTTMap2());
                mpFirst.put("cj,wf", getTTMap1());
            }
            return getTTUploadHostBean(target, mpFirst, map);
        }

        public static UploadHostBean ttObtainFeed(Object target, Map<String, Object> map, String path, boolean isExpress) {
            Map<String, Map<String, String>> mpFirst = new HashMap<>();
            //APP_NAME  cj,b  map("m")
            mpFirst.put("cj,b", getTTMap1());
            return getTTUploadHostBean(target, mpFirst, map);
        }

        public static UploadHostBean ttObtainDraw(Object target, Map<String, Object> map, String path) {
            Map<String, Map<String, String>> mpFirst = new HashMap<>();
            //APP_NAME  cj,c  map("m")
            mpFirst.put("cj,c", getTTMap1());
            return getTTUploadHostBean(target, mpFirst, map);
        }

        /**
         * Returns the first bean for which inValid is false. When every chain fails to resolve or
         * gives an all-empty bean, it falls back to a bean that holds only the request id.
         */
        private static UploadHostBean getTTUploadHostBean(Object target, Map<String, Map<String, String>> mpFirst, Map<String, Object> map) {
            try {
                // mpFirst is a HashMap, so when it holds two chains the order they are tried in
                // follows the hash order, not the order of the put calls.
                for (Map.Entry<String, Map<String, String>> entry : mpFirst.entrySet()) {
                    String xpathId = entry.getKey();
                    DzLog.d("AdAppNameHelper", "path: " + xpathId);
                    ReflectUtils reflectUtils;
                    reflectUtils = splitPath(target, xpathId);
                    if (reflectUtils == null) {
                        continue;
                    }
                    UploadHostBean appNameBean = ttObtainAdKeys(reflectUtils, entry.getValue(), map);
                    // A bean with all four identity fields empty is skipped, so the next chain
                    // still gets a chance.
                    if (appNameBean != null && !appNameBean.inValid()) {
                        return appNameBean;
                    }
                }
            } catch (Exception e) {
                DzLog.d("AdAppNameHelper", "ttObtainFeed fail:" + e.getMessage());
            }
            return getTTDefaultBean(map);
        }

        /**
         * Second field-name table, for the alternate object layout. Its VIDEO_URL and IMG_URL
         * chains both start with "j,cx", and the last hop differs.
         */
        private static HashMap<String, String> getTTMap2() {
            HashMap<String, String> mp2 = new HashMap<>();
            mp2.put(APP_NAME, "q");
            mp2.put(TITLE, "dd");
            mp2.put(URL, "ig");
            mp2.put(DP_LINK_URL, "t");
            mp2.put(JSON_NODE, "h");
            mp2.put(DOWNLOAD_INFO_NODE, "nu");
            mp2.put(VIDEO_URL, "j,cx,k");
            mp2.put(IMG_URL, "j,cx,lh");
            return mp2;
        }

        /**
         * First field-name table. It has the same roles as getTTMap2 with different field names;
         * its media chains start at "u,g".
         */
        private static HashMap<String, String> getTTMap1() {
            HashMap<String, String> mp1 = new HashMap<>();
            mp1.put(APP_NAME, "m");
            mp1.put(TITLE, "xd");
            mp1.put(URL, "y");
            mp1.put(DP_LINK_URL, "ty");
            mp1.put(JSON_NODE, "jl");
            mp1.put(DOWNLOAD_INFO_NODE, "by");
            mp1.put(VIDEO_URL, "u,g,sa");
            mp1.put(IMG_URL, "u,g,y");
            return mp1;
        }

        /**
         * Never returns null. If the map is null or its "request_id" value is not a String, the
         * exception is swallowed and requestId stays null.
         */
        @NonNull
        private static UploadHostBean getTTDefaultBean(Map<String, Object> map) {
            UploadHostBean defaultBean = new UploadHostBean();
            try {
                defaultBean.requestId = (String) map.get("request_id");
            } catch (Exception e) {
            }
            DzLog.d("AdAppNameHelper", "默认广告主信息:" + defaultBean);
            return defaultBean;
        }


        /**
         * Each field is read in its own try, so one missing field never blocks the others. Later
         * reads can overwrite earlier ones: the download-info JSON can replace appName and
         * packageName. The method returns the bean even when inValid is true, and returns null
         * only when an exception escapes the inner blocks.
         */
        private static UploadHostBean ttObtainAdKeys(ReflectUtils reflectUtils, Map<String, String> express, Map<String, Object> map) {
            try {
                UploadHostBean bean = new UploadHostBean();
                // The package name comes first from the map's "ad_package_name" entry and may be
                // replaced later from the download-info JSON.
                try {
                    bean.packageName = (String) map.get("ad_package_name");
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ttObtainAdKeys packageName fail:" + e.getMessage());
                }
                try {
                    bean.title = (String) reflectUtils.fieldOn(express.get(TITLE)).get();
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ttObtainAdKeys title fail:" + e.getMessage());
                }

                try {
                    bean.appName = (String) reflectUtils.fieldOn(express.get(APP_NAME)).get();
                } catch (Exception e) {
                }

                // The deep-link field is read first; the plain URL field below is used only when
                // this gives null or an empty string.
                try {
                    bean.url = (String) reflectUtils.fieldOn(express.get(DP_LINK_URL)).get();
                } catch (Exception e) {
                }

                try {
                    if (TextUtils.isEmpty(bean.url)) {
                        bean.url = (String) reflectUtils.fieldOn(express.get(URL)).get();
                    }
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ttObtainAdKeys url fail:" + e.getMessage());
                }
                try {

                    // interaction_type 3 gives a landing page. Type 4 with landing_type 3 gives a
                    // deep link, for example {"interaction_type":4,"landing_type":3}. Type 4 with
                    // any other landing_type gives a download. Any other value, including a
                    // missing key (optInt gives 0), gives unknown.
                    JSONObject jsonOjb = (JSONObject) reflectUtils.fieldOn(express.get(JSON_NODE)).get();
                    int landingType = jsonOjb.optInt("landing_type");
                    switch (jsonOjb.optInt("interaction_type")) {
                        case 3:
                            //本应用直接打开 落地页
                            bean.interactionType = INTERACTION_LANDPAGE;
                            break;
                        case 4:
                            if (landingType == 3) {
                                //deeplink
                                bean.interactionType = INTERACTION_DEEPLINK;
                            } else {
                                //下载
                                bean.interactionType = INTERACTION_DOWNLOAD;
                            }
                            break;
                        default:
                            bean.interactionType = INTERACTION_UNKNOWN;
                            break;
                    }
                    DzLog.d("AdAppNameHelper", "interactionType:" + jsonOjb.optInt("interaction_type") + " landingType:" + landingType);
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ttObtainAdKeys jsonOjb fail:" + e.getMessage());
                }

                //获取应用名字 二级跳转
                try {
                    // This field holds a JSON string, not a JSONObject, so it is parsed here. Only
                    // non-empty app_name and package_name values replace what was read before.
                    JSONObject jsonOjb = new JSONObject((String) reflectUtils.fieldOn(express.get(DOWNLOAD_INFO_NODE)).get());
                    String name = jsonOjb.optString("app_name");
                    if (!TextUtils.isEmpty(name)) {
                        bean.appName = name;
                    }
                    String packageName = jsonOjb.optString("package_name");
                    if (!TextUtils.isEmpty(packageName)) {
                        bean.packageName = packageName;
                    }
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ttObtainAdKeys appName fail:" + e.getMessage());
                }
                //获取 requestId
                try {
                    bean.requestId = (String) map.get("request_id");
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ttObtainAdKeys requestId fail:" + e.getMessage());
                }
                //获取视频地址
                try {
                    // Follows a chain of fields from the current object. For example, with table
                    // 1, "u,g,sa" means fieldOn("u"), then fieldOn("g"), then fieldOn("sa"), and
                    // the last value is cast to String.
                    String videoPath = express.get(VIDEO_URL);
                    String[] paths = videoPath.split(",");
                    ReflectUtils ref = reflectUtils;
                    for (String item : paths) {
                        ref = ref.fieldOn(item);
                    }
                    bean.videoUrl = (String) ref.get();
                } catch (Exception e) {
                }
                //获取图片
                try {
                    String imgPath = express.get(IMG_URL);
                    String[] paths = imgPath.split(",");
                    ReflectUtils ref = reflectUtils;
                    for (String item : paths) {
                        ref = ref.fieldOn(item);
                    }
                    bean.images.add((String) ref.get());
                } catch (Exception e) {
                }
                //check是否获取有效
                if (!bean.inValid()) {
                    DzLog.i("AdAppNameHelper", "广告主信息:" + bean);
                }

                return bean;
            } catch (Exception e) {
                DzLog.d("AdAppNameHelper", "ttObtainAdKeys fail:" + e.getMessage());
            }
            return null;
        }

        /**
         * Reads a list at "cj,g,c,c" and, when that fails or is empty, at "cj,g,c,wf". It then
         * runs the express reward extraction on the first element only.
         */
        public static UploadHostBean gmObtainReward(Object target, Map<String, Object> map, String path) {
            List<Object> tempObjs = null;
            try {
                ReflectUtils reflectUtils = splitPath(target, "cj,g,c,c");
                tempObjs = (List<Object>) reflectUtils.get();
            } catch (Exception e) {
            }
            try {
                // This also catches the case where the first cast threw, because tempObjs is then
                // still null.
                if (tempObjs == null || tempObjs.isEmpty()) {
                    ReflectUtils reflectUtils = splitPath(target, "cj,g,c,wf");
                    tempObjs = (List<Object>) reflectUtils.get();
                }
            } catch (Exception e) {
            }
            if (tempObjs != null && !tempObjs.isEmpty()) {
                // Passing isExpress true means the element is searched only through the "i,wf"
                // chain with table 1.
                return ttObtainReward(tempObjs.get(0), map, path, true);
            }
            return getTTDefaultBean(map);
        }

    }

    /**
     * Every public method resolves a chain that ends at a JSONObject and hands it to
     * baiduObtainAdKeys. productType and path are passed on but not read there.
     */
    public static class BaiDu {

        public static UploadHostBean baiDuObtainReward(Object target, String path) {
            ReflectUtils reflectUtils = splitPath(target, "mAdProd,B,ai");
            return baiduObtainAdKeys(reflectUtils, 20, path);
        }

        public static UploadHostBean baiDuObtainSplash(Object target, String path) {
            ReflectUtils reflectUtils = splitPath(target, "mAdProd,Q,ai");
            return baiduObtainAdKeys(reflectUtils, 30, path);
        }

        public static UploadHostBean baiDuObtainDraw(Object target, String path) {
            ReflectUtils reflectUtils = splitPath(target, "h,ai");
            return baiduObtainAdKeys(reflectUtils, 50, path);
        }

        public static UploadHostBean baiDuObtainFeed(Object target, String path, boolean isExpress) {
            ReflectUtils reflectUtils = splitPath(target, "mAdInstanceInfo,ai");
            return baiduObtainAdKeys(reflectUtils, getFeedType(isExpress), path);
        }

        /**
         * Each field has a primary key and a fallback key that is used when the first is empty:
         * apk_name then pk, appname then tit, surl then curl, tit_c then publisher. All reads
         * share one try, so if the cast or an earlier read throws, the bean is returned with its
         * defaults.
         */
        private static UploadHostBean baiduObtainAdKeys(ReflectUtils reflectUtils, int productType, String path) {
            UploadHostBean bean = new UploadHostBean();
            try {

                // If splitPath returned null, this call throws, and the catch below returns an
                // empty bean.
                JSONObject json = (JSONObject) reflectUtils.get();

                //素材
                bean.images.add(json.optString("w_picurl"));
                bean.images.add(json.optString("icon"));
                //APP 信息
                bean.packageName = json.optString(IapkName);
                if (TextUtils.isEmpty(bean.packageName)) {
                    bean.packageName = json.optString(Ipk);
                }
                //APP
                bean.appName = json.optString(Iappname);
                if (TextUtils.isEmpty(bean.appName)) {
                    bean.appName = json.optString(Itit);
                }
                //跳转地址
                bean.url = json.optString(Isurl);
                if (TextUtils.isEmpty(bean.url)) {
                    bean.url = json.optString(Icurl);
                }

                //文案信息 视频地址
                bean.title = json.optString(ItitC);

                if (TextUtils.isEmpty(bean.title)) {
                    bean.title = json.optString(Ipublisher);
                }

                bean.videoUrl = json.optString(Ivurl);
                // This data source never sets a specific type, so every bean from here is unknown.
                bean.interactionType = INTERACTION_UNKNOWN;
                DzLog.d("AdAppNameHelper", "baiDuObtainAdKeys:" + bean);
            } catch (Exception e) {
                DzLog.e("AdAppNameHelper", "baiDuObtainAdKeys fail:" + e.getMessage());
            }
            return bean;

        }

        /**
         * JSON keys read from the top-level object; see baiduObtainAdKeys for which key backs up
         * which.
         */
        static final String IapkName = "apk_name";
        static final String Ipk = "pk";
        static final String Iappname = "appname";
        static final String Isurl = "surl";
        static final String Icurl = "curl";
        static final String Ipublisher = "publisher";
        static final String Ivurl = "vurl";
        static final String ItitC = "tit_c";
        static final String Itit = "tit";

    }

    public static class KS {
        /**
         * Reads the JSON string at "mAdTemplate,mOriginJString", parses it, and uses only the
         * first element of "adInfo". Each part then has its own try, so a failure in one part
         * keeps what the others read. When "adInfo" is missing, the array is null, the outer catch
         * ends extraction, and interactionType keeps its default.
         */
        public static UploadHostBean ksObtain(Object target, int productType, String path) {
            UploadHostBean bean = new UploadHostBean();
            try {
                ReflectUtils reflectUtils = splitPath(target, "mAdTemplate,mOriginJString");
                String mOriginJString = (String) reflectUtils.get();
                JSONObject json = new JSONObject(mOriginJString);
                JSONArray array = json.optJSONArray("adInfo");
                JSONObject ret = array.getJSONObject(0);
                //APP 信息
                try {
                    // If "adBaseInfo" is missing, baseInfo is null and none of these fields are
                    // set. The title falls back from productName to adDescription.
                    JSONObject baseInfo = ret.optJSONObject("adBaseInfo");
                    bean.packageName = baseInfo.optString("appPackageName");
                    bean.appName = baseInfo.optString("appName");
                    //文案
                    bean.title = baseInfo.optString("productName");
                    if (TextUtils.isEmpty(bean.title)) {
                        bean.title = baseInfo.optString("adDescription");
                    }
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ksObtain adBaseInfo fail:" + e.getMessage());
                }
                //地址信息
                try {
                    // URL priority is h5Url, then deeplinkUrl, then appDownloadUrl. Each fallback
                    // is read only when the value before it is empty.
                    JSONObject clickInfo = ret.optJSONObject("adConversionInfo");

                    bean.url = clickInfo.optString("h5Url");
                    if (TextUtils.isEmpty(bean.url)) {
                        bean.url = clickInfo.optString("deeplinkUrl");
                    }
                    if (TextUtils.isEmpty(bean.url)) {
                        bean.url = clickInfo.optString("appDownloadUrl");
                    }
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ksObtain url fail:" + e.getMessage());
                }
                //素材信息
                try {
                    JSONObject adMaterialInfo = ret.optJSONObject("adMaterialInfo");
                    // Only the first material entry is used. It supplies the video URL and two
                    // image URLs, cover and first frame, added in that order.
                    JSONObject next = adMaterialInfo.optJSONArray("materialFeature").getJSONObject(0);
                    bean.videoUrl = next.optString("materialUrl");
                    bean.images.add(next.optString("coverUrl"));
                    bean.images.add(next.optString("firstFrame"));
                } catch (Exception e) {
                    DzLog.d("AdAppNameHelper", "ksObtain adMaterialInfo fail:" + e.getMessage());
                }
                // Same rule as in GDT: a non-empty app name means download, otherwise unknown.
                // This runs after all three parts, so it sees any appName that was read.
                bean.interactionType = TextUtils.isEmpty(bean.appName) ? INTERACTION_UNKNOWN : INTERACTION_DOWNLOAD;
                DzLog.d("AdAppNameHelper", "ksObtain:" + bean);
            } catch (Exception e) {
                DzLog.d("AdAppNameHelper", "ksObtain fail:" + e.getMessage());
            }
            return bean;
        }
    }

    /**
     * Splits the chain on commas and follows it one field at a time from the object, so "a,M,a"
     * means three fieldOn calls. An empty chain part or a field that cannot be resolved throws and
     * returns null. The TT code checks for null; the GDT and BaiDu callers let the next call throw
     * inside their own try.
     */
    private static ReflectUtils splitPath(Object object, String xpath) {
        try {
            String[] xpathIds = xpath.split(",");
            ReflectUtils reflectUtils = ReflectUtils.reflect(object);

            for (String xpathId : xpathIds) {
                reflectUtils = reflectUtils.fieldOn(xpathId);
            }
            return reflectUtils;
        } catch (Exception e) {
            DzLog.d("AdAppNameHelper", "splitPath fail:" + e.getMessage());
        }
        return null;
    }
}
