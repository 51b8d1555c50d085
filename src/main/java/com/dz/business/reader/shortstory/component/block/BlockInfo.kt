/*
 * Holds the text shown for one book block as nullable strings, and isEmpty tells whether the
 * required ones are present.
 */
package com.dz.business.reader.shortstory.component.block

class BlockInfo {
    // 作者
    var author: String? = null

    // 书籍封面地址
    var cover: String? = null

    // 书籍名称
    var bookName: String? = null

    // 书籍id
    var bookId: String? = null

    // 标签名称
    var tag: String? = null

    // 章节名称
    var chapterName: String? = null

    // 评分
    var score: String? = null

    // 在读人数
    var readUv: String? = null

    // 是否为空
    fun isEmpty(): Boolean {
        // A block counts as empty when any of id, name, chapter name or tag is null or empty;
        // author, cover, score and read count are never checked.
        return bookId.isNullOrEmpty()
                || bookName.isNullOrEmpty()
                || chapterName.isNullOrEmpty()
                || tag.isNullOrEmpty()
    }
}
