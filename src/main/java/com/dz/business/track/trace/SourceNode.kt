/*
 * Models one layered traffic-source record: an origin code, channel, column and content levels,
 * plus experiment and strategy ids, carried as JSON and rebuilt through fromJson. Setting origin
 * in code derives originName from a fixed code table, and getTag flattens most fields into one
 * string. The companion holds the origin codes that table accepts, along with further channel,
 * module and content-type strings.
 */
package com.dz.business.track.trace

import com.dz.business.base.api.UserService
import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson

class SourceNode: BaseBean() {

    /**
     * Derived label for origin, refreshed only when origin is assigned through its setter; Gson
     * writes fields directly, so after fromJson it holds whatever the JSON carried, or the empty
     * default if the key is absent.
     */
    var originName = ""

    //一级标签
    var origin: String = ""
        set(origin) {
            // The raw code is stored before the label is derived from it; e.g. origin = "nsc"
            // gives originName "书城", while an unmapped code such as "activity" gives "".
            field = origin
            originName = getOriginName(origin)

        }


    //二级标签
    var channelId: String = "" //频道id
    var channelName: String = "" //频道名称
    var channelPos: String = "" /***频道位置*/

    //三级标签
    var columnId: String = "" //栏位id
    var columnName: String = "" //栏位名称
    var columnPos: String = "" //栏位位置

    //四级标签
    var contentId: String = "" //内容id
    var contentName: String = "" //内容名称
    var contentType: String = "" //内容类型
    var contentPos: String = ""  //内容位置
    /**
     * Unlike the other fields this one is nullable, and getTag does not include it.
     */
    var itemDataId: String? = ""

    var otypeId: String = ""
    var otypeName: String = ""
    var logId: String = "" //日志id
    var expId: String = "" //实验id
    var strategyId: String = "" //策略id
    var strategyName: String = "" //策略名称

    /**
     * 时间戳
     */
    internal var triggerTime = 0L

    //扩展透传字段
    private var extTags: List<String>? = null


    /**
     * Exact, case-sensitive match on each origin_* code; any other value, including
     * origin_ctivity, falls to the else branch and yields an empty label.
     */
    private fun getOriginName(origin: String) =
        when (origin) {
            origin_dialog_float -> "首页浮层_领取"
            origin_dialog_expire -> "首页浮层_已用完"
            origin_welfare_page -> "福利中心页"
            origin_ts -> "听书"
            origin_bfq -> "播放器"
            origin_koc -> "koc拉起"
            origin_nsc -> "书城"
            origin_phb -> "排行榜"
            origin_ydq -> "阅读器"
            origin_flyj -> "分类"
            origin_grzx -> "个人中心"
            origin_mfhy -> "免费会员"
            origin_ocpc -> "ocpc投放拉起"
            origin_sj -> "书架"
            origin_main_vip -> "主导航VIP"
            origin_short_collection_detail -> "短篇合集详情"
            origin_short_catalog -> "短篇目录"
            origin_push -> "push"
            origin_shortcut -> "桌面按压快捷方式"
            origin_ssym -> "搜索页面"
            origin_symj -> "首页漫剧"
            origin_sjbqphb -> "三级标签排行榜"
            origin_dialog_lqsyt -> "冷启收银台"
            origin_dialog_expo -> "首页弹窗"
            origin_jmxqy -> "节目详情页"
            origin_app_notify -> "全局通知栏"

            origin_dialog_definition -> "清晰度切换弹窗"
            origin_logo_expo -> "开屏页"
            origin_widget -> "桌面widget"
            origin_sub_nsc -> "子书城"
            else -> ""
        }

