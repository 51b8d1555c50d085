package com.lanvivio.base.data.bean.sky

/**
 * The layer's setup the server answers at start: words no ad may show, and client switches.
 */
data class AdConfig(
    val banned_words: List<String>? = null,
    val client_trans_param: ClientTransParam? = null
)
