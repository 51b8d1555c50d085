/*
 * Holds the reader-page response: book info, preload counts, listen-book settings, shelf and
 * first-read flags, share and next-book parameters, and several OperationBean slots for floor,
 * small ad, drawer ad and home overlay setup. Most fields are nullable with null defaults, but
 * operating and homePageOverlay have no default and must always be passed.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseBookInfo

/**
 * 阅读页接口返回数据
 */
data class BookOpenBean(
    var addBookshelfChapterNum: Int? = null,
    var addBookshelfTime: Int? = null,
    //书籍信息
    var bookInfo: BaseBookInfo? = null,
    var ownTts: Int? = null,
    //预加载章节数
    var preloadNum: Int? = null,
    //当前进入章节前面是否需要加载一章
    var preloadPrevChapter: Int? = null,
    //是否显示语音播放按钮
    var ttsEnable: Int? = null,
    //听书配置
    var voiceListConf: VoiceListConf? = null,

    var onTheShelf: Int? = null,
    var bookIsFirst: Int? = null,
    var isFirstTimeRead: Int? = null,
    val operating: com.dz.business.base.bcommon.data.OperationBean?,
    //分享内容
    val shareInfos: com.dz.business.base.bcommon.data.ShareInfoBean? = null,
    //下一本按钮参数
    val nextBookInfo: NextBookInfo? = null,

    val contentVo: StoryReadSessionConfig? = null, //阅读页基础参数配置
    val readerBottomOpera: com.dz.business.base.bcommon.data.OperationBean? = null, //阅读页楼层配置
    val bottomAdvertOperate: com.dz.business.base.bcommon.data.OperationBean? = null, //阅读页小广告配置
    val drawAdvertConf: com.dz.business.base.bcommon.data.OperationBean? = null, //阅读页抽屉广告配置
    val homePageOverlay: com.dz.business.base.bcommon.data.OperationBean?, //阅读页首页浮层配置
) : BaseBean() {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, toString and
     * copy, and restarts as false on every new instance, copies included.
     */
    var readerBottomOperaFirstShow = false //阅读页楼层配置是否第一次展示
}
