/*
 * Names two order-pull scenes: preview before and preview after.
 */
package com.dz.business.video.data

enum class PullOrderScene {
    /**
     * 前置预览
     */
    PREVIEW_BEFORE,

    /**
     * 后置预览
     */
    PREVIEW_AFTER,
}
