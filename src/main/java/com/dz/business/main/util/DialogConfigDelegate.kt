/*
 * Forwards each MainConfigProvider call to the registered MainConfigProvider.instance, so every
 * method returns null while no instance is set.
 */
package com.dz.business.main.util

import android.graphics.drawable.Drawable

internal object DialogConfigDelegate: MainConfigProvider {

    override fun getTabIndex(): Int? {
        return MainConfigProvider.instance?.getTabIndex()
    }

    override fun getIconDrawable2(): Drawable? {
        return MainConfigProvider.instance?.getIconDrawable2()
    }

    override fun getIconColors(): IntArray? {
        return MainConfigProvider.instance?.getIconColors()
    }

    override fun isEnabled(): Boolean? {
        return MainConfigProvider.instance?.isEnabled()
    }
}
