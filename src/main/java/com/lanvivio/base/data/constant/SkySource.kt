package com.lanvivio.base.data.constant

/**
 * The ad source a strategy's chn_type names. skyType is the number stored for the winning source,
 * isNeedAdvanceInit marks SDKs initialised at start from the cached source data.
 */
enum class SkySource(val strName: String, val skyType: Int, val isNeedAdvanceInit: Boolean) {
    SDK_TT("SDK_CSJ", 1, true),
    SDK_GDT("SDK_GDT", 2, true),
    SDK_BAIDU("SDK_BAIDU", 3, true),
    SDK_KUAISHOU("SDK_KUAISHOU", 4, true),
    SDK_GROMORE("SDK_GROMORE", 5, true),
    SDK_MH("SDK_MH", 6, false),
    SDK_DZ("SDK_DZ", 7, false);

    /**
     * The layer's own (API) ads.
     */
    val isApi: Boolean
        get() = this == SDK_DZ

    val isGM: Boolean
        get() = this == SDK_GROMORE

    companion object {
        private const val API_PREFIX = "API_"

        @JvmStatic
        fun getEnum(chnType: String?): SkySource? {
            if (chnType == null) return null
            if (isApi(chnType)) return SDK_DZ
            return values().firstOrNull { it.strName == chnType }
        }

        @JvmStatic
        fun isApi(chnType: String?): Boolean = chnType?.startsWith(API_PREFIX) == true

        @JvmStatic
        fun isApiUnion(chnType: String?): Boolean = chnType == "API_UNION"
    }
}
