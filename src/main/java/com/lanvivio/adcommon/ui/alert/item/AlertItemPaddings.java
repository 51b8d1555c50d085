/*
 * Returns a fixed four-element padding array of zeros for any alert item, ignoring its argument.
 */
package com.lanvivio.adcommon.ui.alert.item;

public final class AlertItemPaddings {

    public static int[] getItemPadding(IAlertItem iAlertItem) {
        return new int[]{0, 0, 0, 0};
    }
}
