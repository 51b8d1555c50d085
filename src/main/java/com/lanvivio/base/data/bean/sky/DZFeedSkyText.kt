package com.lanvivio.base.data.bean.sky

/**
 * The title a template shows for an ad: its title, or its brand when it has none.
 */
fun getShowTitle(sky: DZFeedSky): String? =
    if (sky.title.isNullOrEmpty()) sky.brandName else sky.title

/**
 * The text a template shows under the title: the ad's description, or its title when it has none.
 */
fun getShowDescription(sky: DZFeedSky): String? =
    if (sky.description.isNullOrEmpty()) sky.title else sky.description