    /**
     * The companion is named Factory, and its members are reached as SourceNode.fromJson or
     * SourceNode.origin_nsc, as the route helpers do.
     */
    companion object Factory{

        const val content_type_book_detail = "book_detail"//详情页
        const val content_type_reader = "reader"//阅读器

        /**
         * Push
         */
        const val origin_push = "push"

        const val origin_widget = "widget" //桌面widget



        /***冷启收银台*/
        const val origin_dialog_lqsyt = "dialog_lqsyt"

        /**
         * 排行榜
         */
        const val origin_phb = "phb"

        /**
         * 开屏页
         */
        const val origin_logo_expo = "logo_expo"

        /**
         * 阅读器
         */
        const val origin_ydq = "ydq"

        /**
         * 播放器
         */
        const val origin_bfq = "bfq"

        /**
         * 书架
         */
        const val origin_sj = "sj"

        /**
         * 听书
         */
        const val origin_ts = "ts"

        /**
         * 三级标签排行榜
         */
        const val origin_sjbqphb = "sjbqphb"

        /**
         * koc拉起的标识
         */
        const val origin_koc = "koc"

        /**
         * 书城
         */
        const val origin_nsc = "nsc"

        /**
         * 子书城
         */
        const val origin_sub_nsc = "subnsc"

        /**
         * 主导航VIP
         */
        const val origin_main_vip = "mainvip"

        /**
         * 搜索页面：
         */
        const val origin_ssym = "ssym"



        /**
         * 分类
         */
        const val origin_flyj = "flyj"

        /**
         * 首页漫剧
         */
        const val origin_symj = "symj"

        /** 个人中心 */
        const val origin_grzx = "grzx"

        /** 免费会员 */
        const val origin_mfhy = "mfhy"

        /**
         * ocpc投放拉起
         */
        const val origin_ocpc = "ocpc"

        const val origin_dialog_expo = "dialog_expo"

        const val origin_dialog_expire = "float_expo_expire"

        const val origin_dialog_definition = "qxdqhtc"

        /**
         * 首页浮层
         */
        const val origin_dialog_float = "float_expo_rwd"

        const val origin_short_catalog = "short_catalog" //短篇目录

        const val origin_short_collection_detail = "short_collection_detail" //短篇合集详情

        /** 福利中心页 */
        const val origin_welfare_page = "welfare_page"

        const val origin_shortcut = "shortcut"

        /**
         * <节目详情页>对应的id为jmxqy
         */
        const val origin_jmxqy = "jmxqy"

        /**
         * <全局通知栏>对应的id为qjtzl
         */
        const val origin_app_notify = "qjtzl"

        /** activity */
        const val origin_ctivity = "activity"

        /**
         * These channel_* constants hold display text, while the channel_id_* and CHANNEL_*
         * constants hold short lowercase codes.
         */
        const val channel_vip = "VIP会员页"

        /** 播放器iaa  */
        const val channel_BFQ_IAA = "播放器IAA"


        const val CHANNEL_JXYD = "jxyd"
        const val CHANNEL_DBTZL = "dbtzl"
        const val CHANNEL_DBWZL = "dbwzl"
        const val CHANNEL_NSC_TOP_SEARCH = "scdbyyw"

        const val READ_RECORD = "read_record"

        const val CHANNEL_FREE_READ_TIME ="free_read_time"

        /** 活动中心  */
        const val ACTIVITY_CENTER = "activity_center"

        const val channel_id_jmtj = "jmtj"
        const val channel_jmtj = "剧末推荐"

        const val channel_id_bfq_iaa = "bfqiaa"
        const val channel_yyw_hint = "播放器运营位hint"

        const val COUPON = "coupon"
        const val CHANNEL_GKJLKP = "fkjlkp"

        const val channel_tcwl = "播放器退出挽留"

        /** 搜索结果页  */
        const val MODULE_SSYM_HOT = "hot"
        const val MODULE_SSYM_RANK = "rank"
        const val MODULE_SSYM_QTSJ = "qtsj"
        const val MODULE_SSYM_SSWJGY = "sswjgy"
        const val MODULE_SSYM_SSJGY = "ssjgy"
        const val MODULE_SSYM_SSLXY = "sslxy"

        const val MODULE_YDQ_ZMTJ = "zmtj"

        const val MODULE_YDQ_ZMWZL = "zmwzl"

        const val MODULE_YDQ_ZZTJ = "zztj"

        /** ------充值页  */
        const val MODULE_CZ_CZJRTC = "czjrtc"

        const val MODULE_CZ_CZWLTC = "czwltc"

        const val MODULE_CZ_RECHARGE = "recharge"

        const val MODULE_JJGGJSTC = "jjggjstc"

        const val MODULE_VIP_OPEN_VIP = "open_vip"
        /**
         * Null or empty input returns null without logging; otherwise the string is logged and
         * parsed, and any parse exception is logged and reported instead of thrown, so callers
         * only ever see a node or null.
         */
        fun fromJson(jsonParam: String?): SourceNode? {
            return if (jsonParam != null && jsonParam.isNotEmpty()) {
                var node: SourceNode? = null
                try {
                    LogUtil.i("Json2ObjUtil", "jsonParam = $jsonParam")
                    // A new Gson instance is made for each call; keys missing from the JSON keep
                    // the defaults that the no-arg constructor sets, mostly empty strings.
                    node = Gson().fromJson(jsonParam, SourceNode::class.java)
                } catch (e: Exception) {
                    LogUtil.i("Json2ObjUtil", "toObjException = $e")
                    // The safe call skips reporting when UserService.get() returns null, leaving
                    // only the log line.
                    UserService.get()?.reportError(e, jsonParam)
                }
                // Still null here if parsing threw.
                node
            }
            else null
        }
    }

    /**
     * Joins the fields with no separator, so originName "书城", channelId "7" and everything else
     * empty gives "书城7". It uses originName rather than the raw origin and leaves out the three
     * positions, itemDataId, extTags and triggerTime.
     */
    fun getTag() =
        "$originName$channelId$channelName$columnId$columnName$contentId$contentName$logId$expId$strategyId$strategyName$contentType$otypeId$otypeName"

    fun getExtTags(): List<String>? {
        return extTags
    }

    fun setExtTags(extTags: List<String>?) {
        this.extTags = extTags
    }

}
