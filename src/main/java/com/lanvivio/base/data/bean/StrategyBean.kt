/*
 * Holds the per-ad strategy record behind the StrategyInfo interface and turns raw server fields
 * into the values the ad flow reads. Getters fill in defaults, keep layout numbers inside fixed
 * ranges, and pick the click-area setting that matches interaction_type. The class also derives
 * values: an ecpm string computed from busContext.pr and then cached, and a weighted random
 * sub-style that is drawn once per instance. It returns event-tracker URL templates built on
 * UrlConfig's base event URL and keeps the third-party tracker lists handed to its setters. The
 * record passes between components through a Parcel written and read in one fixed field order.
 * mMatrixBean must be assigned, and copyValueFromOutLayer should run, before code reads the
 * matrix-backed or slot-level values.
 */
package com.lanvivio.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.lanvivio.base.data.bean.enums.AdReplaceType
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.constant.CpxType
import com.lanvivio.base.data.constant.InteractionType
import com.lanvivio.base.data.constant.SkySource
import com.lanvivio.base.data.constant.SkyStyle
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.util.SecurityUtil
import com.lanvivio.base.util.readIntList
import com.lanvivio.base.util.uploadSentryLog
import com.lanvivio.base.util.writeIntList
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.bean.SkyInfoImpl
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

class StrategyBean() : StrategyInfo, Parcelable, Serializable {
    @Volatile
    private var adRitType: AdReplaceType? = null

    /**
     * The three report flags below are runtime state only. They are not in the Parcel, and
     * serialization skips them, so a copy starts with all of them false.
     */
    @Transient
    var isCtrlFrequencyClick: Boolean = false

    @Transient
    var isDownloadStartReported: Boolean = false

    @Transient
    var isInstallFinishReported: Boolean = false

    /**
     * lateinit with no Parcel entry, so every copy made from a Parcel or by serialization leaves
     * it unassigned. In that state getMatrixBean, sdkPriorityMap, isCsjMallAdFullScreenClickable
     * and the sub-style draw throw UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var mMatrixBean: AdStrategyMatrixBean

    @Transient
    var mSkyInfo: SkyInfoImpl? = null

    /**
     * Set through setOuterTraceId and kept apart from trace_id. Neither writeToParcel nor the
     * Parcel constructor touches it, so it is lost when the bean crosses a Parcel.
     */
    private var outerTraceId: String? = null

    @Transient
    private var replacedThirdPlayFinishTrackers: List<String>? = null

    @Transient
    private var replacedThirdPlayStartTrackers: List<String>? = null

    @Transient
    private var replacedWakeupFailedTrackers: List<String>? = null

    @Transient
    private var replacedWakeupFinishTrackers: List<String>? = null

    @Transient
    private var replacedWakeupStartTrackers: List<String>? = null

    /**
     * Also absent from the Parcel. getWakeupReturnTrackers can therefore return null on a copy
     * even after a setter ran on the original.
     */
    private var wakeup_return_trackers: List<String>? = null

    private var agent_id: String? = ""

    /**
     * The three click-area values are chosen by getAction_area according to interaction_type. Each
     * starts at 2 until the server or the Parcel overwrites it.
     */
    private var action_area = 2

    private var h5aa = 2

    private var dpaa = 2

    // 为空时返回新的默认对象，但不写回字段
    var busContext: BusContext? = BusContext()
        get() = field ?: BusContext()

    /**
     * isShowVideoTitle and isShowPictureTitle return true only for exactly 1. Any other value, not
     * just 0, hides the title.
     */
    private var show_video_title = 1
    private var show_picture_title = 1

    private var interaction_type: Int = 2

    /**
     * -1 is the starting value for imp_time and psims. psims is overwritten by
     * copyValueFromOutLayer, and imp_time is changed through setImp_time.
     */
    private var imp_time: Long = -1

    private var psims: Long = -1

    private var shakeType: Int = -1

    private var mFullSlotIds: String? = ""

    var mSlotId: String? = ""

    private var mSubSlotId: String? = ""

    /**
     * getCpxTime returns one of these two, chosen by cost_model. Both start at 3 and are replaced
     * by copyValueFromOutLayer.
     */
    private var mCpaTime: Long = 3

    private var mCpcTime: Long = 3

    private var cardTrigTime: Int = -1

    @Transient
    var adClickType_: String = ""

    /**
     * Cache for getDrawBottomStyleType. Any value of 0 or less means no style has been drawn yet.
     * It is not carried through a Parcel, so a copy draws again and may land on a different style.
     */
    @Transient
    private var substpRandom: Int = -1

    private var chn_type: String? = null

    private var chn_app_id: String? = null

    private var chn_slot_id: String? = null

    private var style_type: Int = 0

    private var tracker: String? = null

    private var close_btn_timing: Int = 0

    private var trace_id: String? = null

    private var third_party_send2_trackers: List<String>? = null

    private var third_party_win_trackers: List<String>? = null

    private var third_party_imp_trackers: List<String>? = null

    private var third_party_click_trackers: List<String>? = null

    private var third_party_download_start_trackers: List<String>? = null

    private var third_party_download_finish_trackers: List<String>? = null

    private var third_party_install_start_trackers: List<String>? = null

    private var third_party_install_finish_trackers: List<String>? = null

    private var third_party_play_start_trackers: List<String>? = null

