/*
 * Bundles a cover image address, its loading rule and optional corner data.
 */
package com.dz.business.base.view

import com.dz.foundation.imageloader.ImageRule

data class VideoCoverData(
    val coverUrl: String?,
    val imgRule: ImageRule,
    val cornerInfo: VideoCornerVo?
)
