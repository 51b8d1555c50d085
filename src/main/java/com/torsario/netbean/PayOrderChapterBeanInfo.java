/*
 * Holds one chapter's id and name, read from a JSON object by parseJSON, which fills this instance
 * and returns it.
 */
package com.torsario.netbean;

import com.ixsavik.bean.BaseBean;

import org.json.JSONObject;

/** One chapter of a chapter order answer ("chapter_info"). */
public class PayOrderChapterBeanInfo extends BaseBean<PayOrderChapterBeanInfo> {

    public String chapterId;

    public String chapterName;

    @Override
    public PayOrderChapterBeanInfo parseJSON(JSONObject jsonObject) {
        // A missing key leaves an empty string here, not null.
        chapterId = jsonObject.optString("chapter_id");
        chapterName = jsonObject.optString("chapter_name");
        return this;
    }
}