    private var third_party_play_finish_trackers: List<String>? = null

    private var third_party_wakeup_start_trackers: List<String>? = null

    private var third_party_wakeup_failed_trackers: List<String>? = null

    private var third_party_wakeup_finish_trackers: List<String>? = null

    private var apiWinnerAid: Int = 0

    private var mt = 0

    private var isOpenLogReport: Boolean = false

    private var layerNum = 0

    private var currentLayerAdNum: Int = 0

    private var currentIdIndex: Int = 0

    private var msg: String? = null

    private var ecpm: String? = null

    private var isLandScape: Boolean = false

    private var testId: String? = null

    private var agentGroupTag: String? = null

    private var isShowNoRewardTipsTime: Boolean = false

    private var cams = 0L

    private var bidding_type: Int = 0//0是不参竞

    private var cost_model: Int = 0

    var bus_context: String? = null

    private var shake_threshold: Double = 0.0

    private var ifcb: List<Int>? = null

    private var btn_style_types: List<Int>? = null

    private var adtext: String? = null

    private var skip_btn_timing: Int = 0

    var play_voice: Int = 0

    /**
     * Written and read as a Parcelable. isClkMultiReport reads clkMultiReport from it, and a null
     * material gives false.
     */
    var material: SkyInfoImpl? = null

    /**
     * 图片广告展示时间
     */
    var img_total_time: Int? = null
        get() = field ?: 30

    /**
     * 视频广告展示时间
     */
    var video_total_time: Int? = null
        get() = field ?: 30

    var interactive_temp: InteractiveTemplate? = null

    /**
     * A getter, not a stored value. Each tracker builder calls UrlConfig.getBaseEventUrl() again,
     * so a change to the base URL shows up in the next list built.
     */
    private val baseUrl: String
        get() = UrlConfig.getBaseEventUrl()

    override fun getAgent_id(): String = agent_id ?: ""

    /**
     * Example: with interaction_type equal to DEEP_LINK's value the result is dpaa. Browser H5
     * returns h5aa. Download and any other type fall through to action_area.
     */
    override fun getAction_area(): Int = when (interaction_type) {//h5时取h5的热区设置,优先web的，dp次之
        InteractionType.OPEN_H5_IN_BROWSER.value -> {
            h5aa
        }

        InteractionType.DEEP_LINK.value -> {
            dpaa
        }

        else -> {
            action_area
        }
    }

    /**
     * Only changes action_area. For the H5 and deep-link types, getAction_area keeps returning
     * h5aa or dpaa, so a value set here has no effect for those types.
     */
    override fun setAction_area(action_area: Int) {
        this.action_area = action_area
    }

    override fun setLogReportStatus(isOpenLogReport: Boolean) {
        this.isOpenLogReport = isOpenLogReport
    }

    override fun isOpenLogReport(): Boolean = isOpenLogReport

    /**
     * Builds a readable label and stores it in adClickType_, which getAdClickType returns. It is
     * not in the Parcel, so a copy reads an empty label until this method is called again.
     */
    override fun setAdClickType(clickType: Int, configType: String) {
        val temp = when (interaction_type) {
            InteractionType.OPEN_H5_IN_BROWSER.value -> {
                "h5点击热区"
            }

            InteractionType.DEEP_LINK.value -> {
                "dp点击热区"
            }

            else -> {
                "点击热区"
            }
        }

        // Every clickType not listed, such as 2, falls into the button-plus-text label.
        val action = when (clickType) {
            0 -> {
                "全区域"
            }

            1 -> {
                "仅按钮"
            }

            3 -> {
                "半屏"
            }

            4 -> {
                "3/4屏"
            }

            else -> {
                "按钮+文本区域"
            }
        }
        // Example: DEEP_LINK, configType "cfg" and clickType 1 give "dp点击热区-cfg-仅按钮".
        adClickType_ = "$temp-$configType-$action"
    }

    override fun getAdClickType(): String = adClickType_

    /**
     * adRitType is read once into the expression, so a concurrent write between the null check and
     * the return cannot slip in.
     */
    override fun getAdRitType(): AdReplaceType = adRitType ?: AdReplaceType.NORMAL

    override fun setAdRitType(adRitType: AdReplaceType) {
        this.adRitType = adRitType
    }

    override fun getInteractionTypeStr(): String {
        return when (interaction_type) {
            InteractionType.OPEN_H5_IN_BROWSER.value -> "h5"
            InteractionType.DOWNLOAD_APP.value -> "download"
            InteractionType.DEEP_LINK.value -> "deeplink"
            else -> "unknown"
        }
    }

    override fun isShowVideoTitle(): Boolean = show_video_title == 1//1 show 0不显示

    override fun isShowPictureTitle(): Boolean = show_picture_title == 1//1 show 0不显示

    override fun setTraceId(traceId: String) {
        this.trace_id = traceId
    }

    override fun getTrace_id(): String? = trace_id

    override fun getChn_type(): String = chn_type ?: ""

    override fun getChn_app_id(): String? = chn_app_id

    override fun getChn_slot_id(): String? = chn_slot_id

    override fun setChn_slot_id(chn_slot_id: String) {
        this.chn_slot_id = chn_slot_id
    }

    override fun getStyle_type(): Int = style_type

