package com.lanvivio.base.data.constant

/**
 * What a click on an ad does. value is the interaction_type the ad server sends.
 */
enum class InteractionType(val value: Int) {
    UNKNOW(0),
    OPEN_H5_IN_BROWSER(1),
    DOWNLOAD_APP(2),
    DEEP_LINK(3),
    OPEN_H5_IN_APP(4),
    MAKE_CALL(5),
    DOWNLOADING(6),
    INSTALL_APP(7),
    INSTALLED(8),
    PROVID_DOWNLOAD_INFO(9);

    /**
     * The text of the ad's action button for this interaction.
     */
    fun getBtnStr(): String = when (this) {
        DOWNLOAD_APP, PROVID_DOWNLOAD_INFO -> "立即下载"
        DOWNLOADING -> "下载中"
        INSTALL_APP -> "立即安装"
        DEEP_LINK, INSTALLED -> "立即打开"
        MAKE_CALL -> "立即拨打"
        else -> "查看详情"
    }
}
