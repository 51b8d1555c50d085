package com.lanvivio.base.data.loadparam

/**
 * The key buffered ads of param's position are kept under.
 */
fun getAdCacheKey(param: LoaderParam<*, *>): String = param.getAdCacheKey()
