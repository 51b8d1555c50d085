/*
 * Holds the init response: advert, config, OCPC, user, landing and bottom-tab data, plus timing
 * values. Its companion holds a single landing-config slot. saveLandingConfig overwrites that
 * slot, and getSavedLandingConfig returns the latest value, or null before any save.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.UserInfo

data class InitBean(
    val advert: AppOperation? = null,
    val blackUtdid: Int? = null,
    val configVo: ConfigInfo? = null,
    val ocpcInfoVo: OCPCInfo? = null,
    val privacyVersion: String? = null,
    val showGuide: Int? = null,
    val userId: String? = null,
    val userInfoVo: UserInfo? = null,
    /**
     * 深度链接
     */
    val landingConfInfoVo: LandingConfig? = null,

    /**
     * 底部tab显示项
     */
    val showBottomBarList: List<String>? = null,

    /**
     * 开屏运营位
     */
    val openScreenOpera: OperationBean? = null,

    /**
     * 免费阅读时长
     */
    val freeReadTime: Int? = null,

    val homeDelay: Int? = null
) : BaseBean() {

    companion object {
        /**
         * 暂存的深度链接配置
         */
        private var landingConfig: LandingConfig? = null

        fun saveLandingConfig(landingConfig: LandingConfig) {
            this.landingConfig = landingConfig
        }

        fun getSavedLandingConfig(): LandingConfig? {
            return landingConfig
        }
    }
}
