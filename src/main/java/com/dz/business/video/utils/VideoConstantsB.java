/*
 * Declares a final class with no fields or methods.
 */
package com.dz.business.video.utils;

public final class VideoConstantsB {
}
