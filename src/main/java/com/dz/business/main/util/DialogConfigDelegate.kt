package com.dz.business.main.util

import android.graphics.drawable.Drawable

internal object DialogConfigDelegate: MainConfigProvider {

    override fun getTabIndex(): Int? {
        return MainConfigProvider.getProvider()?.getTabIndex()
    }

    override fun getIconDrawable2(): Drawable? {
        return MainConfigProvider.getProvider()?.getIconDrawable2()
    }

    override fun getIconColors(): IntArray? {
        return MainConfigProvider.getProvider()?.getIconColors()
    }

    override fun isEnabled(): Boolean? {
        return MainConfigProvider.getProvider()?.isEnabled()
    }
}
