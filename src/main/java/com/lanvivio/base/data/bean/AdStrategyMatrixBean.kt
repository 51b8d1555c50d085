package com.lanvivio.base.data.bean

/**
 * One slot's answer of the series request (/api/v2/series): the layers of strategies to bid with
 * (series), their time-outs and the slot's settings.
 */
class AdStrategyMatrixBean {
    var adslot_id: String? = null
    var child_slot_id: String? = null
    var trace_id: String? = null
    var btr: String? = null
    var gtr: String? = null
    var series: List<List<StrategyBean>>? = null

    /**
     * Time-out of one ad source, and of a layer not listed in lt_ms, in ms; 0 means unset.
     */
    var timeout_ms: Int = 0

    /**
     * Time-out of each layer in ms.
     */
    var lt_ms: List<Int> = emptyList()
    var scams: Long = 0
    var cache_cap: Int = 0
    var cpc_tm: Long = 3
    var cpa_tm: Long = 3
    var sidx: Int = 0
    var eidx: Int = 0
    var instty: Int = 0
    var ad_cache_num: Int = 0
    var chnpry: Map<String, Int>? = null

    /**
     * The price (yuan) below which a feed winner is shown together with buffered ads.
     */
    var cadp: Double = 0.0
    var ext: ExtBean? = null

    /**
     * Click frequency limits of the enlarged click area, per interaction type (h5, deep link,
     * other); with none configured, ctrl_freqs_switch 1 leaves the area unlimited.
     */
    var ctrl_h5aa_freqs: List<CtrlFreqs>? = null
    var ctrl_dpaa_freqs: List<CtrlFreqs>? = null
    var ctrl_aa_freqs: List<CtrlFreqs>? = null
    var ctrl_freqs_switch: Int = 0
    var req2pcfg: Req2ProtectConfig? = null

    /**
     * Set when the bean was served from the series cache instead of the network.
     */
    @Transient
    var isFromCache: Boolean = false

    val sid: String?
        get() = trace_id
}

/**
 * The second-request protection: per interval (1 day, 2 hour) the price steps per chn_type.
 */
class Req2ProtectConfig {
    var intervalType: Int? = null
    var chnSteps: Map<String, Int>? = null
}
