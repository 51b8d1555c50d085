/*
 * Holds a book's details and its list of story items; every field is nullable and defaults to
 * null, so any field can be left out.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.reader.shortstory.data.StoryBookItemBean

data class Response1309(
    val code: Int? = null,
    val id: String? = null,
    val name: String? = null,
    val author: String? = null,
    val introduction: String? = null,
    val totalChapterNum: Int? = null,
    val coverWap: String? = null,//封面
    val contents: List<StoryBookItemBean>? = null,
    val contentTips: String? = null,
    val subTitle: String? = null,
) : BaseBean()