    /**
     * Never returns null or an empty string. A missing or empty tracker becomes the literal
     * "tracker_is_empty", so empty and unset look the same to callers.
     */
    override fun getTracker(): String {
        return if (tracker.isNullOrEmpty()) {
            "tracker_is_empty"
        } else {
            tracker!!
        }
    }

    override fun setTracker(tracker: String) {
        this.tracker = tracker
    }

    override fun getClose_btn_timing(): Int = close_btn_timing

    override fun setClose_btn_timing(close_btn_timing: Int) {
        this.close_btn_timing = close_btn_timing
    }

    override fun getOuterTraceId(): String? = outerTraceId

    override fun setOuterTraceId(outerTraceId: String) {
        this.outerTraceId = outerTraceId
    }

    override fun getReplacedThirdPlayStartTrackers(): List<String>? = replacedThirdPlayStartTrackers

    override fun setReplacedThirdPlayStartTrackers(replacedTrackers: List<String>) {
        this.replacedThirdPlayStartTrackers = replacedTrackers
    }

    override fun getReplacedThirdPlayFinishTrackers(): List<String>? = replacedThirdPlayFinishTrackers

    override fun setReplacedThirdPlayFinishTrackers(replacedTracker: List<String>) {
        this.replacedThirdPlayFinishTrackers = replacedTracker
    }

    /**
     * The three wakeup replacement getters return an empty list when nothing is set. The two play
     * replacement getters above return null instead.
     */
    override fun getReplacedWakeupStartTrackers(): List<String> = replacedWakeupStartTrackers ?: emptyList()

    override fun setReplacedWakeupStartTrackers(wakeupStartTrackers: List<String>) {
        this.replacedWakeupStartTrackers = wakeupStartTrackers
    }

    override fun getReplacedWakeupFailedTrackers(): List<String> = replacedWakeupFailedTrackers ?: emptyList()

    override fun setReplacedWakeupFailedTrackers(wakeupFailedTrackers: List<String>) {
        this.replacedWakeupFailedTrackers = wakeupFailedTrackers
    }

    override fun getReplacedWakeupFinishTrackers(): List<String> = replacedWakeupFinishTrackers ?: emptyList()

    override fun setReplacedWakeupFinishTrackers(wakeupFinishTrackers: List<String>) {
        this.replacedWakeupFinishTrackers = wakeupFinishTrackers
    }

    override fun getWakeupReturnTrackers(): List<String>? = wakeup_return_trackers

    override fun setWakeupReturnTrackers(wakeup_return_trackers: List<String>?) {
        this.wakeup_return_trackers = wakeup_return_trackers
    }

    override fun getImp_time(): Long = imp_time

    override fun setImp_time(imp_time: Long) {
        this.imp_time = imp_time
    }

    override fun getPsims(): Long = psims

    override fun getApiWinnerAid(): Int = apiWinnerAid

    override fun setApiWinnerAid(apiWinnerAid: Int) {
        this.apiWinnerAid = apiWinnerAid
    }

    /**
     * A value of 0 means not set. In that case the result is the SkyStyle value mapped from
     * style_type, and any non-zero mt set through setMT wins.
     */
    override fun getMT(): Int = if (mt == 0) getStyle().value else mt

    override fun setMT(mt: Int) {
        this.mt = mt
    }

    override fun getShakeType(): Int = shakeType

    override fun setShakeType(shakeType: Int) {
        this.shakeType = shakeType
    }

    override fun getLayer(): Int = layerNum

    override fun setLayer(layerNum: Int) {
        this.layerNum = layerNum
    }

    override fun getCurrentLayerAdNum(): Int = currentLayerAdNum

    override fun setCurrentLayerAdNum(currentLayerAdNum: Int) {
        this.currentLayerAdNum = currentLayerAdNum
    }

    override fun getCurrentIdIndex(): Int = currentIdIndex

    override fun setCurrentIdIndex(currentIdIndex: Int) {
        this.currentIdIndex = currentIdIndex
    }

    override fun getMsg(): String = msg ?: ""

    override fun setMsg(msg: String?) {
        this.msg = msg
    }

    override fun isLandScape(): Boolean = isLandScape

    override fun setLandScape(isLandScape: Boolean) {
        this.isLandScape = isLandScape
    }

    override fun getTestId(): String? = testId

    override fun getAgentGroupTag(): String? = agentGroupTag

    override fun isShowNoRewardTipsTime(): Boolean = isShowNoRewardTipsTime

    override fun getCache_alive_ms(): Long {
        // Zero and negative values both mean unset. Example: cams = -5 returns 1800000, and cams =
        // 600 returns 600.
        return if (cams <= 0L) {
            1800000
        } else {//毫秒
            cams
        }
    }

    override fun setCache_alive_ms(cams: Long) {
        this.cams = cams
    }

    override fun getInteraction_type(): Int = interaction_type

    override fun setInteraction_type(interaction_type: Int) {
        this.interaction_type = interaction_type
    }

    override fun getShakeThreshold(): Double = shake_threshold

    override fun getIfcb(): List<Int>? = ifcb

    override fun getSlotId(): String = mSlotId ?: ""

    override fun getFullSlotIds(): String = mFullSlotIds ?: ""

    override fun getSubSlotId(): String = mSubSlotId ?: ""

    override fun getCardTrigTime(): Int = cardTrigTime

