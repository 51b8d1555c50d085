/*
 * Holds one process-wide, mutable playback speed that starts at 1.0.
 */
package com.dz.business.base.video_feed

class PlaySpeedHolder {
    companion object {
        var speed: Float = 1.0f
    }
}
