package com.lanvivio.base.data.constant

/**
 * How the ad channel's logo is drawn on a template.
 */
enum class ChnLogoType {
    ONLY_LOGO,
    LOGO_AND_TEXT
}
