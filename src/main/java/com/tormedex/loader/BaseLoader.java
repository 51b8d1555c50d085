/*
 * Shared base for book and comic loaders. It fetches chapter lists through the
 * BookProgressReporter singleton, sends statistics events about chapter downloads and backup URLs,
 * writes short preview snippets under a per-book directory, and logs everything under one tag.
 * Each instance keeps the Context given to its constructor, and the network calls reuse it. The
 * catalog-based reporting methods do nothing when the catalog info is null. The book chapter fetch
 * swallows exceptions, while the comic fetch lets them propagate.
 */
package com.tormedex.loader;

import StatTracker.StatisticsManager;

import json.JsonUtils;

import network.BookProgressReporter;

import android.content.Context;
import android.text.TextUtils;

import com.dz.lib.utils.ALog;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.ComicChapterBeanInfo;
import com.tormedex.bean.comic.ComicChapterBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;

import utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseLoader {
    //路径管理，保存路径
    public static final String BOOK_PATH =
            CommonUtils.getStorageRoot() + ".ishugui/books/";

    /**
     * Read once per instance at construction rather than on each use.
     */
    public final String hostId = CommonUtils.getHostId();
    public Context context;


    public BaseLoader(Context context) {
        this.context = context;
    }

    /**
     * fetchChapterList
     *
     * @param bookInfo         bookInfo
     * @param channelS         channelS
     * @param publicStrParames publicStrParames
     * @param initOrder        initOrder
     * @return List<ChapterInfo>
     */
    public List<BookInfoResBeanInfo.ChapterInfo> fetchChapterList(BookInfo bookInfo, String channelS, String publicStrParames,
                                                                  String initOrder) {
        // Stays null if the request throws, and the check below then turns that into a null return
        // instead of an exception.
        BookInfoResBeanInfo.ChapterInfoResBeanInfo bookInfoResBeanInfo = null;
        try {
            // The last two request arguments are always passed as empty strings here.
            bookInfoResBeanInfo = BookProgressReporter.getInstance(context).getChapterList(bookInfo, channelS, publicStrParames, initOrder, "", "");
        } catch (Exception e) {
            ALog.logException(e);
        }
        // A list comes back only when the response, its public bean and a status exactly equal to
        // "0" are all present. TextUtils.equals treats a null status as a mismatch, so every other
        // outcome yields null, and callers must handle null rather than an empty list.
        if (bookInfoResBeanInfo != null && bookInfoResBeanInfo.getPublicBean() != null
                && TextUtils.equals(bookInfoResBeanInfo.getPublicBean().getStatus(), "0")) {
            return bookInfoResBeanInfo.getChapterInfoList();
        } else {
            return null;
        }
    }

    /**
     * 章节内容下载失败埋点
     *
     * @param catalogInfo         catalogInfo
     * @param urlStr              urlStr
     * @param chapterData         chapterData
     * @param srcSize             srcSize
     * @param download_timeSecond download_timeSecond
     */
    public void reportChapterLoadFailureDetail(CatelogInfo catalogInfo, String urlStr, Object chapterData, String srcSize,
                                               String netSize, String download_timeSecond, String des, String falteredContent) {
        // Sends the same event and keys as reportChapterLoadFailure, plus altered_content. Values
        // are stored by position: srcSize goes under response_code, download_timeSecond under
        // dldsize and chapterData under exception.
        if (catalogInfo != null) {
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("bid", catalogInfo.bookid);
            childMap.put("cid", catalogInfo.catelogid);
            childMap.put("url", urlStr);
            childMap.put("exception", chapterData);
            childMap.put("response_code", srcSize);
            childMap.put("net_size", netSize);
            childMap.put("dldsize", download_timeSecond);
            childMap.put("des", des);
            childMap.put("altered_content", falteredContent);
            StatisticsManager.getInstance().logEvent("xznrsb", childMap, "");
        }
    }

    /**
     * report下载的章节信息
     *
     * @param catalogInfo      catalogInfo
     */
    public void reportCatalogInfo(CatelogInfo catalogInfo) {
        // With null catalog info no event is sent; otherwise only the book id, chapter id and
        // chapter name are included.
        if (catalogInfo != null) {
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("bid", catalogInfo.bookid);
            childMap.put("cid", catalogInfo.catelogid);
            childMap.put("cname", catalogInfo.catelogname);
            StatisticsManager.getInstance().logEvent("xzzjwk", childMap, "");
        }
    }

    /**
     * report备用URL
     *
     * @param catalogInfo      catalogInfo
     * @param urlStr           urlStr
     */
    public void reportBackupUrls(CatelogInfo catalogInfo, String urlStr, List<String> backupUrl, String serverUrl) {
        if (catalogInfo != null) {
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("bid", catalogInfo.bookid);
            childMap.put("cid", catalogInfo.catelogid);
            childMap.put("url", urlStr);
            // The list object itself is put into the map, so the statistics layer decides how it
            // is serialized.
            childMap.put("back_urls", backupUrl);
            childMap.put("server_url", serverUrl);
            StatisticsManager.getInstance().logEvent("csxznrsb", childMap, "");
        }
    }

    /**
     * logDynamicComponentInfo
     *
     * @param downUrl  downUrl
     * @param unZipSec unZipSec
     */
    public void logDynamicComponentInfo(String downUrl, String unZipSec) {
        try {
            // Both values must be non-empty, otherwise nothing is logged. Any exception while
            // building or serializing the JSON is caught and logged instead of thrown.
            if (!TextUtils.isEmpty(downUrl) && !TextUtils.isEmpty(unZipSec)) {
                Map<String, Object> deviceMap = new HashMap<String, Object>();
                Map<String, Object> dldMap = new HashMap<String, Object>();
                Map<String, Object> payDeviceMap = new HashMap<String, Object>();
                payDeviceMap.put("payDexUrl", downUrl);
                payDeviceMap.put("payDexTime", unZipSec);
                // The logged JSON nests two maps: pub stays an empty map, and pri holds payDexUrl
                // and payDexTime.
                dldMap.put("pub", deviceMap);
                dldMap.put("pri", payDeviceMap);
                logLoad("动态组件信息：" + JsonUtils.toJson(dldMap));
            }
        } catch (Exception e) {
            ALog.logException(e);
        }
    }

    /**
     * 章节内容下载失败埋点
     *
     * @param catalogInfo         catalogInfo
     * @param urlStr              urlStr
     * @param chapterData         chapterData
     * @param srcSize             srcSize
     * @param download_timeSecond download_timeSecond
     */
    public void reportChapterLoadFailure(CatelogInfo catalogInfo, String urlStr, Object chapterData, String srcSize,
                                         String netSize, String download_timeSecond, String des) {
        if (catalogInfo != null) {
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("bid", catalogInfo.bookid);
            childMap.put("cid", catalogInfo.catelogid);
            childMap.put("url", urlStr);
            childMap.put("exception", chapterData);
            childMap.put("response_code", srcSize);
            childMap.put("net_size", netSize);
            childMap.put("dldsize", download_timeSecond);
            childMap.put("des", des);
            StatisticsManager.getInstance().logEvent("xznrsb", childMap, "");
        }
    }

    /**
     * Log
     *
     * @param msg msg
     */
    public void logLoad(String msg) {
        // Every loader log line shares this one tag, so filtering on it shows all loader output.
        ALog.log("load_tag", msg);
    }


    /**
     * @param bookId    bookId
     * @param catalogId catalogId
     * @param buffer    buffer
     * @return String 缓存预览content
     */
    public String cachePreContent(String bookId, String catalogId, String buffer) {
        // Stays empty when buffer is empty, so the caller gets an empty string and nothing is
        // written.
        String cachePath = "";
        if (!TextUtils.isEmpty(buffer)) {
            // For bookId b1 and catalogId c7 the path is BOOK_PATH + "b1/precontent/c7.kf".
            cachePath = BOOK_PATH + bookId + "/precontent/" + catalogId + ".kf";

            try {
                // The path is still returned when the converted text is empty and no file was
                // written; only an exception resets the result to an empty string.
                String str = CommonUtils.convertContent(buffer);
                if (!TextUtils.isEmpty(str)) {
                    int length = str.length();
                    // At most the first 100 characters are kept: a 250-character conversion writes
                    // characters 0 to 99, while a 60-character one is written whole.
                    if (length > 100) {
                        CommonUtils.writeFile(str.substring(0, 100), cachePath);
                    } else {
                        CommonUtils.writeFile(str, cachePath);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }

        return cachePath;
    }

    public List<ComicChapterBean> fetchComicChapterList(BookInfo bookInfo, String enterBookStore, String channelS) throws Exception {
        // Unlike fetchChapterList, exceptions from this request are not caught and reach the
        // caller, as the throws clause declares. bookInfo.bookid is read directly, so bookInfo
        // must not be null.
        ComicChapterBeanInfo comicChapterBeanInfo =
                BookProgressReporter.getInstance(context).getComicChapterList(bookInfo.bookid, "0", enterBookStore, channelS, "", "");
        // A failed response yields null rather than an empty list.
        if (comicChapterBeanInfo.isSuccess()) {
            return comicChapterBeanInfo.chapterInfoList;
        } else {
            return null;
        }
    }

}
