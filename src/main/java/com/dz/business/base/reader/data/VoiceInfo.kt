/*
 * Describes one selectable voice: its server-side fields are nullable, while selected and index
 * are local-only and default to false and 0.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

data class VoiceInfo(var id: String? = null,
                     var ownTts: Int? = null,
                     var serverUrl: String? = null,
                     var speechId: String? = null,
                     var title: String? = null, //声音名称，顶部音色名称
                     var headUrl:String? = null, //头像
                     var selected: Boolean = false, //本地使用
                     var index: Int = 0, //本地使用
) : BaseBean()
