package com.dz.business.video.feed.detail.ui.component

/**
 * 清晰度选择项
 *
 * @property definition 清晰度标识
 * @property des 清晰度描述文本
 */
class DefinitionOption(
    val definition: String,
    val des: String,
    var enabled: Boolean,
) {
    /**
     * Not a constructor parameter and always starts false, so callers mark the chosen option after
     * creating the list.
     */
    var selected: Boolean = false
}
