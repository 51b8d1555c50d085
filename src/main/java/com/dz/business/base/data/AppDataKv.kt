/*
 * Holds app-wide settings and user state as properties of one singleton object. Each property is
 * delegated to create with a storage key and a default value, so reading or assigning it goes
 * through the KVGroup delegate rather than a backing field. Callers share this state by reading
 * and writing AppDataKv properties directly, with no required call order beyond the object being
 * initialized on first access. Stored data is identified by the key strings, not the property
 * names, so changing a key string cuts a property off from values already saved under the old key.
 */
package com.dz.business.base.data

import com.dz.foundation.base.data.kv.KVGroup

object AppDataKv : KVGroup {
    /**
     * Overrides the keyPrefix that KVGroup requires with a fixed string, shared by every property
     * declared in this object.
     */
    override val keyPrefix = "com.dz.business.base.data.BBaseKV"

    /**
     * Every delegate below pairs a key string with a default, and each default's type must match
     * the declared property type, for example Boolean false here or Long 0 further down.
     */
    var isOVUpdate: Boolean by create("isOVUpdate", false)
    var OVUserId: String by create("OVUserId", "")

    var hasSyncOVUserId: Boolean by create("hasSyncOVUserId", false)
    var hasSyncOVBooks: Boolean by create("hasSyncOVBooks", false)
    var hasInitOVUserData: Boolean by create("hasInitOVUserData", false)

    var testHost: String by create("testHost", "")
    var oaid: String by create("oaid", "")
    var utdid: String by create("utdid", "")
    var utdidInited: Boolean by create("utdidInited", false)
    var utdidTmp: String by create("utdidTmp", "")
    var basicUtdidTmp: String by create("basicUtdidTmp", "")
    var channelCode: String by create("channelCode", "")

    private var firstInstallApkChannel: String by create("firstInstallApkChannel", "")

    /**
     * The Int literal 0 is accepted as the default because the expected type is Long, and the
     * value is stored as a Long.
     */
    var lastYongModelTime: Long by create("lastYongModelTime", 0)
    var lastPrivacyProtocolTime: Long by create("lastPrivacyProtocolTime", 0)

    var personAlreadyExistsReadPref: Boolean by create("personAlreadyExistsReadPref", false)
    var personReadPref: Int by create("personReadPref", -1)

    var appInitialized: Boolean by create("appInitialized", false)
    var userId: String by create("userId", "")
    var token: String by create("token", "")
    var avatar: String by create("avatar", "")
    var name: String by create("name", "")
    var phone: String by create("phone", "")
    var privacyPolicyVersion: String by create("privacyPolicyVersion", "")
    var amount: Int by create("amount", -1)
    var award: Int by create("award", -1)
    var vipStatus: Int by create("vipStatus", 0)
    var svipEndDate: String by create("svipEndDate", "")
    var isYoungMode: Int by create("isYoungMode", 0)
    var teenagerOverTime: Int by create("teenagerOverTime", 0)
    var customerUrl: String by create("customerUrl", "")
    var personalizeDefault: String by create("personalizeDefault", "0")
    var personalizeAd: String by create("personalizeAd", "1")
    var autoPay: Int by create("autoPay", -1)
    /**
     * Unlike most String properties here, which default to an empty string, this one starts with a
     * fixed literal until something is assigned.
     */
    var tel: String by create("tel", "400-000-0000")
    var vipTips: String by create("vipTips", "")
    var updateAppName: String by create("updateAppName", "")
    var forceLogin: Boolean by create("forceLogin", false) // 是否请求接口或回传时，强制登录条件
    var readerTurnoverType: Int by create("readerTurnoverType", -1) // 章节翻页类型：0：覆盖，1：平移
    var installTime: Long by create("installTime", 0)//App安装时间
    var mchid: String by create("mchid", "")
    /**
     * The default is whatever mchid holds when this delegate is created during object
     * initialization. That works only because mchid is declared on the line above, and later
     * changes to mchid do not alter this default.
     */
    var oldmchid: String by create("oldmchid", mchid)
    var packBookUsed: Boolean by create("packBookUsed", false)
    var backupDomains: String by create("backupDomains", "")

    var ttBookId: String by create("ttBookId", "") // 直接打开头条sdk读书时，传入的book_id

