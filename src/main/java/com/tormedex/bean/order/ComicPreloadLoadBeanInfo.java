/*
 * Parses the comic chapter preload response. After the base PublicBean fields, it reads the "pri"
 * object for the book id, preload count, decrypt-file url and time, the CDN list and the chapter
 * entries. It then hands the url and time to ListenRecordManager. CDNs are read before chapters
 * because each chapter is parsed with that list.
 */
package com.tormedex.bean.order;

import android.text.TextUtils;

import com.dz.ad.dex.bean.PublicBean;
import com.torsario.netbean.ComicPayOrderChapterBeanInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import record.ListenRecordManager;

/**
 * 漫画章节预购bean
 */
public class ComicPreloadLoadBeanInfo extends PublicBean {
    public String bookId;
    public List<String> cdns;
    public ArrayList<ComicPayOrderChapterBeanInfo> chapterInfos;
    public Integer preloadNum;
    /**
     * 解密文件地址
     */
    public String payDexUrl;
    /**
     * 解密时间
     */
    public String payDexTime;

    /**
     * Leaves out cdns, payDexUrl and payDexTime.
     */
    @Override
    public String toString() {
        return "bookId:" + bookId + ",chapterInfos:" + chapterInfos + ",preloadNum:" + preloadNum;
    }

    @Override
    public ComicPreloadLoadBeanInfo parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        JSONObject jsonObjectPri =
                jsonObject.optJSONObject("pri");
        // Without "pri", every field stays null and updatePayDex is not called.
        if (jsonObjectPri == null) {
            return this;
        }
        bookId = jsonObjectPri.optString("book_id");
        // Defaults to 1 when the key is missing.
        preloadNum = jsonObjectPri.optInt("preload_num", 1);
        payDexUrl = jsonObjectPri.optString("paydex_url");
        payDexTime = jsonObjectPri.optString("paydex_time");
        JSONArray jsonArrayCdns = jsonObjectPri.optJSONArray("cdns");
        // Empty entries are dropped. If the key is absent, cdns stays null and each chapter is
        // parsed with null as its CDN list.
        if (jsonArrayCdns != null) {
            cdns = new ArrayList<>();
            int length = jsonArrayCdns.length();
            for (int i = 0; i < length; i++) {
                String cdn = jsonArrayCdns.optString(i);
                if (!TextUtils.isEmpty(cdn)) {
                    cdns.add(cdn);
                }
            }
        }
        JSONArray jsonArrayChapters = jsonObjectPri.optJSONArray("chapter_info");
        if (jsonArrayChapters != null) {
            chapterInfos = new ArrayList<>();
            int length = jsonArrayChapters.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject1 = jsonArrayChapters.optJSONObject(i);
                if (jsonObject1 != null) {
                    ComicPayOrderChapterBeanInfo comicPayOrderChapterBeanInfo = new ComicPayOrderChapterBeanInfo();
                    comicPayOrderChapterBeanInfo = comicPayOrderChapterBeanInfo.parseJSON(jsonObject1, cdns);
                    chapterInfos.add(comicPayOrderChapterBeanInfo);
                }
            }
        }

        // The values come from optString, so a missing key reaches updatePayDex as an empty string
        // rather than null.
        ListenRecordManager.getInstance().updatePayDex(payDexUrl, payDexTime);

        return this;
    }
}
