/*
 * Plain holder of a progress value, its maximum and an enabled flag, defaulting to zero, zero and
 * false.
 */
package com.dz.business.reader.ui.component.menu

/**
 * 设置信息
 */
class ReaderMenuSettings {
    var progress: Int = 0
    var maxProgress: Int = 0
    var enabled = false
}
