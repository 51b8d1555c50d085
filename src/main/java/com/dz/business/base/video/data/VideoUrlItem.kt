/*
 * Describes one stream; reading url returns the raw link, or, when encryptUrl is 1, a decrypted
 * link cached in dUrl.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.utils.RsaDecryptor

class VideoUrlItem : BaseBean() {
    var definition: String? = null
    var format: String? = null
    var codec: String? = null

    var decoderType: String? = null
    var url: String? = null //服务端下发分辨率链接，可能是加密链接
    //        获取到url后进行解密操作
        get() {
            if (field.isNullOrEmpty()) return field
            return if (encryptUrl == 1) {
                // Decrypts only while no non-empty result is cached, so an empty result is retried
                // on each read.
                if (dUrl.isNullOrEmpty()) {
                    dUrl = RsaDecryptor.decrypt(field ?: "")
                }
                dUrl
            } else {
                field
            }
        }

    var backup: String? = null
    private var dUrl: String? = null // 加密分辨率链接解密后
    private var encryptUrl: Int? = null // 服务端下发分辨率链接是否加密 1-加密
}
