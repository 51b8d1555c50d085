/*
 * Holds a flat set of read-only settings made up of Int, Boolean, Float and Long values. Every
 * parameter has a default, so an instance can be built with no arguments and read field by field.
 */
package com.lanvivio.base.data.bean.sky

/**
 * As a data class, it gets equality, hashing and copy from its constructor values. The four Int
 * fields and enableReleaseRefs are nullable, so readers must handle null even though their
 * defaults are zero and true.
 */
data class ClientTransParam(
    val rewardLoadContextMask: Int? = 0b0,
    val splashLoadContextMask: Int? = 0b0,
    val feedLoadContextMask: Int? = 0b0,
    val interstitialLoadContextMask: Int? = 0b0,
    val enableReleaseRefs: Boolean? = true,

    val enableSeriesOldNetwork: Boolean = false,
    val enableMaterialsOldNetwork: Boolean = false,

    val enableKsInitInUIThread: Boolean = false,
    val interceptDialogClosePb: Float = 0.005F,
    val INTERCEPT_DIALOG_CLOSE_S: Long = 10,
    val CODE_CALL_BACK_ON_FAIL: Float = 0.000001f,
    val CODE_THIRD_ON_LOADED_OR_FAIL: Float = 0.000001f,
    val CODE_MATERIAL_RESP_COST: Float = 0.00001f,
    val CODE_THIRD_SDK_INIT_COST: Float = 0.00001f,
    val CODE_TRAFFIC_REACH_FAIL: Float = 0.01F,
    val CODE_OLD_SKY_INTO_NEW_SKY_LOADER: Float = 0.1f,

    val CODE_SIMULTANEOUSLY_LOAD_2: Float = 0.0000001f,
    val CODE_SIMULTANEOUSLY_LOAD_3: Float = 0.00001f,
    val CODE_SIMULTANEOUSLY_LOAD_4: Float = 0.001f,
    val CODE_SIMULTANEOUSLY_LOAD_5: Float = 0.01f,

    val WELF_FARE_FIRST_LOAD_TIME_OUT: Long = 0,
    val CODE_THIRD_SDK_ON_SHOW_LATENCY: Float = 0.00001f,

    val ENABLE_WELFARE_PRELOAD_REWARD: Boolean = false,

    val CODE_ENABLE_WELFARE_PRELOAD_REWARD: Float = 0.5f,

)
