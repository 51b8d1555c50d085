/*
 * The four scene values that VideoDetailIntent.sourceScene can take, HOME by default.
 */
package com.dz.business.base.detail.intent

enum class VideoDetailSceneEnum {
    HOME,
    VIDEO_FULL,
    VIDEO_INTRO,
    VIDEO_CATALOG;
}
