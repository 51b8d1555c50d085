/*
 * CommonNavigator fills this after layout; width and centre use integer maths, so a 101 px span
 * centres at left plus 50.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.model

/**
 * 一个标签在标签容器里的位置，以及其内容（如文字）所占的位置。
 */
class PositionData {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var contentLeft = 0
    var contentTop = 0
    var contentRight = 0
    var contentBottom = 0

    fun width() = right - left

    fun horizontalCenter() = left + width() / 2
}
