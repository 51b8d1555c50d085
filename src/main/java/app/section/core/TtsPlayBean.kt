package app.section.core

import java.io.File
import reader.xo.base.TextSection

/**
 * 播放队列元素：一个段落的合成结果。
 *
 */
data class TtsPlayBean(
    val section: TextSection,
    val code: Int,
    val file: File? = null,
    val msg: String = "",
)