    var ttChannelId: String by create("ttChannelId", "") // 直接打开头条sdk时，传入的channel_id

    var ksBookId: String by create("ksBookId", "") // 直接打开快手sdk读书时，传入的group_id
    var ksChannelId: String by create("ksChannelId", "") // 直接打开快手sdk时，传入的channel_id

    var launchNum: Int by create("launchNum", 0)
    var debugMode: Boolean by create("debugMode", false)
    var lastLaunchAppVersion: String by create("lastLaunchAppVersion", "")

    var lastReadBookInfo: String by create("lastReadBookInfo", "") // 最近一次访问读者详情页的书籍信息

    var lastLeavePage: String by create("lastLeavePage", "") // app 最后离开页面路径

    var lastLeaveTime: Long by create("lastLeaveTime", -1) // app 最后离开时间

    /**
     * The key passed to create includes a trailing space, so any code that reaches this value by
     * key must use that exact string.
     */
    var changeChidDate:Long by create("changeChidDate ", -1) // 上次更变渠道的时间

    /**
     * The property name and its storage key differ: the value is stored under
     * lastAppBackgroundTime.
     */
    var lastShowBackgroundPushTime: Long by create("lastAppBackgroundTime", -1) // app 最后退出后台的时间

    var lastGuideLoginDate: String by create("lastGuideLoginDate", "") // 上次展示暗登的日期(yyyyMMdd)

    var lastGuideLoginTime: Long by create("lastGuideLoginTime", -1) // 上次展示暗登的时间

    var guideLoginTimes: Int by create("guideLoginTimes", 0) // 分端次数，本地自增

    var agreeBasicPrivacy: Boolean by create("agreeBasicPrivacy", false) // 统一登录: 是否同意个人信息收集隐私协议

    var adRegTime: Long by create("adRegTime", -1) //首次点击广告时间插值

    var adBackDate: Long by create("adBackDate", -1) //广告回传时间

    var mainTabList: String by create("mainTabList", "") //底部tab列表

    var hasAudioGuideShow: Boolean by create("hasAudioGuideShow", false) //听书引导是否展示过

    var lastChannelName: String by create("lastChannelName", "") //用来判断渠道名是否有变

    var coldSplashAdConfigCache: String by create("coldSplashAdConfigCache", "") //冷启动配置缓存

    var hotSplashAdConfigCache: String by create("hotSplashAdConfigCache", "") //热启动配置缓存

    /**
     * The default is the constant 1000 * 60 = 60,000, typed as Long to match the property.
     */
    var hotSplashAdBackgroundTime: Long by create("hotSplashAdBackgroundTime", 1000 * 60) //热启动A、B、C配实时间

    var attributeTime: Long by create("attributeTime", 0) //启动成功时间用来记录展示广告间隔

    var todayLaunchNum:Int by create("todayLaunchNum",0) //今天的启动次数

    /**
     * The property name and its storage key differ here as well: the value is stored under
     * dayLaunchNum.
     */
    var lastLaunchDate:String by create("dayLaunchNum","") //上次启动的日期

    var homeDelay: Int by create("homeDelay", 2) //随机延迟时间

    var noDd100: Int by create("noDd100", 0) //不动量时间100

    var noDd300: Int by create("noDd300", 0) //不动量时间300

    var userSelectedDefinition: String by create("userSelectedDefinition", "") //用户选择的清晰度，低清VOD_SD（默认） 高清VOD_HD


    /*** 功能性提示类*/
    var videoDefaultSpeed: Float by create("videoDefaultSpeed", 1.0F)//沉浸式短剧页面切换下一集时，长按加速播放时的默认倍速
    /**
     * Like the other flags, this reads false until something assigns true.
     */
    var speedGuideShowed: Boolean by create("speedGuideShowed", false)//沉浸式短剧页面临时加速倍速调节引导提示是否展示过
    var exitPlayDetailShortlyNum: Int by create("exitPlayDetailShortlyNum", 0)//播放页离开时间小于5s计数
    /**
     * Carries the same description as exitPlayDetailShortlyNum, but it holds a String, whereas the
     * counter above it holds an Int that defaults to 0.
     */
    var exitPlayDetailShortlyDate: String by create("exitPlayDetailShortlyDate", "")//播放页离开时间小于5s计数
}
