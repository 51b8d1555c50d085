/*
 * Sealed rules whose divisor shrinks the resize width; Default turns resizing off.
 */
package com.dz.foundation.imageloader

sealed class ImageRule(val divisor: Int) {
    object Default : ImageRule(1)
    object Thumbnail : ImageRule(3)
    object Circle : ImageRule(5)
}
