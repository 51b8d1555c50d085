/*
 * Declares a final class with no declared fields or methods.
 */
package com.dz.business.video.feed.detail.ui.component;

public final class ChapterSelectorMarker {
}
