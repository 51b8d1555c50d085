/*
 * Wraps the result of loading one reader chapter: book and chapter data, an order page, an
 * end-of-book response, short drama info, preview flags and a numeric status. The status drives
 * everything else, and the boolean helpers group its codes into the page the reader should show.
 * Each helper first checks status for null, so a null status makes every one of them false.
 */
package com.dz.business.reader.data

import com.dz.business.base.bcommon.data.BookDetailData
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseChapterInfo

data class LoadOneChapterBean(var bookId: String? = "",
                              var bookName: String? = "",//书名
                              var bookStatus: Int? = 0,
                              var chapterReback: Int? = null,
                              var chapterInfo: BaseChapterInfo? = null,//章节信息
                              var coverWap: String? = "",//封面小图
                              var currentChapterInfo: BaseChapterInfo? = null,//当前章节信息
                              var msg: String? = "",//提示信息
                              var orderPageVo: BookOrderPageVo? = null,
                              var readEndResponse: ReadEndResponse? = null,
                              val shortBookInfo: ShortBookInfo? = null,//短剧集信息
                              var status: Int? = 0,
                              var shortTag: Int? = null,
                              var bookInfo: BookDetailData? = null,// 书籍信息
                              var preview: Int? = null,//1-试看，0-不是试看
                              var previewTopDesc: String? = null,//试看提醒
                              var pullUpCashRegisterSwitch: Int? = null,//章内唤起收银台开关  1 开关开，0 开关关
) : BaseBean() {
    /**
     * Codes compared against status; 4 and 5 both make needShowOrder true, and 7, 8 and 12 are
     * tested by no helper here.
     */
    companion object{
        // 1 章节内容能正常展示
        const val STATUS1 = 1

        // 2 解锁广告
        const val STATUS2 = 2

        // 3 限免倒计时
        const val STATUS3 = 3

        // 4 需要展示订购页
        const val STATUS4 = 4

        // 5 需要展示订购页
        const val STATUS5 = 5

        // 6 书籍完结页
        const val STATUS6 = 6

        // 7 加载中
        const val STATUS7 = 7

        // 8 加载失败
        const val STATUS8 = 8

        // 9 下架页面
        const val STATUS9 = 9

        // 10 没入架
        const val STATUS10 = 10

        // 11 跳转到下一章节（付费单章跳过收银台）
        const val STATUS11 = 11

        // 12 直接调起书籍批量购买
        const val STATUS12 = 12

        //13 书籍详情兼容页面
        const val STATUS13 = 13

    }
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy all
     * ignore it.
     */
    var source : String? = null

    fun bookDetail() : Boolean {
        // The let block gives null when status is null, and null == true is false.
        return status?.let { // 13
            it == STATUS13
        } == true
    }
    fun bookEnd() : Boolean {
        return status?.let {
            it == STATUS6
        } == true
    }
    /**
     * True for 1, 2, 3 and 11, so content counts as loaded even when an ad unlock, a free
     * countdown or a skip to the next chapter is involved; for example, status 2 gives true and
     * status 4 gives false.
     */
    fun loadContentSuccess():Boolean{
        return status?.let {
            it == STATUS1
        }==true
            || status?.let {
            it == STATUS2
        }==true
            ||status?.let {
            it == STATUS3
        }==true || status?.let {
            it == STATUS11
        }==true
    }
    fun needShowOrder():Boolean{
        return status?.let {
            it == STATUS4
        } ==true
            || status?.let {
            it == STATUS5
        } == true
    }
    /**
     * Uses ?: false instead of == true, but a null status gives false either way.
     */
    fun removed() = status?.let { it == STATUS9 } ?: false

    fun unshelve() = status?.let { it == STATUS10 } ?: false
}
