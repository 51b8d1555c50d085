package com.lanvivio.base.data.loadparam

/**
 * The key buffered ads of param's position are kept under.
 */
fun getAdCacheKey(param: LoaderParam<*, *>): String = param.getAdCacheKey()

/**
 * A name of the param's physical position for logs (18 is the cold-start splash).
 */
fun LoaderParam<*, *>.getPhysicalPosName(): String =
    if (physicalPosId == 18) "冷启动开屏" else physicalPosId.toString()

/**
 * How the requested ad is inserted: into a draw page, or a feed slot.
 */
fun LoaderParam<*, *>.getReqInsertType(): String = loadType.name
