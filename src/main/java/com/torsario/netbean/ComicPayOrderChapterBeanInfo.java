package com.torsario.netbean;

import org.json.JSONObject;

import java.util.List;

/** One chapter of a comic order answer ("chapter_info"); the answer's image hosts (cdns) come with it. */
public class ComicPayOrderChapterBeanInfo {

    public String chapterId;

    public String chapterName;

    public ComicPayOrderChapterBeanInfo parseJSON(JSONObject jsonObject, List<String> cdns) {
        chapterId = jsonObject.optString("chapter_id");
        chapterName = jsonObject.optString("chapter_name");
        return this;
    }
}