    override fun getAdText(): String? = adtext

    override fun getSkip_btn_timing(): Int = skip_btn_timing

    override fun getBlpr(): String? = busContext?.blpr

    override fun getBrpr(): String? = busContext?.brpr

    override fun getBtnBackground(): String? = busContext?.btn_bkgd

    override fun getBtnStyle(): List<Int>? = btn_style_types

    override fun getBtnTxtBackground(): String? = busContext?.btn_txt_bkgd

    override fun getBwffn(): Int = busContext?.bwffn ?: 0

    override fun getCaa(): Int = busContext?.caa ?: 0

    override fun getChn_app_key(): String? = busContext?.app_key

    /**
     * Accepts only 0 through 10. Anything outside that range, for example 11 or -1, falls back to
     * 0. getCloseBtnPosY applies the same rule.
     */
    override fun getCloseBtnPosX(): Int {
        busContext?.let {
            if (it.close_btn_pos_x >= 0 && it.close_btn_pos_x < 11) {
                return it.close_btn_pos_x
            }
        }
        return 0
    }

    override fun getCloseBtnPosY(): Int {
        busContext?.let {
            if (it.close_btn_pos_y >= 0 && it.close_btn_pos_y < 11) {
                return it.close_btn_pos_y
            }
        }
        return 0
    }

    /**
     * The click size is kept to 0 through 14, and an out-of-range value becomes 14. Example:
     * close_btn_clk_h = 20 returns 14. The width getter does the same.
     */
    override fun getCloseBtnSizeH(): Int {
        busContext?.let {
            if (it.close_btn_clk_h >= 0 && it.close_btn_clk_h < 15) {
                return it.close_btn_clk_h
            }
        }
        return 14
    }

    override fun getCloseBtnSizeW(): Int {
        busContext?.let {
            if (it.close_btn_clk_w >= 0 && it.close_btn_clk_w < 15) {
                return it.close_btn_clk_w
            }
        }
        return 14
    }

    override fun getEo_scenes(): String? = busContext?.eo_scenes

    override fun getCsjmp(): Int = busContext?.csjmp ?: 0

    /**
     * Uses the same interaction_type switch as getAction_area, but reads the ctrl_ values from
     * busContext and returns -1 when the chosen value is absent.
     */
    override fun getCtrlActionArea(): Int = when (interaction_type) {
        InteractionType.OPEN_H5_IN_BROWSER.value -> {
            busContext?.ctrl_h5aa ?: -1
        }

        InteractionType.DEEP_LINK.value -> {
            busContext?.ctrl_dpaa ?: -1
        }

        else -> {
            busContext?.ctrl_aa ?: -1
        }
    }

    override fun getCostModel(): Int = cost_model

    /**
     * Any cost_model other than CPA or CPC returns a fixed 3L, whatever mCpaTime or mCpcTime hold.
     * The debug log line runs on every call.
     */
    override fun getCpxTime(): Long {
        DzLog.d(
            "SkyLoader",
            "getCpxTime cost_model=${cost_model} mCpaTime=${mCpaTime} mCpcTime=${mCpcTime}"
        )
        return when (cost_model) {
            CpxType.CPA.value -> {
                mCpaTime
            }

            CpxType.CPC.value -> {
                mCpcTime
            }

            else -> {
                3L
            }
        }
    }

    override fun getMdms(): Int = busContext?.mdms ?: 0

    override fun getOptImg(): String? = busContext?.opt_img

    override fun isApi(): Boolean = SkySource.isApi(chn_type)

    fun isApiUnion(): Boolean {
        return SkySource.isApiUnion(chn_type)
    }

    fun isSdkCsj(): Boolean = chn_type == "SDK_CSJ"

    fun isSdkGM(): Boolean = chn_type == "SDK_GROMORE"

    fun isSdkGdt(): Boolean = chn_type == "SDK_GDT"

    /**
     * Any non-zero bidding_type counts as bidding, including negative values.
     */
    override fun isBiddingType(): Boolean = bidding_type != 0

    override fun isClkMultiReport(): Boolean = material?.clkMultiReport == 1

    /**
     * Returns -1 when busContext has no inter_ttl. Callers need to treat -1 as no countdown value.
     */
    val interstitialCountDownTimeSec: Int
        get() = busContext?.inter_ttl ?: -1

    fun enableInterstitialClickAward(): Boolean = busContext?.clk_award_switch == 1

    /**
     * Declared nullable, yet the comparison always yields true or false. A missing ext gives
     * false.
     */
    override fun isCsjMallAdFullScreenClickable(): Boolean? = mMatrixBean.ext?.mall_csjtp_fs == 1

