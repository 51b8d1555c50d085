package com.lanvivio.base.data.bean

/**
 * How often the enlarged click area of the listed SDKs ("ALL" for every one) may be clicked: at
 * most maxClickCnt times per hour (type 2) or per day (any other type).
 */
class CtrlFreqs(
    val sdks: List<String> = emptyList(),
    val type: Int? = null,
    val maxClickCnt: Int = 0
) {
    val typeStr: String
        get() = if (type == 2) "每小时" else "每天"

    override fun toString(): String = "CtrlFreqs(sdks=$sdks, type=$type, maxClickCnt=$maxClickCnt)"
}
