/*
 * Groups the tts settings: a default speed, several Int flags and a list of VoiceInfo entries.
 * Every field defaults to null, so callers must handle absent values.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.VoiceInfo

data class VoiceListConf(
        var defaultSpeed: Int? = null,
        var sn: String? = null,
        var ttsEnable: Int? = null,
        var ownTts: Int? = null,
        var otherTts: Int? = null,
        var ttsSwitch:Int? = null,
        var voiceInfoList: List<VoiceInfo>? = null,
) : BaseBean()
