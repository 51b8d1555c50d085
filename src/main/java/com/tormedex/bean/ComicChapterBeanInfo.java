/*
 * Reads a comic's chapter-list answer. The base class parses the header first, then the chapters
 * and blocks under pri fill the two lists.
 */
package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;
import com.tormedex.bean.comic.ComicChapterBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A comic's chapter-list answer: the chapters ({@code pri.chapterList}) and the blocks of the list
 * ({@code pri.blockList}).
 */
public class ComicChapterBeanInfo extends PublicBean<ComicChapterBeanInfo> {

    public List<ComicChapterBean> chapterInfoList = new ArrayList<>();
    public List<BookInfoResBeanInfo.BlockBean> blockBeanList = new ArrayList<>();

    @Override
    public ComicChapterBeanInfo parseJSON(JSONObject json) {
        // A null from the base parse stops here, before pri is read.
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        // When pri is absent, both lists stay empty rather than null.
        if (pri != null) {
            JSONArray chapters = pri.optJSONArray("chapterList");
            // An absent chapterList skips the loop, and entries that are not objects are dropped.
            for (int i = 0; chapters != null && i < chapters.length(); i++) {
                JSONObject item = chapters.optJSONObject(i);
                if (item != null) {
                    chapterInfoList.add(new ComicChapterBean().parseJSON(item));
                }
            }
            // Replaces the initial empty list with whatever parseBlocks returns.
            blockBeanList = BookInfoResBeanInfo.parseBlocks(pri.optJSONArray("blockList"));
        }
        return this;
    }
}