    /**
     * Parses the cached or derived ecpm string. A value that is not numeric gives 0.0 instead of
     * an exception.
     */
    override fun getEcpmYuanDouble(): Double {
        return try {
            getEcpmYuanStr().toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * A non-empty ecpm, whether set by setEcpm, read from the Parcel or derived earlier, is
     * returned as it is. Deriving from busContext.pr only happens while ecpm is still empty.
     */
    override fun getEcpmYuanStr(): String {
        if (!TextUtils.isEmpty(ecpm)) {
            return ecpm ?: "0.0"
        }
        try {
            val ppr = busContext?.pr?.toDoubleOrNull() ?: 0.0
            // A zero or unparseable pr stores nothing. ecpm stays as it was, and a later call
            // tries the derivation again.
            if (ppr != 0.0) {
                val ecpmVal = ppr / 100
                // Building the BigDecimal from the Double's string keeps the decimal digits as
                // printed. Example: pr "1234.5" gives 12.345, which HALF_UP rounds to "12.35".
                val bd = BigDecimal(ecpmVal.toString())
                ecpm = bd.setScale(2, RoundingMode.HALF_UP).toString()
            }
        } catch (e: Exception) {
            //sentry 日志
            e.uploadSentryLog()
            DzLog.e("SkyLoader", "ecpm解析失败： $e")
        }
        return ecpm ?: "0.0"
    }

    /**
     * The Double's own toString is stored, so 12.5 becomes "12.5". This value then overrides any
     * pr-based derivation in getEcpmYuanStr.
     */
    override fun setEcpm(dPrice: Double) {
        ecpm = dPrice.toString()
    }

    override fun isDrawFullScreen(): String? = busContext?.d2fs

    /**
     * Returns 1.0 when pdr is missing or cannot be parsed. Callers that multiply by it therefore
     * leave a price unchanged.
     */
    override fun getPriceDiscount(): Double {
        return try {
            busContext?.pdr?.toDoubleOrNull() ?: 1.0
        } catch (e: Exception) {
            1.0
        }
    }

    /**
     * An empty or null predict_cpc returns "" without calling SecurityUtil. Only a non-empty value
     * is passed to its decodeBase64.
     */
    override fun getPreCpc(): String {
        val predict_cpc = busContext?.predict_cpc
        return if (!TextUtils.isEmpty(predict_cpc)) {
            SecurityUtil.getInstance()
                .decodeBase64(predict_cpc)
        } else {
            ""
        }
    }

    override fun getPreEcpm(): String? = busContext?.predict_cpm

    /**
     * Reads through mMatrixBean, so it needs that field assigned first.
     */
    val sdkPriorityMap
        get() = mMatrixBean.chnpry

    override fun getMatrixBean(): AdStrategyMatrixBean = mMatrixBean

    override fun getShakeSource(): String? = busContext?.shake_source

    /**
     * Maps style_type to a SkyStyle on every call. Nothing is cached, so a change to style_type
     * shows up at once.
     */
    override fun getStyle(): SkyStyle = SkyStyle.getEnum(getStyle_type())

    override fun isDrawStyleType(): Boolean {
        return getStyle_type() == SkyStyle.DZ_DRAW_AD_ONE.value || isSelfDrawStyleType()
    }

    override fun isSelfDrawStyleType(): Boolean {
        return getStyle_type() == SkyStyle.DZ_DRAW_AD_FEED.value ||
                getStyle_type() == SkyStyle.DZ_DRAW_AD_DRAW.value
    }

    /**
     * Returns the ratio of the first substps entry whose stp matches. It returns 0 when there is
     * no match or no ext, so a duplicate stp contributes only its first ratio here.
     */
    private fun getStyleRatio(stp: Int): Int {
        mMatrixBean.ext?.substps?.forEach {
            if (it.stp == stp) {
                return it.ratio
            }
        }
        return 0
    }

    // 按各样式的权重随机选取自渲染样式，默认样式为1
    private fun getSubStp(): Int {
        // Reads mMatrixBean, so this draw throws when the field was never assigned, for example on
        // a copy made from a Parcel.
        DzLog.d("SkyLoader", "getSubStp 自渲染样式集合 ${mMatrixBean.ext?.substps}  slotId=${chn_slot_id}")
        val styleList = mMatrixBean.ext?.substps ?: emptyList()
        if (styleList.isEmpty()) {
            return 1
        }
        // The total adds the ratio of every substps entry, including duplicates and stp values
        // outside the seven types listed below.
        var sum = 0
        mMatrixBean.ext?.substps?.forEach {
            sum += it.ratio
        }
        // A total below 1 returns style 1 before calling random, which needs a non-empty range.
        if (sum < 1) return 1
        val random = (1..sum).random()
        DzLog.d("SkyLoader", "getSubStp random=${random} slotId=${chn_slot_id}")
        var ratio: Int = 0
        // Only these seven stp values can be chosen, and they are checked in this order. Each
        // type's share of the draw is its ratio divided by sum.
        val list = listOf<Pair<Int, Int>>(
            1 to getStyleRatio(1),
            2 to getStyleRatio(2),
            3 to getStyleRatio(3),
            14 to getStyleRatio(14),
            15 to getStyleRatio(15),
            16 to getStyleRatio(16),
            17 to getStyleRatio(17)
        )
        // Walks a running total. Example: ratios stp1 = 2 and stp3 = 3 give sum 5. A draw of 4
        // passes 1 (total 2) and 2 (total 2), then stops at 3 (total 5).
        list.forEach {
            val type = it.first
            ratio += it.second
            if (random <= ratio) {
                return type
            }
        }
        return 1
    }

    /**
     * The style is drawn once and then reused, so repeated calls on the same instance stay
     * consistent. A stored value of 0 or less means no draw has happened yet.
     */
    override fun getDrawBottomStyleType(): Int {
        if (substpRandom > 0) {
            DzLog.d("SkyLoader", "getDrawBottomStyleType=${substpRandom} slotId=${chn_slot_id}")
            return substpRandom
        }
        // getSubStp only returns positive values, so the first call always fills the cache, and
        // later calls take the early branch.
        substpRandom = getSubStp()
        DzLog.d("SkyLoader", "首次 getDrawBottomStyleType=${substpRandom}  slotId=${chn_slot_id}")
        return substpRandom
    }

    override fun getVtd(): Int = busContext?.vtd ?: 0

    fun isExpTemplate(): Boolean {
        return interactive_temp?.isExpTemplate() ?: false
    }

    fun isPureExpTemplate(): Boolean {
        return interactive_temp?.isPureExpTemplate() ?: false
    }

    override fun setSkyInfo(skyInfo: SkyInfoImpl) {
        mSkyInfo = skyInfo
    }

    /**
     * Copies slot-level values from a matrix bean into this record. It does not assign
     * mMatrixBean. Until it runs, the slot ids keep their starting "" and the CPA and CPC times
     * stay 3.
     */
    fun copyValueFromOutLayer(adStrategyMatrixBean: AdStrategyMatrixBean) {
        psims = adStrategyMatrixBean.getPsims()
        testId = adStrategyMatrixBean.getTestId()
        agentGroupTag = adStrategyMatrixBean.getAgentGroupTag()
        isShowNoRewardTipsTime = adStrategyMatrixBean.isShowNoRewardTipsTime()
        mFullSlotIds = adStrategyMatrixBean.getFullSlotIds()
        mSubSlotId = adStrategyMatrixBean.getSubSlotId()
        mSlotId = adStrategyMatrixBean.getSlotId()
        mCpaTime = adStrategyMatrixBean.getCpaTime()
        mCpcTime = adStrategyMatrixBean.getCpcTime()
        cardTrigTime = adStrategyMatrixBean.getCardTrigTime()
        DzLog.d(
            "API_UNION",
            "copyValueFromOutLayer: testId:" + testId + " agentGroupTag:" + agentGroupTag + " slotid:" + adStrategyMatrixBean.adslot_id
        )
    }

    /**
     * Third-party lists are stored exactly as the setters hand them over. The plain
     * get..._trackers methods beside them build this class's own event URLs and ignore these
     * lists.
     */
    override fun setThirdPartyWin_trackers(win_trackers: List<String>) {
        this.third_party_win_trackers = win_trackers
    }

    override fun getThirdPartyWin_trackers(): List<String>? = third_party_win_trackers

    override fun setThirdPartySend2_trackers(send2_trackers: List<String>) {
        this.third_party_send2_trackers = send2_trackers
    }

    override fun getThirdPartySend2_trackers(): List<String>? = third_party_send2_trackers

    /**
     * Each call returns a new one-item list. The double-underscore placeholders stay unfilled,
     * because this class does no substitution on them.
     */
    override fun getWin_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/win?sid=__TRACE_ID__&tr=__TRACKER__&wt=__WIN_TAKE__&it=__INTERACTION_TYPE__&fr=__MATERIAL_FROM__&mt=__MT__&pr=__PR__&wm=__WM__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__" +
                    "&ut=__UT__&wc=__WC__&wc2=__WC2__&dpr=__DPR__"
        )
    }

