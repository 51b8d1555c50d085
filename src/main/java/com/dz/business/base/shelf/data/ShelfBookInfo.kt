/*
 * Holds one bookshelf item for display and converts it to and from the stored BookEntity.
 * fromBookEntity fills fields from a row and decodes the marketing_ext JSON into cornerTips;
 * toBookEntity reverses this and re-encodes cornerTips. cornerTips decides isMarketingBook, which
 * blocks editing, sets the tracking label, blanks the progress text and stores add_to_shelf as 0.
 * readerChapterProgressDes picks one progress string from the chapter, count and status fields,
 * using a threshold shared by all instances.
 */
package com.dz.business.base.shelf.data

import com.dz.business.base.api.UserService
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.repository.bean.MarketingExtBean
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson

class ShelfBookInfo : BaseBookInfo() {

    //是否编辑书籍
    var isEditBook = false

    //是否选中
    var isSelected = false

    //角标
    var cornerTips: CornerTipBean? = null

    //是否推荐书籍
    var isRecBook = false

    //阅读记录埋点
    var sourceNode: SourceNode? = null

    //最后章节id
    var lastChapterId: String? = null

    //章节Index
    var chapterIndex: Int? = null

    //免费章节个数
    var freeChapterNum: Int? = null

    var id: String? = null

    //书籍标签
    private var labels: MutableList<String>? = null

    //是否已阅读完成书籍
    var readToEnd: Boolean = false

    //用户分层策略
    var userTacticInfo: UserTacticInfoBean? = null

    //书籍评分
    var comScore: String? = null

    //首本书籍index
    var firstBookItemPos: Int = 1

    /**
     * limitChapterNum is shared by every instance, so setLimitChapterNum changes the progress text
     * for all items built afterwards.
     */
    companion object {
        //阅读进度文案的章节阈值，达到此章节数后展示剩余未读章数
        private var limitChapterNum = 200

        fun setLimitChapterNum(num: Int) {
            limitChapterNum = num
        }
    }

    /**
     * 是否已读完书籍
     * @return Boolean
     */
    private fun readEnd(): Boolean {
        // Compares the 1-based position with the total, treating null as 0. For example, index 9
        // with total 10 gives 10 >= 10, which is true; with no total, any book counts as finished.
        return (chapterIndex ?: 0) + 1 >= (totalChapterNum ?: 0)
    }

    /**
     * 是否可编辑
     * @return Boolean
     */
    fun editable(): Boolean {
        // Marketing books are the only ones that cannot be edited.
        return !isMarketingBook
    }


    /**
     * 是否营销书籍 书架专属
     */
    val isMarketingBook: Boolean
        get() = cornerTips?.isMarketingBook() ?: false

    /**
     * 是否是短剧
     */
    val isShortBook: Boolean
        get() = shortTag != null && shortTag == 1

    /**
     * 获取标签信息
     */
    val labelInfo: String
        get() {
            // Joins the labels with " · ", so [A, B] becomes "A · B"; null labels yield an empty
            // string.
            return labels?.let {
                labels?.joinToString(" · ") ?: ""
            } ?: ""
        }

    /**
     * 获取埋点标识
     * @return String
     */
    val trackContentExt: String
        get() = if (isMarketingBook) "推荐书籍" else "书架书籍"

    /**
     * 获取阅读进度描述
     */
    val readerChapterProgressDes: String
        get() {
            // The checks run in order and the first match wins: marketing, unread, short drama,
            // finished, close to the highlight, then chapter count.
            if (isMarketingBook) {
                return ""
            }
            //未读
            if (chapterId == null || chapterId!!.isEmpty() || chapterIndex == null) {
                return "未读过"
            }
            //短剧根据具体数据进行展示
            if (isShortBook) {
                return "已读${readPercent}%"
            }
            //已读完
            if (readEnd()) {
                // A status of 1 gives the finished text; null or any other value gives the
                // caught-up text.
                if (status == null || status != 1) {
                    return "已读到最新章"
                } else {
                    return "已读完"
                }
            }
            // Chapters left before freeChapterNum, with nulls counted as 0. For example, free 20
            // and index 15 gives 5, which returns "距高能还有5章"; a result of zero or less, or 10 or
            // more, falls through.
            val residueChapter =
                NullSafeUtil.intOrZero(freeChapterNum) - NullSafeUtil.intOrZero(chapterIndex)
            //剩余章节数小于10章时修改文案
            if ((residueChapter in 1..9)) {
                return "距高能还有${residueChapter}章"
            }
            // Turns the 0-based index into a 1-based count. With the threshold at 200 and a total
            // of 300, index 49 gives "50章/300章", while index 199 gives "剩余100章未读".
            val readChapterIndex = (chapterIndex ?: 0) + 1
            return if (readChapterIndex < limitChapterNum) {
                "${readChapterIndex}章/${totalChapterNum}章"
            } else {
                "剩余${(totalChapterNum ?: 0) - readChapterIndex}章未读"
            }
        }

