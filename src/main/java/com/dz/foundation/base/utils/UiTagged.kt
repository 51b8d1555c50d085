package com.dz.foundation.base.utils

/**
 * ActivityTracker uses these values and falls back to the same defaults for activities that do not
 * implement this interface. uiId tells instances apart, while uiTag groups them by class.
 */
interface UiTagged {
    /**
     * 默认实现 getUiId：
     *
     * @return className@内存Hash码
     */
    val uiId: String
        get() = describeIdentity(this)

    /**
     * 默认实现 getUiTag：
     *
     * @return 类名
     */
    val uiTag: String
        get() = getClassName(this)

    companion object {
        /**
         * 获取全名
         */
        fun getClassName(obj: Any): String {
            return obj.javaClass.name
        }

        /**
         * 辅助方法：获取对象的引用标识 ID（类似系统 toString() 方法返回的值）。
         */
        fun describeIdentity(obj: Any): String {
            return obj.describeObject()
        }
    }
}
