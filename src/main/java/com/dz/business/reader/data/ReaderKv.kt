/*
 * Declares reader settings and counters as properties delegated to entries of a KVGroup, each made
 * by createProperty with a key string and a default value. The type of each default fixes the type
 * of its property. Most entries keep a private property object that a public var then delegates
 * to, while the last three delegate to createProperty directly.
 */
package com.dz.business.reader.data

import com.dz.foundation.base.data.kv.KVGroup

object ReaderKv : KVGroup {

    /**
     * Defaults are 1 chapter, no previous-chapter preload, 180 and 3 for the auto-add-to-shelf
     * thresholds.
     */
    private val preloadNumProperty = createProperty("preloadNum", 1)

    private val preloadPrevChapterProperty = createProperty("preloadPrevChapter", false)

    private val autoAddShelfTimeProperty = createProperty("autoAddShelfTime", 180)

    private val autoAddShelfChapterNumProperty = createProperty("autoAddShelfChapterNum", 3)

    private val ttsTimbreProperty = createProperty("ttsTimbre", "")

    private val ttsVoiceTitleProperty = createProperty("ttsVoiceTitle", "")

    /**
     * A Float default, so the speed is read back as a Float, 1f unless it has been set.
     */
    private val ttsSpeedProperty = createProperty("ttsSpeed", 1f)

    private val freeAdvertisingDurationProperty = createProperty("freeAdvertisingDuration", 0L)

    private val reportWidgetStartProperty = createProperty("isReportWidgetStart", false)

    var preloadNum: Int by preloadNumProperty

    var preloadPrevChapter: Boolean by preloadPrevChapterProperty

    var autoAddShelfTime: Int by autoAddShelfTimeProperty

    var autoAddShelfChapterNum: Int by autoAddShelfChapterNumProperty

    // 存储键为 "ttsTimbre"
    var ttsVoiceId: String by ttsTimbreProperty

    var ttsVoiceTitle: String by ttsVoiceTitleProperty

    var ttsSpeed: Float by ttsSpeedProperty

    // 广告免看时长
    var freeAdvertisingDuration: Long by freeAdvertisingDurationProperty

    //章末报告位组件曝光上报
    var isReportWidgetStart: Boolean by reportWidgetStartProperty

    //有声书章节结束时自动播放下一集开关
    var audioAutoPlayNext: Boolean by createProperty("audioAutoPlayNext", true)

    //底部广告位曝光记录
    var bottomAdDay by createProperty("bottomAdDay", "")

    //底部广告位曝光次数记录
    var bottomAdDayShowCount by createProperty("bottomAdDayShowCount", 0)

    /**
     * The prefix ends in ReaderKV with capital V, which differs from the object name ReaderKv.
     */
    override val keyPrefix: String = "com.dz.business.reader.data.ReaderKV"
}
