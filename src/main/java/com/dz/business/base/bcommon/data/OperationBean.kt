/*
 * Holds one operation or popup configuration as a mutable bean. Nullable constructor fields carry
 * display text, frequency limits, ad, draw and recharge settings, and extra fields hold the local
 * reading context set after construction. The numeric type field picks the kind of operation, and
 * each boolean is-property compares it with one constant in the companion object, so callers can
 * branch on a name instead of a raw number. identifyId makes a random UUID the first time it is
 * read while empty, then keeps it, so repeated reads give the same value. The companion object
 * also holds source and position strings.
 */
package com.dz.business.base.bcommon.data

import android.text.TextUtils
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.RecommendVoBean
import com.dz.business.base.data.bean.StuckInfoBean
import com.dz.business.base.reader.data.IaaTaskConfigVo
import java.util.UUID

/**
 * Every constructor parameter has a default (null, or false for isLocalIntactExposure), so an
 * instance can be built from partly filled data; val parameters are fixed after construction,
 * while var ones can be overwritten later.
 */
open class OperationBean(
    var action: String? = null,
    var image: String? = null,
    var title: String? = null,
    var activityName: String? = null,
    var type: Int? = null,
    var actTypeInfo: String? = null,
    var popupScene: String? = null,
    var showText: String? = null,
    var buttonText: String? = null,
    var buttonTextFirst: String? = null,
    var buttonTextLast: String? = null,
    val actionPos: Int? = null,
    val dayShowTimes: Int? = null,
    val intervalMinute: Int? = null,
    val discountPrice: String? = null,
    val couPc: Int? = null,
    val pbuttonText: String? = null,
    val subTitleText: String? = null,
    val tagText: String? = null,
    val titleText: String? = null,
    val vipExpiredDays: Int? = null,
    val vipExpiredStr: String? = null,
    val vipRemainDays: Int? = null,
    val vipRemainStr: String? = null,
    var countDown: Int? = null,
    var couId: String? = null,
    var couName: String? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var text4: String? = null,
    var freeReadUnit: String? = null,
    var maxFreeReadMinutes: Int? = null,
    var style: Int? = null,
    var isLocalIntactExposure: Boolean = false,
    var key: String? = null,
    var keyExpire: String? = null,
    var fromType: String? = null,
    var recommendVo: RecommendVoBean? = null,
    var intervalChapter: Int? = null,
    var startChapterId: Int? = null,
    var refreshInterval: Int? = null,
    var showAgainTime: Int? = null,
    var daysFrequency: Int? = null,
    var stuckInfo: StuckInfoBean? = null,
    var jumpText: String? = null,
    var tag: String? = null,
    val minEnterSeconds: Long? = null,
    var drawChapterPro: Int? = null,
    var drawFirstShow: Int? = null,
    var drawNextShow: Int? = null,
    var drawFlowTime: Int? = null,
    var drawMinPageInterval: Int? = null,
    var drawMustShowInterval: Int? = null,
    val operaPageVo: OperaPageVo? = null,
    var actTypeVo9: ActTypeVo9? = null,
    var actTypeVo12: ActTypeVo12? = null,
    var waitZfOrderCountDownSec: Long? = null, // 支付等待时长
    // 看广告再领取 文本
    var lookAdvertAgainTitle: String?= null,
    // 看广告再领取 领取时间
    var lookAdvertAgainObtainTime: String?= null,
    // 看广告再领取 领取单位
    var lookAdvertAgainUnit: String?= null,
    // 看广告再领取 按钮文案
    var lookAdvertAgainButtonText: String?= null,
    // 下次激励视频配置
    var nextDrawAdvertConfigVo: NextDrawAdvertConfigVo? = null,
    var iaaTaskConfigVo: IaaTaskConfigVo? = null,
    // 过渡页IAA任务透传字段
    var transitionIaaTaskVo: IaaTaskConfigVo? = null
) : BaseOperationBean() {

    var fromPosition: String? = null
    // 为空时生成一个随机标识
    var identifyId: String? = null
        get() {
            // TextUtils.isEmpty counts both null and "" as missing, so either case stores a fresh
            // UUID in the backing field; later reads return that stored string unchanged.
            if (TextUtils.isEmpty(field)) {
                field = UUID.randomUUID().toString()
            }
            // The !! cannot throw here, because an empty field was just filled on the line above.
            return field!!
        }
        // With a private setter, outside code can only read the id; it gets a value only through
        // the lazy fill in the getter.
        private set
    var mRewardAdScene: Int? = null
    // The localCur* fields sit outside the constructor, so they stay null until code assigns them
    // after the bean is created.
    var localCurBookId: String? = null
    var localCurBookName: String? = null
    var localCurBookShortTag: String? = null
    var localCurChapterId: String? = null
    var localCurChapterName: String? = null
    var localCurChapterIndex: Int? = null

    // Starts false for each new instance; nothing in this class sets it, so it changes only when
    // other code assigns it.
    var hasUsed: Boolean = false

    // Each is-property reads type again every time it is called, so changing type later changes
    // the result; a null type makes every one of them false.
    val isReadExit: Boolean
        get() {
            return type == TYPE_READ_EXIT
        }
    val isPushDialog: Boolean
        get() {
            return type == TYPE_PUSH_GUIDE
        }
    val isRechargeVip: Boolean
        get() {
            return type == TYPE_RECHARGE_VIP
        }
    val isBook: Boolean
        get() {
            return type == TYPE_BOOK
        }
    val isRechargeSingleGear: Boolean
        get() {
            return type == TYPE_RECHARGE_SINGLE_GEAR
        }
    val isRechargeSingleGear2: Boolean
        get() {
            return type == TYPE_RECHARGE_SINGLE_GEAR2
        }
    val isAdContinueUnlock: Boolean
        get() {
            return type == TYPE_CONTINUE_AD
        }
    val isAdUnlock: Boolean
        get() {
            return type == TYPE_AD
        }
    val isAdFreeTime: Boolean
        get() {
            return type == TYPE_AD_FREE_TIME
        }
    val isHighlightsPreview: Boolean
        get() {
            return type == TYPE_HIGHLIGHTS_PREVIEW
        }
    val isDirectAction: Boolean
        get() {
            return type == TYPE_DIRECT_ACTION
        }
    // The DIALOG_TYPE_* values are compared against the same type field as the TYPE_* values; for
    // example, type 5 makes isCouponDialog true and every other is-property false, since no other
    // checked constant is 5.
    val isCouponDialog: Boolean
        get() {
            return type == DIALOG_TYPE_COUPON
        }
    val isWebDialog: Boolean
        get() {
            return type == DIALOG_TYPE_WEB
        }
    val isGearPriceDialog: Boolean
        get() {
            return type == TYPE_GEAR_PRICE
        }

    val isAgainAdReward: Boolean
        get() {
            return type == TYPE_AGAIN_AD_REWARD
        }

    val isIaa: Boolean
        get() {
            return type == TYPE_IAA
        }

    // The REWARD_AD_SCENE_* values (1 and 2) form a separate set, and no property in this class
    // compares them against any field.
    companion object {
        const val TYPE_READ_EXIT: Int = 4
        const val TYPE_AD: Int = 3 //激励广告
        const val TYPE_BOOK: Int = 12 //看书
        /**
         * 连续广告
         */
        const val TYPE_CONTINUE_AD = 10
        /**
         * 直接执行情况
         */
        const val TYPE_DIRECT_ACTION = 7

        /**
         * 多档位价格
         */
        const val TYPE_GEAR_PRICE = 8
        /**
         * 精彩内容预览
         */
        const val TYPE_HIGHLIGHTS_PREVIEW = 9

        /**
         * IAA场景
         */
        const val TYPE_IAA = 19
        /**
         * 推送引导
         */
        const val TYPE_PUSH_GUIDE = 15
        /**
         * 充值会员购买
         */
        const val TYPE_RECHARGE_VIP = 11
        /**
         * 单档位充值
         */
        const val TYPE_RECHARGE_SINGLE_GEAR = 13
        /**
         * 单档位充值（新）
         */
        const val TYPE_RECHARGE_SINGLE_GEAR2 = 18
        /**
         * 激励视频的场景类型: 抽奖
         */
        const val REWARD_AD_SCENE_DRAW = 1

        /**
         * 激励视频的场景类型: IAA
         */
        const val REWARD_AD_SCENE_IAA = 2

        /**
         * 看广告再领取场景
         */
        const val TYPE_AGAIN_AD_REWARD = 17

        /**
         * 优惠券
         */
        const val DIALOG_TYPE_COUPON = 5
        /**
         * 原生button
         */
        const val DIALOG_TYPE_NATIVE = 0
        /**
         * web类型
         */
        const val DIALOG_TYPE_WEB = 1
        /**
         * Checked by isAdFreeTime; type 14 makes only that property true.
         */
        const val TYPE_AD_FREE_TIME = 14
        /**
         * 登录前置弹窗
         */
        const val LOGIN_PREPOSITION = 1

        /**
         * 来源参数
         */
        const val FROM_TYPE_HOME = "home"
        /**
         * These are plain string constants, so any comparison with fromType has to match spelling
         * and case exactly.
         */
        const val FROM_TYPE_READER_EXIT = "reader_exit"
        const val FROM_TYPE_RECHARGE_EXIT = "recharge_exit"
        const val FROM_TYPE_WELFARE = "welfare"

        /**
         * 来源位置参数
         */
        const val FROM_POS_SINGLE_ORDER_VIP: String = "from_pos_single_order_vip"
        /**
         * The FROM_POS_* strings sit alongside the fromPosition field, and like the source strings
         * they only match on exact text.
         */
        const val FROM_POS_SINGLE_ORDER_RECHARGE: String = "from_pos_single_order_recharge"
        const val FROM_POS_MINE_VIP: String = "from_pos_mine_vip"
        const val FROM_POS_MINE_RECHARGE: String = "from_pos_mine_recharge"
    }
}