    override fun getSend2_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/send2?sid=__TRACE_ID__&tr=__TRACKER__&dt=__DISP_TAKE__&it=__INTERACTION_TYPE__&fr=__MATERIAL_FROM__&mt=__MT__&pr=__PR__" +
                    "&rrn=__RRN__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getReq2_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/req2?sid=__TRACE_ID__&tr=__TRACKER__&fr=__MATERIAL_FROM__&rrn=__RRN__" +
                    "&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyImp_trackers(): List<String>? = third_party_imp_trackers

    override fun setThirdPartyImp_trackers(imp_trackers: List<String>) {
        this.third_party_imp_trackers = imp_trackers
    }

    override fun getImp_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/imp?sid=__TRACE_ID__&tr=__TRACKER__&ett=__ETT__&mt=__MT__&pr=__PR__&its=__ITS__&rc=__RC__&rai=__RAI__&fr=__MATERIAL_FROM__&dpt=__DPT__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__&ut=__UT__&wc=__WC__&wc2=__WC2__&dpr=__DPR__" +
                    "&lvinfo=__LVINFO__"
        )
    }

    override fun getAdcost_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/cost?sid=__TRACE_ID__&tr=__TRACKER__&ett=__ETT__&mt=__MT__&pr=__PR__&its=__ITS__&rc=__RC__&rai=__RAI__&fr=__MATERIAL_FROM__&dpt=__DPT__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyClick_trackers(): List<String>? = third_party_click_trackers

    override fun setThirdPartyClick_trackers(third_party_click_trackers: List<String>?) {
        this.third_party_click_trackers = third_party_click_trackers
    }

    /**
     * The click and impression templates carry the longest parameter set, including lvinfo. The
     * download, install, play and wakeup templates keep only the trace, tracker and slot
     * parameters.
     */
    override fun getClick_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/clk?sid=__TRACE_ID__&tr=__TRACKER__&ett=__ETT__&mt=__MT__&pr=__PR__&mc=__MC__&its=__ITS__&rc=__RC__&rai=__RAI__&fr=__MATERIAL_FROM__&dpt=__DPT__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__&ut=__UT__&wc=__WC__&wc2=__WC2__&dpr=__DPR__" +
                    "&lvinfo=__LVINFO__"
        )
    }

    override fun getThirdPartyDownload_start_trackers(): List<String>? = third_party_download_start_trackers

    override fun setThirdPartyDownload_start_trackers(third_party_download_start_trackers: List<String>?) {
        this.third_party_download_start_trackers = third_party_download_start_trackers
    }

    override fun getDownload_start_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/start_download?sid=__TRACE_ID__&tr=__TRACKER__&mt=__MT__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyDownload_finish_trackers(): List<String>? = third_party_download_finish_trackers

    override fun setThirdPartyDownload_finish_trackers(third_party_download_finish_trackers: List<String>?) {
        this.third_party_download_finish_trackers = third_party_download_finish_trackers
    }

    override fun getDownload_finish_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/finish_download?sid=__TRACE_ID__&tr=__TRACKER__&mt=__MT__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyInstall_start_trackers(): List<String>? = third_party_install_start_trackers

    override fun setThirdPartyInstall_start_trackers(third_party_install_start_trackers: List<String>?) {
        this.third_party_install_start_trackers = third_party_install_start_trackers
    }

    override fun getInstall_start_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/start_install?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyInstall_finish_trackers(): List<String>? = third_party_install_finish_trackers

    override fun setThirdPartyInstall_finish_trackers(third_party_install_finish_trackers: List<String>?) {
        this.third_party_install_finish_trackers = third_party_install_finish_trackers
    }

    override fun getInstall_finish_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/finish_install?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyPlay_start_trackers(): List<String>? = third_party_play_start_trackers

    override fun setThirdPartyPlay_start_trackers(third_party_play_start_trackers: List<String>?) {
        this.third_party_play_start_trackers = third_party_play_start_trackers
    }

    override fun getPlay_start_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/start_play?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyPlay_finish_trackers(): List<String>? = third_party_play_finish_trackers

    override fun setThirdPartyPlay_finish_trackers(third_party_play_finish_trackers: List<String>?) {
        this.third_party_play_finish_trackers = third_party_play_finish_trackers
    }

    override fun getPlay_finish_trackers(): List<String> {
        return listOf(
            "${baseUrl}/e/finish_play?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyWakeupStartTrackers(): List<String>? = third_party_wakeup_start_trackers

    override fun setThirdPartyWakeupStartTrackers(wakeupStartTrackers: List<String>) {
        this.third_party_wakeup_start_trackers = wakeupStartTrackers
    }

    override fun getWakeupStartTrackers(): List<String> {
        return listOf(
            "${baseUrl}/e/start_wakeup?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyWakeupFailedTrackers(): List<String>? = third_party_wakeup_failed_trackers

    override fun setThirdPartyWakeupFailedTrackers(thirdPartyWakeupFailedTrackers: List<String>) {
        this.third_party_wakeup_failed_trackers = thirdPartyWakeupFailedTrackers
    }

    override fun getWakeupFailedTrackers(): List<String> {
        return listOf(
            "${baseUrl}/e/failed_wakeup?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    override fun getThirdPartyWakeupFinishTrackers(): List<String>? = third_party_wakeup_finish_trackers

    override fun setThirdPartyWakeupFinishTrackers(wakeupFinishTrackers: List<String>) {
        this.third_party_wakeup_finish_trackers = wakeupFinishTrackers
    }

    override fun getWakeupFinishTrackers(): List<String> {
        return listOf(
            "${baseUrl}/e/finish_wakeup?sid=__TRACE_ID__&tr=__TRACKER__" +
                    "&sub_aid=__SUB_AID__&btr=__BTR__&v=4&mas=__MAS__&ssid=__SSID__&sub_ssid=__SUB_SSID__"
        )
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int  = 0

    /**
     * The order and the write calls here must match the Parcel constructor one for one. Inserting,
     * removing or reordering a field on only one side shifts every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(agent_id)
            writeString(chn_type)
            writeString(chn_app_id)
            writeString(chn_slot_id)
            writeInt(style_type)
            writeString(tracker)
            writeInt(close_btn_timing)
            writeInt(action_area)
            writeInt(h5aa)
            writeInt(dpaa)
            writeString(trace_id)
            writeStringList(third_party_send2_trackers)
            writeStringList(third_party_win_trackers)
            writeStringList(third_party_imp_trackers)
            writeStringList(third_party_click_trackers)
            writeStringList(third_party_download_start_trackers)
            writeStringList(third_party_download_finish_trackers)
            writeStringList(third_party_install_start_trackers)
            writeStringList(third_party_install_finish_trackers)
            writeStringList(third_party_play_start_trackers)
            writeStringList(third_party_play_finish_trackers)
            writeStringList(third_party_wakeup_start_trackers)
            writeStringList(third_party_wakeup_failed_trackers)
            writeStringList(third_party_wakeup_finish_trackers)
            writeInt(interaction_type)
            writeInt(apiWinnerAid)
            writeInt(mt)
            writeLong(imp_time)
            writeLong(psims)
            // Booleans go out as a single byte, 1 or 0. The constructor turns any non-zero byte
            // back into true.
            writeByte(if (isOpenLogReport) 1 else 0)
            writeInt(layerNum)
            writeInt(currentLayerAdNum)
            writeInt(currentIdIndex)
            writeString(msg)
            writeInt(shakeType)
            writeString(ecpm)
            writeByte(if (isLandScape) 1 else 0)
            writeString(testId)
            writeString(agentGroupTag)
            writeByte(if (isShowNoRewardTipsTime) 1 else 0)
            writeLong(cams)
            // This goes through the getter, so a null field is written as a default BusContext.
            // The copy then gets that instance instead of null.
            writeParcelable(busContext, flags)
            writeInt(bidding_type)
            writeInt(cost_model)
            writeString(bus_context)
            writeDouble(shake_threshold)
            writeInt(show_video_title)
            writeInt(show_picture_title)
            writeIntList(ifcb)
            writeIntList(btn_style_types)
            writeString(mSlotId)
            writeString(mFullSlotIds)
            writeString(mSubSlotId)
            writeLong(mCpaTime)
            writeLong(mCpcTime)
            writeInt(cardTrigTime)
            writeString(adtext)
            writeInt(skip_btn_timing)
            writeInt(play_voice)
            writeParcelable(material, flags)
            // The getters substitute 30 for null, so an unset display time is written as 30. The
            // copy then holds an explicit 30.
            writeInt(img_total_time ?: 0)
            writeInt(video_total_time ?: 0)
            writeParcelable(interactive_temp, flags)
        }
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them. Fields left out of the Parcel
     * keep their starting values or stay unassigned, as with mMatrixBean.
     */
    constructor(parcel: Parcel) : this() {
        agent_id = parcel.readString()
        chn_type = parcel.readString()
        chn_app_id = parcel.readString()
        chn_slot_id = parcel.readString()
        style_type = parcel.readInt()
        tracker = parcel.readString()
        close_btn_timing = parcel.readInt()
        action_area = parcel.readInt()
        h5aa = parcel.readInt()
        dpaa = parcel.readInt()
        trace_id = parcel.readString()
        third_party_send2_trackers = parcel.createStringArrayList()
        third_party_win_trackers = parcel.createStringArrayList()
        third_party_imp_trackers = parcel.createStringArrayList()
        third_party_click_trackers = parcel.createStringArrayList()
        third_party_download_start_trackers = parcel.createStringArrayList()
        third_party_download_finish_trackers = parcel.createStringArrayList()
        third_party_install_start_trackers = parcel.createStringArrayList()
        third_party_install_finish_trackers = parcel.createStringArrayList()
        third_party_play_start_trackers = parcel.createStringArrayList()
        third_party_play_finish_trackers = parcel.createStringArrayList()
        third_party_wakeup_start_trackers = parcel.createStringArrayList()
        third_party_wakeup_failed_trackers = parcel.createStringArrayList()
        third_party_wakeup_finish_trackers = parcel.createStringArrayList()
        interaction_type = parcel.readInt()
        apiWinnerAid = parcel.readInt()
        mt = parcel.readInt()
        imp_time = parcel.readLong()
        psims = parcel.readLong()
        // The three boolean bytes are read back at the same positions where writeToParcel put
        // them.
        isOpenLogReport = parcel.readByte() != 0.toByte()
        layerNum = parcel.readInt()
        currentLayerAdNum = parcel.readInt()
        currentIdIndex = parcel.readInt()
        msg = parcel.readString()
        shakeType = parcel.readInt()
        ecpm = parcel.readString()
        isLandScape = parcel.readByte() != 0.toByte()
        testId = parcel.readString()
        agentGroupTag = parcel.readString()
        isShowNoRewardTipsTime = parcel.readByte() != 0.toByte()
        cams = parcel.readLong()
        // Each nested Parcelable is read with the class loader of its own type, so the Parcel can
        // find that class when it recreates the object.
        busContext = parcel.readParcelable(BusContext::class.java.classLoader)
        bidding_type = parcel.readInt()
        cost_model = parcel.readInt()
        bus_context = parcel.readString()
        shake_threshold = parcel.readDouble()
        show_video_title = parcel.readInt()
        show_picture_title = parcel.readInt()
        ifcb = parcel.readIntList()
        btn_style_types = parcel.readIntList()
        mSlotId = parcel.readString()
        mFullSlotIds = parcel.readString()
        mSubSlotId = parcel.readString()
        mCpaTime = parcel.readLong()
        mCpcTime = parcel.readLong()
        cardTrigTime = parcel.readInt()
        adtext = parcel.readString()
        skip_btn_timing = parcel.readInt()
        play_voice = parcel.readInt()
        material = parcel.readParcelable(SkyInfoImpl::class.java.classLoader)
        // Reads back a plain Int, so the copy always holds a non-null value and the getter's 30
        // default no longer applies.
        img_total_time = parcel.readInt()
        video_total_time = parcel.readInt()
        interactive_temp = parcel.readParcelable(InteractiveTemplate::class.java.classLoader)
    }

    /**
     * The companion is named CREATOR, so the Android Parcel framework finds it as the static
     * CREATOR field it needs for recreating instances.
     */
    companion object CREATOR : Parcelable.Creator<StrategyBean> {
        override fun createFromParcel(parcel: Parcel): StrategyBean {
            return StrategyBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel framework fills in.
         */
        override fun newArray(size: Int): Array<StrategyBean?> {
            return arrayOfNulls(size)
        }
    }

}
