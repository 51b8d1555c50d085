/*
 * A single transform constant, NORMAL, used when loading images.
 */
package com.dz.foundation.imageloader

/**
 * 加载时对图片的变换：[NORMAL] 为原样显示（不裁成圆形）。
 */
enum class ImageTransform {
    NORMAL
}
