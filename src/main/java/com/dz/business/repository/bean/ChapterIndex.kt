/*
 * Pairs a chapter's cid with its chapter number, as read by downloaded-chapter queries.
 */
package com.dz.business.repository.bean

class ChapterIndex {
    var chapter_num: Int = 0
    var cid: String = ""
}
