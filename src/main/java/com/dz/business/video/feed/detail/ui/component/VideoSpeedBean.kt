/*
 * Holds one playback speed with a mutable checked flag marking selection.
 */
package com.dz.business.video.feed.detail.ui.component

data class VideoSpeedBean(val speed: Float) {
    var checked = false
}