    /**
     * 获取营销扩展信息
     * @return String
     */
    private fun getMarketingExt(): String {
        // Wraps cornerTips in a MarketingExtBean and serializes it; with no tips the result is an
        // empty string.
        return cornerTips?.let {
            MarketingExtBean().apply {
                cornerTips = it
            }.toJson()
        } ?: ""
    }

    /**
     * 获取角标信息
     * @param jsonParam String?
     * @return CornerTipBean?
     */
    private fun getCornerTips(jsonParam: String?): CornerTipBean? {
        // Null or empty JSON gives no tips. A parse failure is logged and reported through
        // UserService and also gives null, so a bad marketing_ext does not throw from here.
        return if (jsonParam != null && jsonParam.isNotEmpty()) {
            val marketingExt = try {
                LogUtil.d("Json2ObjUtil", "jsonParam = $jsonParam")
                Gson().fromJson(jsonParam, MarketingExtBean::class.java)
            } catch (e: Exception) {
                LogUtil.d("Json2ObjUtil", "toObjException = $e")
                UserService.get()?.reportError(e, jsonParam)
                null
            }
            marketingExt?.cornerTips
        } else null
    }

    /**
     * Mutates and returns this object. The chapter id and index are copied only when cur_cid is
     * non-empty; otherwise these fields keep whatever they held.
     */
    fun fromBookEntity(index: Int, bookEntity: BookEntity): ShelfBookInfo {
        this.bookId = bookEntity.bid
        this.bookName = bookEntity.book_name
        this.coverWap = bookEntity.coverurl
        if (!bookEntity.cur_cid.isNullOrEmpty()) {
            this.chapterId = bookEntity.cur_cid
            this.chapterIndex = bookEntity.cur_index
        }
        this.readToEnd = bookEntity.read_to_end == 1
        this.roleName = bookEntity.role_name
        // Decoding the tips here also sets isMarketingBook for this item.
        this.cornerTips = getCornerTips(bookEntity.marketing_ext)
        this.lastChapterId = bookEntity.last_cid
        this.source = bookEntity.source
        this.shortTag = bookEntity.short_tag
        this.totalChapterNum = bookEntity.total_chapter_num
        this.add_to_shelf = bookEntity.add_to_shelf
        this.readPercent = bookEntity.read_progress
        return this
    }

    /**
     * 转换为bookEntity
     * @return BookEntity
     */
    fun toBookEntity(index: Int): BookEntity {
        // A null bookId becomes an empty id.
        return BookEntity(bookId.orEmpty()).apply {
            marketing_ext = getMarketingExt()
            shelf_index = index
            role_name = this@ShelfBookInfo.roleName
            // The current chapter id is written to server_cid.
            server_cid = this@ShelfBookInfo.chapterId
            book_name = this@ShelfBookInfo.bookName
            coverurl = this@ShelfBookInfo.coverWap
            author = this@ShelfBookInfo.author
            introduction = this@ShelfBookInfo.introduction
            unit = this@ShelfBookInfo.unit
            need_upload_record = 0
            last_cid = this@ShelfBookInfo.lastChapterId
            total_chapter_num = this@ShelfBookInfo.totalChapterNum
            short_tag = this@ShelfBookInfo.shortTag
            // Marketing books are stored as not added to the shelf (0), and all others as 1.
            add_to_shelf = if (isMarketingBook) 0 else 1
            val bookSource = this@ShelfBookInfo.source
            // Source is written only when it is non-empty; otherwise the entity keeps its own
            // value.
            if (bookSource != null && bookSource.length > 0) {
                source = bookSource
            }
        }
    }
}
