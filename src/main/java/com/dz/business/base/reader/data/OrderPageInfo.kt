/*
 * Holds the data behind a single-chapter order page: prices and their labels, button and guide
 * text, chapter and book identifiers, recharge and equity data, and style flags for the
 * half-screen layout. Most constructor fields are nullable with empty or zero defaults, so absent
 * values stay harmless. Beyond these, the class keeps local state for the purchase dialog, where
 * setting the showing flag also records when that happened.
 */
package com.dz.business.base.reader.data

import android.os.SystemClock
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeDataBean

open class OrderPageInfo(
    var bookAmount: Int? = 0,
    var bookAmountTitle: String? = "",
    var bookAmountUnit: String? = "",
    var buttonTips: String? = "",
    var buttonText: String? = "",
    var guideWords: String? = "",

    var chapterId: String? = "",
    var index: Int? = null, //章节索引
    var bookId: String? = null, //书籍id

    var chapterName: String? = "",
    var cgeInfo: RechargeDataBean? = null,
    var selectWatch: Int? = 0,

    var showWatch: Int? = 0,
    var title: String? = "",
    var totalAmount: Int? = 0,//总价
    var totalAmountTitle: String? = null,
    var totalAmountUnit: String? = "",
    var unit: Int? = 0,
    var isSssVvvFreeBook:Int? = 0,
    var halfScreenPayStyleHit:Int? = 0,//是否为新版半屏支付
    var previewContent:String? = null,//半屏标题内容

    var equityInfo:EquityInfoBean? = null,//半屏支付新增付费用户信息卡+信息流样式
    var style:Int? = null,//0 创历史样式，1  半屏支付新增付费用户信息卡+信息流样式，2激活版样式
    var iapText:String? = null,//激活版样式，购买加增文案
    var unlockOperate: OperationBean? = null,//单章解锁页运营位
    var breatheType: Int? = null,//是否呼吸灯，1 是，2否
    var handType: Int? = null,//是否展示小手指示器，1 是，2否
    var iaaTaskConfigVo: IaaTaskConfigVo? = null,//iaa 任务配置
) : BaseBean() {
    var refreshRequest = false
    var bookName: String? = null
    var preview: Int? = null
    var source: String? = null
    var sourceScene: String? = null
    /**
     * Time in milliseconds since boot, written only by the singleOrderDialogShowing setter; stays
     * 0 until that flag is first assigned.
     */
    var singleOrderDialogShowingStartTime: Long = 0L

    /**
     * 单章购买弹窗展示状态，设置时记录开始时间
     */
    var singleOrderDialogShowing = false
        set(value) {
            field = value
            // Stamped on every assignment, true or false, even when the value is unchanged, so a
            // later elapsedRealtime reading minus this gives the elapsed time.
            singleOrderDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
}
